package com.huawei.lego.core.sdk.base.model;

/**
 * system info class.
 * 
 *
 */
@Deprecated
public class SystemInfo 
{
}
