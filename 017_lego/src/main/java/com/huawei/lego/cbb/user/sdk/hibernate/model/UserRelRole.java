/*
 * Serializable user-role association model declaring only its serialization version.
 */
package com.huawei.lego.cbb.user.sdk.hibernate.model;

import java.io.Serializable;

/**
 * 用户与角色的关联
 */
public class UserRelRole implements Serializable {

    private static final long serialVersionUID = 8753429179780601910L;
}
