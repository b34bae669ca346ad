package com.huawei.ism.drm.protection.template.sdk.service;

import com.huawei.ism.cbb.base.sdk.bo.Page;
import com.huawei.ism.cbb.base.sdk.bo.QueryCondition;
import com.huawei.ism.drm.protection.template.sdk.model.PolicyTemplate;

import java.util.List;

public interface IPolicyTemplateManager {

	/**
	 * 增加一个模板 
	 * @param policyTemplate
	 */
	void addTemplate(PolicyTemplate policyTemplate);
	
    /**
     * 获取模板
     * 
     * @param op
     * @return
     */
    List<PolicyTemplate> getAllTemplate(long op);

    /**
     * 修改模板
     */
    void updateTemplate(PolicyTemplate policyTemplate);
    
	/**
	 * 根据查询条件查询策略模板分页记录
	 * @param pageNo
	 * @param pageSize
	 * @param sortKey
	 * @param ascending
	 * @param parm
	 * @param type
	 * @return
	 */
	public Page pageQueryPolicyTemplate(int pageNo, int pageSize,
			String sortKey, boolean ascending,List<QueryCondition> parm,long type);
	
	/**
	 * 根据策略模板id查询
	 */
	public PolicyTemplate getPtByUuid(String ptId);

    /**
     * 检查系统模板是否存在
    * @param orc
    * @return
     */
    boolean isSystemDefinePtExsist(PolicyTemplate orc);

	/**
	 * 删除保护模板
	 * @param uuid
	 */
	void deleteTemplate(String uuid);

	/**
	 * Applied to a template before it is handed out.
	 */
	void filterSensitiveParam(PolicyTemplate temp);
	
	/**
	 * Takes a protect object type and returns a PolicyTemplate for it.
	 */
	PolicyTemplate clonePolicyTemlate(int poType);
    
}
