package com.huawei.ism.drm.license.sdk;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * License消耗计算结果 <br/>
 */
public class LicenseCalcBean implements Serializable
{
    
    /**
     * 序列化版本ID
     */
    private static final long serialVersionUID = 8512703241808907028L;
    
    /**消耗资源Map*/
    private Map<String, Integer> resConsumeMap = new HashMap<>();
    
    /**已计算站点ID数组**/
    private List<String> calculatedSiteIdList = new ArrayList<>();
    
    /**是否已计算**/
    private Boolean calculated = false;
    
    /** 错误码 */
    private long errorCode = 0;
    
    /** 参数 */
    private String[] parameters;

    /**
     * get resConsumeMap
     * @return resConsumeMap Map<String, Integer>
     */
    public Map<String, Integer> getResConsumeMap()
    {
        // The live map is returned and the setter stores the caller's map, so changes through
        // either reference show up in the bean.
        return resConsumeMap;
    }

    /**
     * set resConsumeMap
     * @param resConsumeMap resConsumeMap
     */
    public void setResConsumeMap(Map<String, Integer> resConsumeMap)
    {
        this.resConsumeMap = resConsumeMap;
    }

    /**
     * get calculatedSiteIdList
     * @return calculatedSiteIdList List<String>
     */
    public List<String> getCalculatedSiteIdList()
    {
        // The live list is returned, not a copy; callers that add site ids change this bean.
        return calculatedSiteIdList;
    }

    /**
     * set calculatedSiteIdList
     * @param calculatedSiteIdList calculatedSiteIdList
     */
    public void setCalculatedSiteIdList(List<String> calculatedSiteIdList)
    {
        this.calculatedSiteIdList = calculatedSiteIdList;
    }

    /**
     * get calculated
     * @return calculated Boolean
     */
    public Boolean getCalculated()
    {
        // A Boolean that starts false but can be set to null; unboxing null throws.
        return calculated;
    }

    /**
     * set calculated
     * @param calculated calculated
     */
    public void setCalculated(Boolean calculated)
    {
        this.calculated = calculated;
    }

    /**
     * get errorCode
     * @return errorCode long
     */
    public long getErrorCode()
    {
        // Zero is the initial value; a nonzero code, together with parameters, describes a failed
        // calculation.
        return errorCode;
    }

    /**
     * set errorCode
     * @param errorCode errorCode
     */
    public void setErrorCode(long errorCode)
    {
        this.errorCode = errorCode;
    }

    /**
     * get parameters
     * @return parameters String[]
     */
    public String[] getParameters()
    {
        // May be null when no parameters were set.
        return parameters;
    }

    /**
     * set parameters
     * @param parameters parameters
     */
    public void setParameters(String[] parameters)
    {
        this.parameters = parameters;
    }
    
}
