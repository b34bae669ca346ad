/*
 * Answers resource-scope queries: it looks up a protection object's name by id with an HQL query,
 * passes managed-object and resource lookups straight to an injected DAO adapter, and filters or
 * checks a user's access to devices identified by serial number. The single-SN authority check
 * runs in a fixed order: reject an empty SN, confirm that a network entity with that SN exists,
 * then ask the DAO adapter to filter the SN by user and fail if nothing remains. Each failure is
 * logged and raised as a LegoCheckedException with its own code.
 */
package com.huawei.ism.drm.galax.resource.manager.common;

import com.huawei.ism.base.sdk.model.NetworkEntity;
import com.huawei.ism.cbb.base.sdk.bo.QueryCondition;
import com.huawei.ism.cbb.base.util.CommonDAOLocator;
import com.huawei.ism.drm.galax.sdk.dao.IDaoAdapter;
import com.huawei.ism.drm.galax.sdk.service.IResScopeService;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.base.BaseService;
import com.huawei.lego.core.sdk.base.annotation.Service;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.dao.DataAccessException;

@Service(Name = "com.huawei.ism.drm.galax.sdk.service.IResScopeService", Desc = "", Interface = IResScopeService.class)
public class ResScopeServiceImpl extends BaseService implements IResScopeService
{
    /**
     * Log对象
     */
    private static final Log LOGGER = LogFactory.getInstance(ResScopeServiceImpl.class);
    
    /**
     * Set only through setDaoAdapter. getMo and getResources read it, while filterResource fetches
     * its adapter from the ServiceLocator instead.
     */
    private IDaoAdapter daoAdapter;
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String getPoNameByPoId(String poId)
    {
        String hql = "select name from ProtectObject where poId = ?";
        List<String> nameList ;
        try
        {
            // The poId binds to the single positional parameter. A data-access failure is logged
            // and rethrown as a LegoCheckedException that wraps the cause.
            nameList = (List<String>)CommonDAOLocator.getBaseDao().getHibernateTemplate().find(hql, poId);
        } catch (DataAccessException e)
        {
            LOGGER.error("failed to find poName, poId:" + poId, e , 90160758787071L);
            throw new LegoCheckedException(-1L,e);
        }
        // If several rows match, the first name returned wins. No match yields null rather than an
        // exception.
        if (!VerifyUtil.isEmpty(nameList))
        {
            return nameList.get(0);
        }
        return null;
    }

    @Override
    public <T extends ManagedObject> T getMo(Class<T> cl, String type, Object value) {
        return (T)daoAdapter.getMo(cl, type, value);
    }

    @Override
    public <T> List<T> getResources(Class<T> clazz, String propertyName, List<String> values) {
        return daoAdapter.getResources(clazz, propertyName, values);
    }

    @Override
    public List<String> filterResource(List<String> resourceList,Long userId) {
        // A null or empty input returns a new empty list without touching the DAO.
        if(VerifyUtil.isEmpty(resourceList)){
            return new ArrayList<String>();
        }
        return ServiceLocator.getInstance().getService(IDaoAdapter.class).filterDrResourceSN(resourceList,userId);
    }
    
    @Override
    public void checkResourceAuthority(String sn, Long userId) {
        if (VerifyUtil.isEmpty(sn)) {
            LOGGER.error("sn is empty or null.", 90160758787071L);
            throw new LegoCheckedException(1073947393L);
        }
        List<String> snList = new ArrayList<String>(1);
        snList.add(sn);
        // Existence is checked before authority, so an unknown SN is reported with its own error
        // code instead of as a missing right.
        checkNetworkEntityExist(snList);
        checkResourceAuthority(snList, userId);
    }

    private void checkNetworkEntityExist(List<String> snList) {
        // One condition matches field sn against every value in the list. The check passes if at
        // least one entity is found.
        QueryCondition condition = new QueryCondition("sn", snList.toArray());
        List<QueryCondition> conditions = new ArrayList<QueryCondition>();
        conditions.add(condition);
        List<NetworkEntity> entities = CommonDAOLocator.getMoDao().findMoBy(NetworkEntity.class,
                conditions);
        if (VerifyUtil.isEmpty(entities)) {
            LOGGER.error("object is not exist. snList=" + snList, 90160758787071L);
            throw new LegoCheckedException(1073947394L);
        }
    }

    private void checkResourceAuthority(List<String> snList, Long userId) {
        // Fails when the filter returns nothing. With the one-element list built by the public
        // overload, that means the user has no right to that SN.
        List<String> resList = filterResource(snList, userId);
        if (VerifyUtil.isEmpty(resList)) {
            LOGGER.error(
                    "This user does not have enough right. snList=" + snList,
                    90160758787071L);
            throw new LegoCheckedException(1073947400L);
        }
    }

    @Override
    public void setDaoAdapter(IDaoAdapter daoAdapter) {
        this.daoAdapter = daoAdapter;
    }

    @Override
    public IDaoAdapter getDaoAdapter() {
        return daoAdapter;
    }
    
}
