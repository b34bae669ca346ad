/*
 * Holds four datastore and protect group error codes as long constants, with consecutive values
 * from 0x400325C4 to 0x400325C7.
 */
package com.huawei.ism.drm.virtualization.sdk.util;

public class VirtualizationErrorCode
{
    // 数据集已经存在于组中
    public static final long DATASTORE_ALREADY_IN_PG_ERR = 0x400325C4L;
    
    // 数据集没有在保护组中
    public static final long DATASTORE_NOT_IN_PG_ERR = 0x400325C5L;
    
    // 数据集没有找到
    public static final long DATASTORE_NOT_FOUND_ERR = 0x400325C6L;
    
    // 保护组中没有数据集
    public static final long PG_HAS_NO_DATASTORE = 0x400325C7L;
}
