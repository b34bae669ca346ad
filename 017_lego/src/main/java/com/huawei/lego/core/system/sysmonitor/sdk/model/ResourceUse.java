/*
 * Serializable record of one resource's capacity as four text values: total, used, percent and
 * remaining. Values are kept exactly as passed, including any units. Nothing checks that used plus
 * remain equals total or that percent agrees with them. Fields default to empty strings, not null.
 */
package com.huawei.lego.core.system.sysmonitor.sdk.model;

import java.io.Serializable;

public class ResourceUse implements Serializable {

    private static final long serialVersionUID = -4112913248932192554L;

    private String total = ""; // 总的存储空间
    private String used = ""; // 已使用空间
    private String percent = ""; // 存储空间占用比率
    private String remain = ""; // 剩余空间

    public String getTotal() {
        return this.total;
    }

    public void setTotal(String totals) {
        this.total = totals;
    }

    public String getUsed() {
        return this.used;
    }

    public void setUsed(String usedd) {
        this.used = usedd;
    }

    public String getPercent() {
        return this.percent;
    }

    public void setPercent(String percentt) {
        this.percent = percentt;
    }

    public String getRemain() {
        return remain;
    }

    public void setRemain(String remain) {
        this.remain = remain;
    }
}
