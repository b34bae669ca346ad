/*
 * Serializable role model that declares only its serialization version.
 */
package com.huawei.lego.cbb.user.sdk.model;

import java.io.Serializable;

/**
 * 角色
 */
public class Role implements Serializable {

    private static final long serialVersionUID = 2957686079742939469L;
}
