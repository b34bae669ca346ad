package com.huawei.ism.drm.topo.sdk.calralia;

import calralia.DataBox;
import calralia.SerializationSettings;
import calralia.XMLSerializer;

public class Serializer extends XMLSerializer {
	public Serializer(DataBox dataBox, SerializationSettings settings) {
		super(dataBox, settings);
		// The custom generator makes sure subclasses are saved under their calralia base class
		// names.
		setClassGenerator(new Generator());
	}

	public Serializer(DataBox dataBox) {
		this(dataBox, null);
	}
}
