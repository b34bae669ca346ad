/*
 * Serializable consumption record for one license item: feature name, item name, consumed count
 * and remaining count, all held as strings that start empty. ResourceItemBo extends it, and
 * LicenseInfoBo.getFeaItemValue matches its featureName and itemName.
 */
package com.huawei.lego.cbb.license.sdk.model;

import java.io.Serializable;

/**
 * 
 * License消耗信息
 * 
 *
 */
public class LicenseConsumeInfoBo implements Serializable {

	/**
	 * Fixed serialization version; changing it breaks reading records serialized earlier.
	 */
	private static final long serialVersionUID = -4691593775448442383L;

	private String featureName = "";

	//消耗项目
	private String itemName = "";
	
	//消耗数据包含本次
	private String consumeNum = "";
	
	//剩余数
	private String remainNum = "";

	
	/**
     * @return featureName的值
     */
    public String getFeatureName()
    {
        return featureName;
    }

    /**
     * @param featureName
     *      值设置给featureName
     */
    public void setFeatureName(String featureName)
    {
        this.featureName = featureName;
    }

    /**
     * @return itemName的值
     */
    public String getItemName()
    {
        return itemName;
    }

    /**
     * @param itemName
     *      值设置给itemName
     */
    public void setItemName(String itemName)
    {
        this.itemName = itemName;
    }

    /**
     * @return consumeNum的值
     */
    public String getConsumeNum()
    {
        // Counts are text, so callers must parse them; the setters accept any string, including
        // non-numeric text or null.
        return consumeNum;
    }

    /**
     * @param consumeNum
     *      值设置给consumeNum
     */
    public void setConsumeNum(String consumeNum)
    {
        this.consumeNum = consumeNum;
    }

    /**
     * @return remainNum的值
     */
    public String getRemainNum()
    {
        return remainNum;
    }

    /**
     * @param remainNum
     *      值设置给remainNum
     */
    public void setRemainNum(String remainNum)
    {
        this.remainNum = remainNum;
    }

	
	
}
