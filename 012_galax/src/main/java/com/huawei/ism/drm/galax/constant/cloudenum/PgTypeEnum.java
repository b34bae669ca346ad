/*
 * Five pg type constants with no data; only name and ordinal tell them apart.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * pg类型
 *
 */
public enum PgTypeEnum {
    PG_INVILID,
    
    PG_NO_PO,
    
    PG_NORMAL,
    
    PG_STORAGE_EXCEPTION,

    PG_STORAGE_WRONGARRAY_TARGETLUN
}
