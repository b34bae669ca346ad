package com.huawei.lego.core.sp.sdk.service;

/**
 * <p/>
 * 〈SP类型〉
 * <p/>
 */
public interface ISpTypeService {
    /**
     * Returns the SP type code this service handles.
     */
    int getSpType();
}
