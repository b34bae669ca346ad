package com.huawei.ism.cbb.base.sdk.constant;

/**
 * <NAS常量类>
 * 
 */
public final class NasConstant
{
    /**
     * 以太网口
     */
    public static final String ETH_PORT = "以太网端口";
    
    /**
     * file system和虚资源之间的分隔符
     */
    public static final String NAS_VOL_SPLIT = ":";
    
}
