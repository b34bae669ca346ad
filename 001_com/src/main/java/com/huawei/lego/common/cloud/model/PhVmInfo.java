/*
 * Holds a placeholder VM's name, UUID and status. It is serializable and has one check that
 * reports when any of the three is missing.
 */
package com.huawei.lego.common.cloud.model;

import com.huawei.lego.core.sdk.util.VerifyUtil;

import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

/**
 * 占位云主机信息
 */
@Getter
@Setter
public class PhVmInfo implements Serializable {
    private static final long serialVersionUID = 4409311530375842276L;

    private String name;

    private String vmUuid;

    private String status;

    /**
     * @return true，名称、UUID或状态有一项为空
     */
    public boolean checkEmpty() {
        // Stops at the first empty field. What counts as empty is decided by VerifyUtil.isEmpty.
        return VerifyUtil.isEmpty(name) || VerifyUtil.isEmpty(vmUuid) || VerifyUtil.isEmpty(status);
    }
}
