package com.huawei.ism.base;

/**
 * Constants shared by the model classes; Port and EthernetPort read HASH_CODE.
 */
public class CommonConstant
{
    // prime used in hashCode implementations
    public static final int HASH_CODE = 31;

}
