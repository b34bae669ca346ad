/*
 * Maps integer task state codes to constants, fail as 1, succeed as 0 and process as -1, and
 * getBackTaskState turns a code back into its constant by scanning values().
 */
package com.huawei.lego.cbb.backtask.sdk.service;

/**
 * 异步任务状态枚举类
 *
 *
 */
public enum BackTaskState
{
    fail(1),succeed(0),process(-1);

    private BackTaskState(int value)
    {
        this.value = value;
    }


    private int value;

    public int getValue()
    {
        return value;
    }

    public static BackTaskState getBackTaskState(int value)
    {
        BackTaskState[] es = BackTaskState.values();
        for (BackTaskState state : es)
        {
            if (state.getValue() == value)
            {
                return state;
            }
        }
        return es[value];
    }
}
