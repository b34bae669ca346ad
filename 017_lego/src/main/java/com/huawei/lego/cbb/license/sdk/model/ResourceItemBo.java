/*
 * Resource item of a license: inherits feature name, item name and consumption counts from
 * LicenseConsumeInfoBo and adds a text value, a CompareResult, an expiry string, an error code and
 * a parameter array. LicenseInfoBo.getFeaItemValue matches the inherited featureName and itemName
 * and converts itemValue to an integer.
 */
package com.huawei.lego.cbb.license.sdk.model;

/**
 * 资源类
 *
 *
 */
public class ResourceItemBo extends LicenseConsumeInfoBo {

	/**
	 * Versions this subclass's fields in serialization; changing it breaks reading stored resource
	 * items.
	 */
	private static final long serialVersionUID = 1L;

    /**
     * itemValue:值
     */
    private String itemValue = "";

    /**
     * comResult:比较结果
     */
    private CompareResult comResult = CompareResult.same;

    /**
     * overTime:过期时间
     */
    private String overTime = "";

    /**
     * errorCode:错误码
     */
    private long errorCode = 0L;

    /**
     * parameters:参数集合
     */
    private String[] parameters;

    /**
     * @return overTime的值
     */
    public String getOverTime()
    {
        return overTime;
    }

    /**
     * @param overTime
     *      值设置给overTime
     */
    public void setOverTime(String overTime)
    {
        this.overTime = overTime;
    }

    /**
     * @return comResult的值
     */
    public CompareResult getComResult()
    {
        return comResult;
    }

    /**
     * @param comResult
     *      值设置给comResult
     */
    public void setComResult(CompareResult comResult)
    {
        this.comResult = comResult;
    }

    /**
     * @return itemValue的值
     */
    public String getItemValue()
    {
        return itemValue;
    }

    /**
     * @param itemValue
     *      值设置给itemValue
     */
    public void setItemValue(String itemValue)
    {
        this.itemValue = itemValue;
    }

    /**
     * @return errorCode的值
     */
    public long getErrorCode()
    {
        // Zero until setErrorCode stores a code.
        return errorCode;
    }

    /**
     * @param errorCode
     *      值设置给errorCode
     */
    public void setErrorCode(long errorCode)
    {
        this.errorCode = errorCode;
    }

    /**
     * @return parameters的值
     */
    public String[] getParameters()
    {
        // Unlike the string fields, which start empty, this array is null until setParameters
        // runs, so callers must check before indexing.
        return parameters;
    }

    /**
     * @param parameters
     *      值设置给parameters
     */
    public void setParameters(String[] parameters)
    {
        this.parameters = parameters;
    }

}
