package com.huawei.lego.nem.fault.sdk.service;

import java.io.Serializable;

public class FaultQueryInfo implements Serializable {

    /**
     * Fixed stream identifier; changing it makes instances serialized under the old value fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1568114308068122464L;

    /**
     * Zero-based or one-based start row is decided by the service that reads this object, not
     * here.
     */
    private int firstRowIndex;

    private int totalRow;

    /**
     * Holds a column name passed through as is; null leaves ordering to the consuming service.
     */
    private String orderByField;

    /**
     * Defaults to false, so an unset instance asks for descending order.
     */
    private boolean orderByAscend;

    /**
     * @return 返回 firstRowIndex
     */
    public int getFirstRowIndex() {
        return firstRowIndex;
    }

    /**
     * @param firstRowIndex 要设置的 firstRowIndex
     */
    public void setFirstRowIndex(int firstRowIndex) {
        this.firstRowIndex = firstRowIndex;
    }

    /**
     * @return 返回 totalRow
     */
    public int getTotalRow() {
        return totalRow;
    }

    /**
     * @param totalRow 要设置的 totalRow
     */
    public void setTotalRow(int totalRow) {
        this.totalRow = totalRow;
    }

    /**
     * @return 返回 orderByField
     */
    public String getOrderByField() {
        return orderByField;
    }

    /**
     * @param orderByField 要设置的 orderByField
     */
    public void setOrderByField(String orderByField) {
        this.orderByField = orderByField;
    }

    /**
     * @return 返回 orderByAscend
     */
    public boolean isOrderByAscend() {
        return orderByAscend;
    }

    /**
     * @param orderByAscend 要设置的 orderByAscend
     */
    public void setOrderByAscend(boolean orderByAscend) {
        this.orderByAscend = orderByAscend;
    }

}
