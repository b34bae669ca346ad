/*
 * Serializable license consumption model that declares only its serialization version.
 */
package com.huawei.lego.cbb.license.sdk.model.po;

import java.io.Serializable;

/**
 * License消耗信息
 */
public class LicenConsumeInfo implements Serializable {

    private static final long serialVersionUID = 4417030651339909388L;
}
