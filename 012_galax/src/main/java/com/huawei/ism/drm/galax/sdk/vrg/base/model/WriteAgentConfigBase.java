/*
 * Common base for write-agent configurations; it holds no state, so both constructors do nothing.
 */
package com.huawei.ism.drm.galax.sdk.vrg.base.model;

/**
 * 写代理配置的公共部分，各VRG版本的配置在此之上增加各自的卷列表
 */
public class WriteAgentConfigBase {
    public WriteAgentConfigBase() {
    }

    /**
     * 拷贝构造函数；公共部分没有字段，卷列表不拷贝
     *
     * @param other 源配置
     */
    public WriteAgentConfigBase(WriteAgentConfigBase other) {
    }
}
