/*
 * Serializable outcome for one object in a background task; result has only a getter.
 */
package com.huawei.lego.cbb.backtask.sdk.model;

import java.io.Serializable;

/**
 * 后台任务中一个对象的执行结果
 */
public class TaskResultItem implements Serializable {
    private static final long serialVersionUID = -3327146532962817254L;

    /**
     * No setter exists in this class, so the value is 0 unless set by deserialization.
     */
    private int result;

    public int getResult() {
        return result;
    }
}
