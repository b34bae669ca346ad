package com.huawei.ism.drm.recovery.process;

// 空的标记接口，用于标识流程中的初始步骤
public interface IInitialChildProcessor {
}
