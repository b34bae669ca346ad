/*
 * Serializable user access control model declaring only its serialization version.
 */
package com.huawei.lego.cbb.user.sdk.hibernate.model;

import java.io.Serializable;

/**
 * 用户访问控制信息
 */
public class UserAclInfo implements Serializable {

    private static final long serialVersionUID = 8727983698479335453L;
}
