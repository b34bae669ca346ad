/*
 * Serializable name-value pair type; it declares no fields besides serialVersionUID.
 */
package com.huawei.lego.core.base.scopemanager;

import java.io.Serializable;

/**
 * 名称-取值对
 */
public class NameValuePair implements Serializable {

    private static final long serialVersionUID = 5698357710117146956L;
}
