/*
 * Serializable user login policy type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.cbb.user.sdk.model;

import java.io.Serializable;

/**
 * 用户登录策略
 */
public class UserLoginPolicy implements Serializable {

    private static final long serialVersionUID = 5082743165558346800L;
}
