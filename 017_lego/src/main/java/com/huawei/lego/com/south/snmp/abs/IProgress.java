package com.huawei.lego.com.south.snmp.abs;

/**
 * 封装进度管理
 */
public interface IProgress {

    /**
     * 获取当前任务标题,
     *
     * @return Task title
     */
    String title();

    /**
     * 获取当前进地信息
     *
     * @return Task Info
     */
    String info();


    /**
     * 获取进度百分比数值，
     * 百分比数值执行范围为[0,100]，含0时<br/>
     * 若该值为负值，则代表着任务处于暂停或者不可被监视，
     * 如果该值为0代表着任务刚刚开始
     */
    double percent();


    /**
     * Get the Task Elapsed Time
     *
     * @return Elapsed Time
     */
    long elapsedTime();


    /**
     * 获取任务剩余时间
     *
     * @return Left Time
     */
    long leftTime();


    /**
     * 取消当前操作，
     * 该方法应将当前进度内部中断，并中断当前请求
     */
    void cancel();

}
