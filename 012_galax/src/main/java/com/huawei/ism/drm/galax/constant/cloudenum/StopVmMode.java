/*
 * Two lower-case constants whose name() returns "safe" or "force" directly.
 */
package com.huawei.ism.drm.galax.constant.cloudenum;

/**
 * VRM 关机虚拟机时使用模式
 *
 */
public enum StopVmMode {
    safe, force;
}
