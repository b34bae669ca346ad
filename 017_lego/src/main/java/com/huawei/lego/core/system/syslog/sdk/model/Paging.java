package com.huawei.lego.core.system.syslog.sdk.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Paging implements Serializable {

    private static final long serialVersionUID = -74966005586755651L;

    /**
     * 记录条数
     */
    private int iCount = 0;

    /**
     * 查询出来的结果对象
     */
    private List data = new ArrayList();

    /**
     * @return 返回 iCount。
     */
    public int getiCount() {
        return iCount;
    }

    /**
     * @param count
     *            要设置的 iCount。
     */
    public void setiCount(int count) {
        iCount = count;
    }

    /**
     * @return 返回 data。
     */

    public List getData() {
        return data;
    }

    /**
     * @param data
     *            要设置的 data。
     */

    public void setData(List data) {
        this.data = data;
    }

}
