package com.huawei.lego.core.sp.sdk.constant;

/**
 * <p/>
 * 〈测试常量〉
 * <p/>
 */
public class TestContant {
    /**
     * 测试短信内容
     */
    public static final String TEST_CONTENT = "this is a test message!";
}
