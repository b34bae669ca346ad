/*
 * Serializable background task model declaring only its serialization version.
 */
package com.huawei.lego.cbb.backtask.sdk.model;

import java.io.Serializable;

/**
 * 后台任务
 */
public class BackTask implements Serializable {

    private static final long serialVersionUID = 3977242384645304296L;
}
