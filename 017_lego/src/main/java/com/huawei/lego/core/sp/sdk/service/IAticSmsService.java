package com.huawei.lego.core.sp.sdk.service;

import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;

import java.io.IOException;

/**
 * <p/>
 * 〈发送短信的接口〉
 * <p/>
 */
@ServiceBoundInfo(methodName = "onBind", targetBeanName = "aticSmsServiceContainer")
public interface IAticSmsService {
    /**
     * 发送短信
     * 
     * @param sendNumbers
     *            发送号码
     * @param content
     *            短信内容
     * @throws IOException
     *             读写异常
     * @throws InterruptedException
     *             中断异常
     */
    void send(String[] sendNumbers, String content) throws IOException, InterruptedException;

    /**
     * 发送测试短信
     * 
     * @param sendNumbers
     *            发送号码
     * @param content
     *            短信内容
     * @param spId
     *            sp标识
     * @throws IOException
     *             读写异常
     * @throws InterruptedException
     *             中断异常
     */
    void sendTestSms(String[] sendNumbers, String content, long spId) throws IOException, InterruptedException;

    /**
     * Returns the SP type of this implementation; callers can use it to pick a service.
     */
    int getSpType();

    /**
     * 断开连接
     */
    boolean disConnect();
}
