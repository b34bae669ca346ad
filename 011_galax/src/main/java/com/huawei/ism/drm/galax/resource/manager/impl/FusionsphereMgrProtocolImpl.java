/*
 * Dispatches management-protocol requests for FusionSphere devices to handlers specific to each
 * sub type. Handlers are added and removed through onBind and onUnbind, keyed by the sub resource
 * type each one reports. Each request resolves the managed object by moId through the DAO adapter,
 * picks the handler registered under the entity's sub type, and forwards the call. A missing
 * entity or an unregistered sub type is logged and raised as a LegoCheckedException.
 */
package com.huawei.ism.drm.galax.resource.manager.impl;

import com.huawei.ism.base.sdk.model.NeMgrProtocolExtend;
import com.huawei.ism.base.sdk.model.NetworkEntity;
import com.huawei.ism.drm.galax.sdk.dao.IDaoAdapter;
import com.huawei.ism.drm.galax.sdk.service.IGalaxMgrProtocol;
import com.huawei.ism.drm.site.resource.sdk.service.IResourceManager;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * FusionSphere管理协议实现
 * 
 */
public class FusionsphereMgrProtocolImpl implements IResourceManager
{
    private static final Log LOG = LogFactory.getInstance(FusionsphereMgrProtocolImpl.class);
    
    /**
     * A concurrent map lets binding and unbinding run while requests look up handlers. Binding a
     * second handler with the same sub type replaces the first.
     */
    private Map<String, IGalaxMgrProtocol> mgrServiceMap = new ConcurrentHashMap<String, IGalaxMgrProtocol>();
    
    public void onBind(IGalaxMgrProtocol mgrSerivce, Map<?, ?> properties)
    {
        mgrServiceMap.put(mgrSerivce.getSubResType(), mgrSerivce);
    }
    
    public void onUnbind(IGalaxMgrProtocol mgrSerivce, Map<?, ?> properties)
    {
        // Removal is by sub type alone, so it drops whichever handler is currently registered
        // under that key.
        mgrServiceMap.remove(mgrSerivce.getSubResType());
    }
    
    /**
     * 获取管理协议信息
     * 
     * @param moId
     *            moId
     * @return NeMgrProtocolExtend
     */
    @Override
    public NeMgrProtocolExtend getMgrProtocol(Long moId)
    {
        LOG.debug("CloudResMgrProtocolImpl:getMgrProtocol enter, moId=" + moId,
                90160758786816L);
        return getMgrProtocolSrv(moId).getMgrProtocol(moId);
    }
    
    @Override
    public void validate(NeMgrProtocolExtend neMgrProtocol)
    {
        LOG.debug("CloudResMgrProtocolImpl:updateMgrProtocol enter.", 90160758786816L);
        // The moId is needed to find the handler, so a null request or a null moId is rejected
        // before any lookup.
        if (null == neMgrProtocol || null == neMgrProtocol.getMoId())
        {
            LOG.error("parameter is null or moId is null.", 90160758787071L);
            throw new LegoCheckedException(1073947393L);
        }
        Long moId = neMgrProtocol.getMoId();
        getMgrProtocolSrv(moId).validate(neMgrProtocol);
    }
    
    /**
     * 根据资源id更新 NetworkEntity 的用户名和密码
     * 
     * @param neMgrProtocol
     *            登录的用户名和密码等信息
     */
    @Override
    public void updateMgrProtocol(NeMgrProtocolExtend neMgrProtocol)
    {
        LOG.debug("CloudResMgrProtocolImpl:updateMgrProtocol enter.", 90160758786816L);
        if (null == neMgrProtocol || null == neMgrProtocol.getMoId())
        {
            LOG.error("parameter is null or moId is null.", 90160758787071L);
            throw new LegoCheckedException(1073947393L);
        }
        Long moId = neMgrProtocol.getMoId();
        getMgrProtocolSrv(moId).updateMgrProtocol(neMgrProtocol);
        LOG.debug("CloudResMgrProtocolImpl:updateMgrProtocol leave.", 90160758786816L);
    }
    
    @Override
    public String getResourceType()
    {
        // Constant resource type string that does not depend on any bound handler.
        return "ism.drm.deviceType.fusionsphere.mainType";
    }
    
    private IGalaxMgrProtocol getMgrProtocolSrv(Long moId)
    {
        NetworkEntity networkEntity = ServiceLocator.getInstance()
                .getService(IDaoAdapter.class)
                .getMo(NetworkEntity.class, "moId", moId);
        // 对象不存在，抛出异常
        if (null == networkEntity)
        {
            LOG.error("object is not exist, moId=" + moId, 90160758787071L);
            throw new LegoCheckedException(1073947394L);
        }
        
        // The entity's sub type selects the handler. An entity whose sub type has no bound handler
        // is rejected with the same code as a null parameter.
        IGalaxMgrProtocol protocolSrv = mgrServiceMap.get(networkEntity.getSubType());
        if (null == protocolSrv)
        {
            LOG.error(
                    "this object is not FusionCompute or FusionManager or VRG, moId=" + moId,
                    90160758787071L);
            throw new LegoCheckedException(1073947393L);
        }
        return protocolSrv;
    }
    
}
