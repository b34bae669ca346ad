/*
 * Serializable StorageUnit subtype that adds no fields or methods, so only its type and serial
 * version set it apart from its parent.
 */
package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.StorageUnit;

import java.io.Serializable;

/**
 * FusionStorageUnit
 *
 */
public class FusionStorageUnit extends StorageUnit implements Serializable
{

    /**
     * serialVersionUID for FusionStorageUnit
     */
    private static final long serialVersionUID = 6129921123392747703L;
    
    /**
     * 构造函数
     */
    public FusionStorageUnit()
    {
        super();
    }

    
}
