/*
 * Serializable task parameter model that declares only its serialization version.
 */
package com.huawei.lego.cbb.task.sdk.model;

import java.io.Serializable;

/**
 * 任务参数
 */
public class TaskParameter implements Serializable {

    private static final long serialVersionUID = 4366108646408525112L;
}
