/*
 * toString prints the runtime subclass name followed by getCustomString, for example "X [a=1]", so
 * each subclass supplies only the field text.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

/**
 * 虚拟机创建/注册请求的基类，子类通过getCustomString提供各自打印的字段
 */
public abstract class BaseVMRequestType
{
    /**
     * @return 子类字段的描述
     */
    protected abstract String getCustomString();
    
    @Override
    public String toString()
    {
        return getClass().getSimpleName() + " [" + getCustomString() + "]";
    }
}
