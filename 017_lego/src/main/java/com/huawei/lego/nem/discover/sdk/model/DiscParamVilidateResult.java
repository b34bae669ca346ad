/*
 * Serializable result of validating discovery parameters; it carries no fields of its own.
 */
package com.huawei.lego.nem.discover.sdk.model;

import java.io.Serializable;

/**
 * 发现参数校验结果
 */
public class DiscParamVilidateResult implements Serializable {

    private static final long serialVersionUID = 4640873481981406214L;
}
