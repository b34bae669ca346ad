package com.huawei.ism.array.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * Host defined on an array, member of an ArrayHostGroup or a MappingView.
 */
public class ArrayHost extends ManagedObject
{

    /**
     * The fixed id keeps serialized instances readable while the class shape stays the same.
     */
    private static final long serialVersionUID = 1180741658361930712L;
}
