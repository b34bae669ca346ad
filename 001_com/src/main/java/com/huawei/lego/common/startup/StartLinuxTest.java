/*
 * Polls the start-status flag through ProUtil.getStartStatus until it equals the started status,
 * then exits with code 0. If the retry budget runs out, it logs the failure and ends through
 * SystemExitUtil.exitFail.
 */
package com.huawei.lego.common.startup;

import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.core.sdk.base.model.Status;

import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * server启动结果测试工具.
 *
 */
public class StartLinuxTest {

    /**
     * 默认重试次数.
     */
    private static final int VALUE_24 = 24;

    /**
     * 重试间隔秒数.
     */
    private static final int VALUE_10 = 10;

    private static final String LEGO_PROPERTIES_FILE_NAME = "/installConf.properties";

    /**
     * Number of polls, taken from retry.linux.time in the classpath resource
     * /installConf.properties, otherwise 24; with the 10-second sleep, the default waits about 240
     * seconds in total.
     */
    private static int RETRY_TIME;

    private static final Logger LOGGER = Logger.getLogger("LEGO_START");

    static {
        String retStr = (String) ProUtil.getLocalPro(LEGO_PROPERTIES_FILE_NAME, "retry.linux.time");
        if (null != retStr) {
            SystemPrint.systemPrintStr("retStr is: " + retStr);
            RETRY_TIME = Integer.valueOf(retStr);
        } else {
            RETRY_TIME = VALUE_24;
        }
    }

    /**
     * 测试入口函数.
     */
    public static void main(String[] args) {
        int i = 0;

        // Post-increment runs the body exactly RETRY_TIME times: with 24, i is 0 through 23 at the
        // checks.
        while (i++ < RETRY_TIME) {
            String status = null;
            // get startup status.
            status = ProUtil.getStartStatus();

            if (null != status) {
                LOGGER.info("StartLinuxTest status : " + status);
                if (status.equals(Status.STATUS_STARTED.toString())) {
                    LOGGER.info("Server Start successful!");
                    System.exit(0); // SUCCESS
                }
            } else {
                LOGGER.info("startup status is null!");
            }
            // Sleeps after every check that did not exit, including a null status; an interrupt is
            // logged and the loop goes on to the next attempt.
            try {
                SystemPrint.systemPrintStr("Test failed, retry after sleep five seconds .");
                LOGGER.error("Test failed, retry after sleep five seconds .");
                TimeUnit.SECONDS.sleep(VALUE_10);
            } catch (InterruptedException e) {
                LOGGER.error("Test failed:" + e.getMessage(), e);
            }
        }
        // 启动失败
        LOGGER.error("Server Start failed!");
        SystemPrint.systemPrintStr("Server Start failed!");
        SystemExitUtil.exitFail();
    }
}
