/*
 * Holds one XML-configured synchronization entry: model, product and type strings, the managed
 * object class to create, a synchronizer built from a class name, child contexts forming a tree,
 * and a sysOid lookup map. The fields are filled through setters, and getHalfConstructMo then
 * builds a new object from them. moClass must be set first, through setMoClass or setMo, or that
 * method fails. setSysOids maps every listed sysOid to this same context so that a caller can find
 * the context by sysOid.
 */
package com.huawei.lego.core.sdk.mediation.synchronize.model;

import com.huawei.lego.cbb.resource.sdk.constant.MoConstant;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.cbb.resource.sdk.model.TopoObject;
import com.huawei.lego.core.sdk.exception.LegoNewInstanceException;
import com.huawei.lego.core.sdk.file.util.AdapterUtils;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.mediation.synchronize.ISynchronizer;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.StringUtils;

public class XmlSynchronizeContext {

    /**
    * <p>logger</p>
     */

    private static final Log LOGGER = LogFactory.getInstance(XmlSynchronizeContext.class);

    /**
     * Stays null until setSynchronizer succeeds, and also stays unchanged when no class loader is
     * found.
     */
    private ISynchronizer synchronizer;

    private String modelId;

    private String productId;

    private String subType;

    private String type;

    /**
     * addChild appends without checking for duplicates, and getChildren hands out this same list,
     * so changes made by callers affect this context.
     */
    private List<XmlSynchronizeContext> childrenContext = new ArrayList<XmlSynchronizeContext>(1);

    /**
     * Raw type; getHalfConstructMo needs it to be a ManagedObject subtype with an accessible
     * no-argument constructor.
     */
    private Class moClass;

    private boolean topMo;

    private String referredOid;

    private String referingOid;
    
    /**
     * Defaults to false; the matching setter is named setIsPolling.
     */
    private boolean iPolling=false;
    
    public boolean isPolling() {
    	return iPolling;
    }

    public void setIsPolling(boolean isPolling) {
    	this.iPolling = isPolling;
    }

	public Class getMoClass() {
        return moClass;
    }

    public void setMoClass(Class moClass) {
        this.moClass = moClass;
    }

    public boolean isTopMo() {
        return topMo;
    }

    public void setTopMo(boolean topMo) {
        this.topMo = topMo;
    }

    public String getReferredOid() {
        return referredOid;
    }

    public void setReferredOid(String referredOid) {
        this.referredOid = referredOid;
    }

    public String getReferingOid() {
        return referingOid;
    }

    public void setReferingOid(String referingOid) {
        this.referingOid = referingOid;
    }

    public void addChild(final XmlSynchronizeContext child) {
        this.childrenContext.add(child);
    }

    public List<XmlSynchronizeContext> getChildren() {
        return this.childrenContext;
    }

    /**
     * Null until setSysOids receives text or the setter is called; each value in the map is this
     * context itself.
     */
    private Map<String, XmlSynchronizeContext> sysOidXmlSynchronizeContextMap;

    /**
     * <p>getter method</p>
     *
     * @return return the sysOidXmlSynchronizeContextMap
     */
    public Map<String, XmlSynchronizeContext> getSysOidXmlSynchronizeContextMap() {
        return sysOidXmlSynchronizeContextMap;
    }

    /**
     * <p>setter method</p>
     *
     * @param sysOidXmlSynchronizeContextMap the sysOidXmlSynchronizeContextMap to set
     */
    public void setSysOidXmlSynchronizeContextMap(Map<String, XmlSynchronizeContext> sysOidXmlSynchronizeContextMap) {
        this.sysOidXmlSynchronizeContextMap = sysOidXmlSynchronizeContextMap;
    }

    /**
     * <p>getter method</p>
     *
     * @return the synchronizer
     */
    public ISynchronizer getSynchronizer() {
        return synchronizer;
    }

