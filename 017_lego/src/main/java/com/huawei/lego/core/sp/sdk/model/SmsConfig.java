package com.huawei.lego.core.sp.sdk.model;

/**
 * <p/>
 * 〈短信配置基类〉
 * <p/>
 */
public abstract class SmsConfig {
}
