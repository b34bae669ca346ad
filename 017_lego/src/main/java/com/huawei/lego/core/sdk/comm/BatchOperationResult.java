/*
 * Serializable batch operation result type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.core.sdk.comm;

import java.io.Serializable;

/**
 * 批量操作结果
 */
public class BatchOperationResult implements Serializable {

    private static final long serialVersionUID = 1891238948349013045L;
}
