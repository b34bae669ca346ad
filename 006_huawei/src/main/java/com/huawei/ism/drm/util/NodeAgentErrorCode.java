/*
 * Declares a single long error-code constant; the value is not explained here.
 */
package com.huawei.ism.drm.util;

public class NodeAgentErrorCode {
    public static final long NODE_AGENT_STATUS_INCORRECT= 1073949720L;// BM关联状态错误
}
