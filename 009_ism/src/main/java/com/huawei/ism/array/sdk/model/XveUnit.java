package com.huawei.ism.array.sdk.model;

import java.io.Serializable;

/**
 * A subclass of ArrayUnit that adds no fields.
 */
public class XveUnit extends ArrayUnit implements Serializable
{

    /**
     * Its own id, separate from that of ArrayUnit, for serialized instances of this subclass.
     */
    private static final long serialVersionUID = -6721330492816075419L;

    /**
     * 构造函数
     */
    public XveUnit()
    {
        super();
    }
}
