/*
 * Serializable XveStorage subtype with no fields or methods of its own; only its type differs.
 */
package com.huawei.ism.array.sdk.model;

import java.io.Serializable;

public class HvsStorage extends XveStorage implements Serializable
{

    /**
     * serialVersionUID for HvsStorage
     */
    private static final long serialVersionUID = 6639643671163763935L;

    /**
     * 构造函数
     */
    public HvsStorage()
    {
        super();
    }
    
}
