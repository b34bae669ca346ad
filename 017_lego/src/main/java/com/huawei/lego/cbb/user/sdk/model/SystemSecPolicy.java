/*
 * Serializable system security policy type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.cbb.user.sdk.model;

import java.io.Serializable;

/**
 * 系统安全策略
 */
public class SystemSecPolicy implements Serializable {

    private static final long serialVersionUID = 5679572413851524406L;
}
