package com.huawei.ism.drm.protection.action.service;

import com.huawei.ism.drm.common.sdk.model.ScriptSchemeDefTemplate;
import com.huawei.ism.drm.common.sdk.model.ScriptSchemeStep;

import java.util.List;
import java.util.Map;

/**
 * The methods here look up script scheme templates and steps by id, and give parameter validation
 * rules as arrays keyed by name.
 */
public interface IHostScriptSchemeService {
	/**
	* 根据方案ID查询方案模板对象
	* 
	* @param id 方案ID
	* @return 方案模板对象
	*/
	public ScriptSchemeDefTemplate queryScriptSchemeById(String id);

	/**
	 * 根据方案及步骤Id查询方案步骤详情对象
	 * 
	 * @param schemeId 方案ID
	 * @param stepId 步骤ID
	 * @return 方案步骤详情对象
	 */
	public ScriptSchemeStep queryScriptSchemeStep(String schemeId,String stepId);

	/**
	* 查询第三方脚本方案
	* 
	* @return 第三方脚本方案列表
	 */
	public List<ScriptSchemeDefTemplate> queryDefaultThirdScripts();

	/**
	* 查询参数检验标准
	* 
	* @param schemeName 方案名称
	* @return 参数检验标准
	 */
	public Map<String, String[]> getParamValidation(String schemeName);
}
