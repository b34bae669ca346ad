package com.huawei.lego.cbb.license.sdk.service;

import com.huawei.lego.cbb.license.sdk.model.LicenseInfoBo;
import com.huawei.lego.cbb.license.sdk.model.LicenseOverdueDealPolicy;
import com.huawei.lego.cbb.license.sdk.model.LicenseShowType;

import java.util.List;
import java.util.Map;

/**
 * Service for license query, upload, activation, comparison and resource consumption accounting.
 */
public interface ILicenseService {
	
    /**
     * 获取系统安装时间
     */
	public Long getSystemInstalledTime();
	
	/**
     * 获取License使用天数
     */
    public int getMaxUseDay();
	
    /**
     * 获取所有license
     */
    public List<LicenseInfoBo> getAllLicense();

    /**
     * 比较license的差异
     * @param chkLicFile      待对比License文件
     */
    public Map<LicenseShowType, List> compareLicense(byte[] chkLicFile);
 
    /**
     * 按条件排序License列表
     * @param sortType          排序条件
     * @param listType          升降序标识
     * @param licProInfo       License比较结果
     */
    public List sortLicList(LicenseShowType sortType, String listType, String licProInfo);

    /**
     * License上传
     * 
     * @param licFile
     *            License文件，待上传
     */
    public void uploadLic(byte[] licFile);

    /**
     * License激活
     * 
     * @param licFile
     *            License文件，待激活
     * @param def
     *            默认文件
     */
    public void activateLic(byte[] licFile, long def);

    /**
     * 备份License
     * @param fileId           License文件ID
     * @return byte[]
     */
    public byte[] backUpLic(Long fileId);

    /**
     * 判断License是否合法有效
     * 
     * @param createProcessLic
     *            在线License文件
     */
    boolean checkCurLicValid(byte[] createProcessLic);

    /**
     * 检查License的feature是否允许该项目
     * 
     * @param item
     *            待检查Item
     * @param curLicFile
     *            在线License文件
     */
    boolean checkLicItemPermit(String item, String curLicFile);

    /**
     * Looks up descriptive details for a single license item name.
     */
    String getDetailsByItemName(String item);

    String getDetailsByFeatureAndItemNames(String desc, String featureName);

    /**
     * Returns the remaining license time as a long. The unit is decided by the implementation.
     */
    long getLicRemainTime();

    List<String> getEsnInfo();

    /**
     * The consume and free overloads take the same device type key. A consume and its matching
     * free should use the same overload shape, so the accounting stays balanced.
     */
    public void consumeByAddRes(String deviceType);

    public void consumeByAddRes(String deviceType, int count);

    public void consumeByAddRes(String deviceType, String ipType);

    /**
     * The float count allows fractional consumption, matching the Float unitConsume in the policy.
     */
    public void consumeByAddRes(String deviceType, String ipType, float count);

    /**
     * The second String here is a logic domain, while in the consume overloads it is an ipType.
     */
    public void freeByDeleteRes(String deviceType, String logicDomain);

    public void freeByDeleteRes(String deviceType, String logicDomain, float count);

    public void freeByDeleteRes(String deviceType);

    public void freeByDeleteRes(String deviceType, int count);

    /**
     * License过期策略
     * @return LicenseOverdueDealPolicy
     */
    LicenseOverdueDealPolicy getOverdueDealPolicy();

    /**
     * 获取是否应用License
     * @return boolean
     */
    boolean isApplyLicense();

    /**
     * 更新License消费信息
     */
    public void updateLicenConsumeInfo();

    /**
     * 依据资源类别和类型统计总数
     * @param resMainType
     *            资源大类
     * @param resSubType
     *            资源小类
     */
    public float totalConsumeNum(String resMainType, String resSubType);

}
