/*
 * Serializable user custom setting model that declares only its serialization version.
 */
package com.huawei.lego.cbb.user.sdk.hibernate.model;

import java.io.Serializable;

/**
 * 用户自定义设置
 */
public class UserCustomSetting implements Serializable {

    private static final long serialVersionUID = 3060986978229715838L;
}
