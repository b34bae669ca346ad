/*
 * Serializable user security policy type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.cbb.user.sdk.model;

import java.io.Serializable;

/**
 * 用户安全策略
 */
public class UserSecPolicy implements Serializable {

    private static final long serialVersionUID = 8289331349100645088L;
}
