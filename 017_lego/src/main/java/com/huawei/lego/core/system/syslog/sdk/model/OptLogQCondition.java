/*
 * Serializable bundle of filter and sort settings for an operation-log query. It holds a result
 * code, security levels, a begin and an end Date, function types, user names, a details string and
 * a SortUnit, plus the isOld and isComplex flags. It only stores values; every field except the
 * two flags and iOptResult starts as null, so an unset filter reads as null.
 */
package com.huawei.lego.core.system.syslog.sdk.model;

import com.huawei.lego.core.sdk.comm.SortUnit;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 *          查询条件
 * 
 */
public class OptLogQCondition implements Serializable {

    private static final long serialVersionUID = 2928023955858371195L;

    /**
     * iOptResult is a primitive that defaults to 0, so this class cannot tell a result of 0 apart
     * from no result filter.
     */
    private int iOptResult = 0;

    private List<Integer> lstSecLevel = null;

    private Date dataBeginTime = null;

    private Date dataEndTime = null;

    private List<String> lstOptFunctionType = null;

    private List<String> lstUserName = null;

    private String sDetails = null;

    private SortUnit sortunit = null;

    /**
     * isOld and isComplex are String flags that default to the text "false" rather than booleans.
     */
    private String isOld = "false";

    private String isComplex = "false";

    public String getIsComplex() {
        return isComplex;
    }

    public void setIsComplex(String isComplex) {
        this.isComplex = isComplex;
    }

    /**
     * @return the isOld
     */
    public String getIsOld() {
        return isOld;
    }

    /**
     * @param isOld
     *            the isOld to set
     */
    public void setIsOld(String isOld) {
        this.isOld = isOld;
    }

    public SortUnit getSortunit() {
        return sortunit;
    }

    /**
     * @param sortunit
     *            sortunit
     */
    public void setSortunit(SortUnit sortunit) {
        this.sortunit = sortunit;
    }

    /**
     * @return 返回 iOptResult。
     */
    public int getiOptResult() {
        return iOptResult;
    }

    /**
     * @param optResult
     *            要设置的 iOptResult。
     */
    public void setiOptResult(int optResult) {
        this.iOptResult = optResult;
    }

    /**
     * @return 返回 lstSecLevel。
     */
    public List<Integer> getLstSecLevel() {
        // Returns the stored list itself, so changes the caller makes show up in this condition.
        return lstSecLevel;
    }

    /**
     * @param lstSecLevel
     *            要设置的 lstSecLevel。
     */
    public void setLstSecLevel(List<Integer> lstSecLevel) {
        // Stores the caller's list reference without copying it.
        this.lstSecLevel = lstSecLevel;
    }

    /**
     * @return 返回 dataBeginTime。
     */

    public Date getDataBeginTime() {
        return dataBeginTime;
    }

    /**
     * @param dataBeginTime
     *            要设置的 dataBeginTime。
     */

    public void setDataBeginTime(Date dataBeginTime) {
        // The Date is kept by reference, so changing it afterwards changes the stored begin time.
        this.dataBeginTime = dataBeginTime;
    }

    /**
     * @return 返回 dataEndTime。
     */

    public Date getDataEndTime() {
        return dataEndTime;
    }

    /**
     * @param dataEndTime
     *            要设置的 dataEndTime。
     */

    public void setDataEndTime(Date dataEndTime) {
        // Nothing checks that the end comes after the begin, and either date may be null.
        this.dataEndTime = dataEndTime;
    }

    /**
     * @return 返回 lstOptFunctionType。
     */

    public List<String> getLstOptFunctionType() {
        return lstOptFunctionType;
    }

    /**
     * @param lstOptFunctionType
     *            要设置的 lstOptFunctionType。
     */

    public void setLstOptFunctionType(List<String> lstOptFunctionType) {
        this.lstOptFunctionType = lstOptFunctionType;
    }

    /**
     * @return 返回 lstUserName。
     */

    public List<String> getLstUserName() {
        return lstUserName;
    }

    /**
     * @param lstUserName
     *            要设置的 lstUserName。
     */
    public void setLstUserName(List<String> lstUserName) {
        // Stored as given, so a null list and an empty list stay distinct.
        this.lstUserName = lstUserName;
    }

    /**
     * @return 返回 sDetails。
     */
    public String getsDetails() {
        return sDetails;
    }

    /**
     * @param sDetails
     *            要设置的 sDetails。
     */
    public void setsDetails(String sDetails) {
        this.sDetails = sDetails;
    }
}
