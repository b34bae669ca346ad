/*
 * Base for replica builders. Subclasses read their parameters from a per-thread builder context
 * map under keys such as PROTECT_TYPE, PROTECT_LOCATION and REPLICA_INDEX, and convert values with
 * getInt and getString. Helpers map an array serial to its site id and pick the production array
 * serial from a protect group's storage resources. The default beforeDeleteProtectGroup returns
 * null.
 */
package com.huawei.ism.drm.protection.template.sdk.service;

import com.huawei.ism.cbb.util.NumberUtil;
import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObjectStorageInfo;
import com.huawei.ism.drm.protection.replica.sdk.model.ProtectGroupReplica;
import com.huawei.ism.drm.site.sdk.model.DrResource;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.util.Map;
import java.util.Set;

/**
 * 抽象构建实例
 * 
 */
public abstract class AbstractReplicaBuilder extends AbstractPolicyTemlate implements IReplicaBuilder
{

    protected static final String REPLICA_INDEX = "REPLICA_INDEX"; // 优化策略标识

    protected static final String PROTECT_TYPE = "PROTECT_TYPE"; // 保护类型

    protected static final String PROTECT_LOCATION = "PROTECT_LOCATION";

    protected static final String SRC_DEVICE = "SRC_DEVICE";

    protected static final String SRC_RESOURCEID_MAP = "SRC_NAS_RESOURCEIDS";

    protected static final String PROTECT_GROUP = "PROTECT_GROUP";

    private static final Log logger = LogFactory.getInstance(AbstractReplicaBuilder.class);

    /**
     * Per-thread map, so builds running on different threads keep separate parameters.
     */
    private ThreadLocal<Map<String, Object>> builderContext = new ThreadLocalMapContainer<String, Object>();

    /**
     * 拿到构造器的上下文
     * 
     * @return Map
     */
    public Map<String, Object> getBuilderContext()
    {
        return builderContext.get();
    }

    /**
     * 取到模板实例的整型
     */
    protected int getInt(String key)
    {
        // The value is turned into text first, so any stored type is accepted; a missing key
        // becomes the text "null" before conversion.
        return NumberUtil.convertToInteger(String.valueOf(getBuilderContext().get(key)));
    }

    protected String getString(String key)
    {
        // A missing key gives the four-letter string "null", not a null reference.
        return String.valueOf(getBuilderContext().get(key));
    }

    protected String getDevAndLun(String deviceId, String lunId)
    {
        return deviceId + ":" + lunId;
    }

    @Override
    public  Set<ProtectGroupReplica>  beforeDeleteProtectGroup(ProtectGroup protectGroup)
    {
     
        return null;
    }
    
    /**
     * 根据阵列的sn获取到阵列物理上所属的站点
     * 
     * @param deviceSN 阵列sn
     * @return 站点id
     */
    protected String getSiteBySn(String deviceSN)
    {
        String siteId = null;
        // Returns null, rather than throwing, when no storage-type resource is registered for the
        // serial.
        DrResource drResource = getResourceService().getDrResourceBySn(deviceSN, "ism.deviceType.storage.mainType");
        if(null != drResource)
        {
            siteId = drResource.getSiteId();
        }
        
        return siteId;
    }

    /**
     * 获取生产站点阵列sn
     * 
     * @param protectGroup
     * @return
     */
    public String getSrcDevSN(ProtectGroup protectGroup)
    {
        String srcDevSN = null;
        // Every storage info of every object is visited and each one overwrites srcDevSN, so the
        // result is the provider serial of the last one visited.
        for (ProtectObject po : protectGroup.getPolist())
        {
            for (ProtectObjectStorageInfo info : po.getUsedStorageResourceSet())
            {
                srcDevSN = info.getResourceProviderSN();
            }

        }
        // A group with no objects or no storage infos leaves srcDevSN null and raises a checked
        // exception.
        if(VerifyUtil.isEmpty(srcDevSN))
        {
            logger.error("product array is null", 90160758784001L);
            throw new LegoCheckedException(1073947393L);
        }
        
        return srcDevSN;
    }

}
