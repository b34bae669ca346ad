/*
 * A command that takes any number of arguments and returns a cloud platform response.
 */
package com.huawei.ism.drm.galax.recovery.process.command;

import com.huawei.ism.drm.galax.sdk.model.CloudPlatformResponse;

/**
 * 灾备接口
 *
 *
 */
public interface IRecoveryCommand {
    CloudPlatformResponse excute(Object... args);
}
