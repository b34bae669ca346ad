package com.huawei.ism.drm.license.sdk;

import com.huawei.lego.cbb.license.sdk.model.LicenseInfoBo;
import com.huawei.lego.cbb.license.sdk.model.ResourceItemBo;

import java.util.List;

/**
 * <p>描述:查询License信息的接口</p> <br/>
*/
public interface ILicenseInter
{
    
    /**
     * 将主机特征码适配为字符串
     * @param hash 主机特征码
     * @return 适配为String的主机特征码
     */
    String adaptiveLMHashEx(String hash);
    
    /**
     * License二进制转换为License对象
     *
     * @param licBuf License二进制
     * @return License信息
     */
    LicenseInfoBo convert2LicBo(byte[] licBuf);
    
    /**
     * 激活License
     * @param licBuf License二进制
     */
    void activateLic(byte[] licBuf);
    
    /**
     * 获取缓存中的License信息
     * @return License信息
     */
    LicenseInfoBo getLicense();
    
    /**
     * 获取系统安装时间
     * @return 系统安装时间
     */
    long getSysInstallTime();
    
    /**
     * License消耗分析
     * @param siteIds 计算站点
     * @param backupTaskIds 计算备份任务
     * @return License消耗
     */
    LicenseCalcBean calcLicenseConsume(List<String> siteIds, List<String> backupTaskIds);
    
    /**
     * License之IDRVM
     * @return IDRVM || RDRVM
     */
    boolean isDRVMPlatinic();
    
    /**
     * 不更新LicenseUseNum，获取License信息
     * @return License信息
     */
    LicenseInfoBo getLicenseNotUpdateUseNum();
    
    /**
     * License 在试用周期内且超期
     * @return 已超期true;在试用期或已激活false
     */
    boolean isLicenseProbationTimeout();
    
    /**
     * 获取license文件的基本类型
     * @return true:基础版
     */
    boolean isBasicVersion();
    
    /**
     * License 资源使用量统计
     * @param resItemBoList 资源项列表
     */
    void countResUseNum(List<ResourceItemBo> resItemBoList);
}
