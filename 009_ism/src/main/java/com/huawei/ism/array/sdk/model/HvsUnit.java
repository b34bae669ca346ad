/*
 * Serializable XveUnit subtype with no fields or methods of its own; only its type differs.
 */
package com.huawei.ism.array.sdk.model;

import java.io.Serializable;

public class HvsUnit extends XveUnit implements Serializable
{

    /**
     * serialVersionUID for HvsUnit
     */
    private static final long serialVersionUID = 458280289747760478L;

    /**
     * 构造函数
     */
    public HvsUnit()
    {
        super();
    }
    
}