    /**
     * <p>Creates a new online, managed mo of moClass carrying this context's model, product and type data</p>
     *
     * @return the new mo
     */
    public ManagedObject getHalfConstructMo() {
        ManagedObject mo = null;
        try {
            // Reflection requires an accessible no-argument constructor; a null moClass throws
            // NullPointerException, which is not caught below. A class that is not a ManagedObject
            // fails the cast with ClassCastException.
            mo = (ManagedObject)moClass.newInstance();
            mo.setManaged(true);
            mo.setDomainModelId(modelId);
            mo.setDomainProductId(productId);
            mo.setStatus(MoConstant.ON_LINE_MO);
            // Only TopoObject instances get the main type and subtype; other objects get just the
            // managed flag, the model and product ids, and the online status.
            if (mo instanceof TopoObject) {
                TopoObject topoMo = (TopoObject)mo;
                topoMo.setMainType(type);
                topoMo.setSubType(subType);
            }
            return mo;
        } catch (InstantiationException e) {
            LOGGER.error(e, 200L);
            throw new LegoNewInstanceException(e);
        } catch (IllegalAccessException e) {
            LOGGER.error(e, 200L);
            throw new LegoNewInstanceException(e);
        }
    }

    /**
     * <p>getter method</p>
     *
     * @return the modelId
     */
    public String getModelId() {
        return modelId;
    }

    /**
     * <p>getter method</p>
     *
     * @return the productId
     */
    public String getProductId() {
        return productId;
    }

    /**
     * <p>getter method</p>
     *
     * @return the subType
     */
    public String getSubType() {
        return subType;
    }

    /**
     * <p>getter method</p>
     *
     * @return the type
     */
    public String getType() {
        return type;
    }

    /**
     * <p>Maps each comma separated sysOid to this context</p>
     *
     * @param sysOids comma separated sysOids
     */
    public void setSysOids(final String sysOids) {
        // Null, empty or whitespace-only input returns early and leaves any existing map as it
        // was.
        if (!StringUtils.hasText(sysOids)){
        	return;
        }
        String[] sysOidArray = sysOids.split(",");
        // A fresh map replaces the earlier one, so repeated calls do not add up. For example, "a,
        // ,b,a" gives the keys "a" and "b": the blank entry is skipped and the duplicate collapses
        // into one key.
        this.sysOidXmlSynchronizeContextMap = new HashMap<String, XmlSynchronizeContext>();
        for (String sysOid : sysOidArray) {
            String t = sysOid.trim();
            if (StringUtils.hasText(t)){
                this.sysOidXmlSynchronizeContextMap.put(t, this);
            }
        }
    }


    /**
     * <p>setter method, instantiates the synchronizer class of the given name</p>
     *
     * @param synchronizerName the class name of the synchronizer to set
     */
    public void setSynchronizer(String synchronizerName) {
        try {
            // If no class loader is returned, the method does nothing: it throws nothing and keeps
            // the previous synchronizer.
            ClassLoader classLoader = AdapterUtils.getClassLoader(XmlSynchronizeContext.class);
            if (null  != classLoader){
            	Class classSynch = classLoader.loadClass(synchronizerName);
            	if (null != classSynch){
            		 // The cast throws ClassCastException when the loaded class does not implement
            		 // ISynchronizer, and that exception is not caught here.
            		 this.synchronizer = (ISynchronizer)classSynch.newInstance();
            	}       	
            }
           
        } catch (InstantiationException e) {
            LOGGER.error(e, 200L);
            throw new LegoNewInstanceException(e);
        } catch (IllegalAccessException e) {
            LOGGER.error(e, 200L);
            throw new LegoNewInstanceException(e);
        } catch (ClassNotFoundException e) {
        	 // Unlike the other two catches, only the error message text is logged, not the
        	 // exception object.
        	 LOGGER.error(ExceptionUtil.getErrorMessage(e), 200L);
             throw new LegoNewInstanceException(e);
		}
    }


    /**
     * Writes the same field as setMoClass.
     */
    public void setMo(Class moClass) {
        this.moClass = moClass;
    }

    /**
     * <p>setter method</p>
     *
     * @param modelId the modelId to set
     */
    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    /**
     * <p>setter method</p>
     *
     * @param productId the productId to set
     */
    public void setProductId(String productId) {
        this.productId = productId;
    }

    /**
     * <p>setter method</p>
     *
     * @param subType the subType to set
     */
    public void setSubType(String subType) {
        this.subType = subType;
    }

    /**
     * <p>setter method</p>
     *
     * @param type the type to set
     */
    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Each child's toString is called in turn, so deep trees produce long output.
        return "XmlSynchronizeContext [childrenContext=" + childrenContext + ", synchronizer=" + synchronizer
                + "]";
    }
}
