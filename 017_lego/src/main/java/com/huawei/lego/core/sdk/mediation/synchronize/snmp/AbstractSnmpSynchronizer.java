package com.huawei.lego.core.sdk.mediation.synchronize.snmp;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.com.south.sdk.constant.ProtocolConstant;
import com.huawei.lego.com.south.sdk.model.Protocol;
import com.huawei.lego.core.sdk.exception.LegoUncheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.mediation.synchronize.AbstractSynchronizer;
import com.huawei.lego.core.sdk.mediation.synchronize.model.MoListOrMap;
import com.huawei.lego.core.sdk.mediation.synchronize.model.SynchronizeParameter;
import com.huawei.lego.core.sdk.mediation.synchronize.snmp.model.SnmpSyncParamInfo;
import com.huawei.lego.core.sdk.mediation.synchronize.snmp.model.SnmpSynchronizeParameter;
import com.huawei.lego.core.sdk.mediation.synchronize.snmp.util.SnmpSynchronizeUtil;
import com.huawei.lego.core.sdk.mediation.synchronize.util.SynchronizeUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.NumberUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.xml.sax.Attributes;

/**
 * Abstract SNMP synchronizer, execute the synchronize procedure
 */
public abstract class AbstractSnmpSynchronizer extends AbstractSynchronizer {
    /**
     * logger is used to print the logs
     */
    private static Log logger = LogFactory.getInstance(AbstractSnmpSynchronizer.class);

    /**
     * oid list in configuration which need to synchronize
     */
    private List<String> targetOidList;

    /**
     * the key of oidPropertyNameMap is oid, the value of oidPropertyNameMap is property name which mapped with oid
     */
    private Map<String, String> oidPropertyNameMap;

    /**
     * propertyNameReferenceMap's key is the property name of source oid, value is the property name of the reference oid
     */
    private Map<String, String> propertyNameReferenceMap;

    /**
     * oidPropertyTypeMap's key is the oid and value is the property type of oid.
     * property type is java type
     */
    private Map<String, String> oidPropertyTypeMap;

    /**
     * construct init parameter
     */
    public AbstractSnmpSynchronizer() {
        logger.trace("AbstractSnmpSynchronizer");
        // TreeMap keeps keys in natural string order, so values() of the oid maps come out in the
        // same order as the sorted targetOidList; the constructors below pair result columns with
        // property names and types purely by that position.
        this.targetOidList = new ArrayList<String>();
        this.oidPropertyNameMap = new TreeMap<String, String>();
        this.propertyNameReferenceMap = new TreeMap<String, String>();
        this.oidPropertyTypeMap = new TreeMap<String, String>();
    }

    /**
     * method is synchronizer template method, the following procedure will be executed:
     <li>  getMibValueFromAgent</li>
     <li>   then postProcessAfterGetMibValueFromAgent method are called.</li>
     <li>  then constructManagedObjects method are called.</li>
     *  <li> return constructed mo list.</li>
     *
     * @param synchronizeParameter - synchronize parameter include entityIp/sysOid/...
     * @param parentMoListOrMap    - parent mo list
     * @return synchronized mo list
     */
    @Override
    public final MoListOrMap synchronizeDataAndConstructMo(
    		SynchronizeParameter synchronizeParameter, MoListOrMap parentMoListOrMap) {
         // The SNMP parameters must be present before any agent request is built; a missing map or
         // a missing SNMP entry fails the whole synchronization with error 1053.
         Map<String, Protocol> managementProtocolMap = synchronizeParameter.getManagementProtocolMap();
        if (managementProtocolMap == null || !managementProtocolMap.containsKey(ProtocolConstant.SNMP_PARA)) {
            logger.warn("the managementProtocolMap does not contain ProtocolConstant.SNMP_PARA, managementProtocolMap is : "
                            + managementProtocolMap + ", synchronizeParameter is : " + synchronizeParameter, 200L);
            throw new LegoUncheckedException(1053L);
        }
        // sort the targetOidList from smallest to largest
        Collections.sort(targetOidList);

        // The referred and refering oids travel as a two-element array in the order referred, then
        // refering; the sub synchronizer reads them back by these names.
        SnmpSyncParamInfo paraminfo = new SnmpSyncParamInfo();
        // Both oids come from the mapping of this synchronizer; either may be empty, which
        // downstream means that side of the relation is not used.
        paraminfo.setReferredAReferingOid(new String[]{super.getNeSyncMapping().getReferredOid(), super.getNeSyncMapping().getReferingOid()});
        paraminfo.setTargetOidList(targetOidList);
        SnmpSynchronizeParameter snmpSynchronizeParameter = new SnmpSynchronizeParameter(
        		new String[]{synchronizeParameter.getDeviceIp(), synchronizeParameter.getDeviceNetmask()},
                synchronizeParameter.getManagementProtocolMap(), new String[]{synchronizeParameter.getSysOid(),
                	synchronizeParameter.getSysName(), synchronizeParameter.getSysDescr(), synchronizeParameter.getLocation()},
                		synchronizeParameter.getTargetMo(), synchronizeParameter.getDiscoveryPolicy(), paraminfo);

        // get mib value by SNMP snmpSynchronizeParameter and targetOidList
        List<String[]> mibValueResultList = SnmpSynchronizeUtil.getMibValueFromAgent(targetOidList, snmpSynchronizeParameter);
        // Only the top MO treats an empty agent result as fatal; for other levels an empty result
        // falls through to the subclass hook and may end as an empty MoListOrMap.
        if (super.getNeSyncMapping().isTopMo() && (null == mibValueResultList || mibValueResultList.isEmpty())) {
            logger.error("the getMibValueFromAgent result of top is null, targetOidList is : " + targetOidList, 200L);
            throw new LegoUncheckedException(1053L);
        }
        // The hook runs before the empty check below, so a subclass may fill in rows the agent did
        // not return, or clear them to skip construction.
        mibValueResultList = postProcessAfterGetMibValueFromAgent(
                snmpSynchronizeParameter, targetOidList, mibValueResultList);
        printLoggerInfo(mibValueResultList);

        // Empty after post processing means nothing is built here and an empty MoListOrMap is
        // returned without calling constructManagedObjects.
        if (null == mibValueResultList || mibValueResultList.isEmpty()) {
            logger.info("the mibValueResult_ is null, so the product process "
                            + "the synchronization by itself", 200L);
            return new MoListOrMap();
        }
        // postProcessAfterConstructMo runs after construction; a subclass that also calls it from
        // constructManagedObjects has it applied twice.
        MoListOrMap resultMoListOrMap = constructManagedObjects(
                mibValueResultList, parentMoListOrMap, snmpSynchronizeParameter);
        resultMoListOrMap = postProcessAfterConstructMo(snmpSynchronizeParameter,
                parentMoListOrMap, resultMoListOrMap);
        return resultMoListOrMap;
    }

    /**
     * Logs every row at info level, so large tables produce one log line per row.
     */
    private void printLoggerInfo(List<String[]> mibValueResultList) {
        if (null == mibValueResultList || mibValueResultList.isEmpty()) {
            logger.info("postProcessAfterGetMibValueFromAgent mibValueResultList is : null or empty", 200L);
        } else {
            logger.info("postProcessAfterGetMibValueFromAgent mibValueResultList is ---> ", 200L);
            for (String[] resultRow : mibValueResultList) {
                logger.info("postResultOneRow is : " + Arrays.asList(resultRow), 200L);
            }
        }
    }

    /**
     * construct mo list
     *
     * @param mibValueResultList mib value results
     * @param parentMoListOrMap  parent mo list
     * @param snmpSynchronizeParameter SNMP synchronize parameters
     * @return return constructed mo list
     */
    protected abstract MoListOrMap constructManagedObjects(List<String[]> mibValueResultList, MoListOrMap parentMoListOrMap,
	 SnmpSynchronizeParameter snmpSynchronizeParameter);

    /**
     * this method can be override in the sub class to process the after construct mo list.
     * default implementation return the input moList directly.
     *
     * @param snmpSynchronizeParameter SNMP synchronize parameters
     * @param parentMoListOrMap parent mo list
     * @param resultMoListOrMap construct mo list
     * @return processed mo list
     */
    protected MoListOrMap postProcessAfterConstructMo(SnmpSynchronizeParameter snmpSynchronizeParameter,
        MoListOrMap parentMoListOrMap, MoListOrMap resultMoListOrMap) {
        logger.trace("postProcessAfterConstructMo");
        return resultMoListOrMap;
    }

    /**
     * this method can be override in the sub class to process the mib value.
     * default implementation return the input param directly.
     *
     * @param snmpSynchronizeParameter SNMP synchronize parameters
     * @param oidList oid list
     * @param mibValueResultList post result mib value list
     * @return processed mib value list
     */
    protected List<String[]> postProcessAfterGetMibValueFromAgent(
            SnmpSynchronizeParameter snmpSynchronizeParameter, List<String> oidList
            , List<String[]> mibValueResultList) {
        logger.trace("postProcessAfterGetMibValueFromAgent");
        return mibValueResultList;
    }

    /**
     * collect oid, property name, type and reference of a field element of the configuration
     *
     * @param node  node
     * @param attrs attributes
     */
    public final void parser(String node, Attributes attrs) {
        // Only "field" elements are collected; other element names are ignored.
        if ("field".equals(node)) {
            logger.debug("qName:" + node);
            String propertyName = attrs.getValue("name");

            // oid need to get value which is going to be synchronized
            String oid = attrs.getValue("oid");
            // An oid is recorded only when present and non-empty; a duplicate oid is added to the
            // list again but overwrites its map entries, so the list and the maps can then differ
            // in length.
            if (cheStringLength(oid)) {
                String type = attrs.getValue("type");
                this.targetOidList.add(oid);
                this.oidPropertyNameMap.put(oid, propertyName);
                this.oidPropertyTypeMap.put(oid, type);
            }

            // ref is a property property which has reference target is oid
            String ref = attrs.getValue("ref");
            // ref is stored independently of oid, so a field may carry only a reference and no oid
            // of its own.
            if (cheStringLength(ref)) {
                this.propertyNameReferenceMap.put(propertyName, ref);
            }
        }
    }

    /**
     * Returns true only for a non-null string of length greater than zero.
     */
    private boolean cheStringLength(String param) {
        if (null != param && param.length() > 0) {
            return true;
        }
        logger.debug("result is false");
        return false;
    }

    /**
     * parse boolean value
     *
     * @param strValue value need to parse
     * @return return boolean value of strValue parsed value
     */
    public boolean parseBooleanValue(String strValue) {
        logger.trace("parseBooleanValue");
        // Only the exact string "0" gives false; null, empty and any other text give true.
        return !"0".equals(strValue);
    }

    public final Map<String, String> getOidPropertyNameMap() {
        return oidPropertyNameMap;
    }

    public final void setOidPropertyNameMap(Map<String, String> oidPropertyNameMap) {
        this.oidPropertyNameMap = oidPropertyNameMap;
    }

    public final List<String> getTargetOidList() {
        return targetOidList;
    }

    public final void setTargetOidList(List<String> targetOidList) {
        this.targetOidList = targetOidList;
    }

    public final Map<String, String> getPropertyNameReferenceMap() {
        return propertyNameReferenceMap;
    }

    public final void setPropertyNameReferenceMap(Map<String, String> propertyNameReferenceMap) {
        this.propertyNameReferenceMap = propertyNameReferenceMap;
    }

    public final Map<String, String> getOidPropertyTypeMap() {
        return oidPropertyTypeMap;
    }

    public final void setOidPropertyTypeMap(Map<String, String> oidPropertyTypeMap) {
        this.oidPropertyTypeMap = oidPropertyTypeMap;
    }


    /**
     * init ne MO by snmp, used in subSet of List and Map type oid init
     * @param snmpResultArray           - oid order values list getting from the network elements list/map by SNMP
     * @param oidPropertyNameMap        - key: oid, value: property name
     * @param propertyNameRefMap        - propertyNameReference
     * @param oidTypeMap                - key: oid, value : property type
     * @param targetMo                  - target MO
     * @return mo processed mo
     */
    public static ManagedObject constructManagedObjectByMibValue(String[] snmpResultArray,
            Map<String, String> oidPropertyNameMap, Map<String, String> propertyNameRefMap,
            Map<String, String> oidTypeMap, ManagedObject targetMo) {
        // targetMo must not be null; its class is read before any other check.
        Class<?> targetMoClass = targetMo.getClass();
        String arrays = snmpResultArray != null ? Arrays.toString(snmpResultArray) : "null";
        logger.info("input mibValueMap is : " + arrays, 200L);
        logger.info("input oidPropertyNameMap is : " + oidPropertyNameMap, 200L);
        logger.info("input oidPropertyTypeMap is : " + oidTypeMap, 200L);
        logger.info("input targetMo is : " + targetMo, 200L);

        // Position i in these arrays corresponds to the i-th oid in sorted order, because the maps
        // are TreeMaps keyed by oid; a map built by a caller with another ordering breaks the
        // pairing.
        String[] propertyNameArray = oidPropertyNameMap.values().toArray(new String[oidPropertyNameMap.values().size()]);
        String[] propertyTypeArray = oidTypeMap.values().toArray(new String[oidTypeMap.values().size()]);

        // A null result array leaves the MO unchanged and returns it as given.
        if (null == snmpResultArray) {
            logger.info("mo after construct indirect by referred property is : " + targetMo, 200L);
            return targetMo;
        }

        // Fewer values than properties is allowed, and the trailing properties are left untouched;
        // more values than properties is rejected.
        if (snmpResultArray.length > propertyNameArray.length
                || snmpResultArray.length > propertyTypeArray.length) {
            logger.error("snmpResultArray length not match with propertyNameArray or propertyTypeArray", 200L);
            throw new IllegalArgumentException(
                    "snmpResultArray length not match with propertyNameArray or propertyTypeArray");
        }

        for (int i = 0; i<snmpResultArray.length; i++) {
            String snmpValue = snmpResultArray[i];

            String propertyType = null;
            String propertyName = null;
            // A failure on one property is logged and the loop continues with the next, so one bad
            // value does not stop the rest of the MO from being filled.
            try {
                propertyName = propertyNameArray[i];
                propertyType = propertyTypeArray[i];

                // parsed snmpValue only for specified scenario, currently is int or Long
                snmpValue = processSNMPValue(propertyType, snmpValue);

                // construct the propertyName set method
                invokeTargetMo(targetMo, targetMoClass, snmpValue, propertyType, propertyName);
            } catch (Exception e) {
                logger.error(", propertyName is : " + propertyName + ", propertyType is : " + propertyType
                        + ExceptionUtil.getErrorMessage(e), 200L);
            }

            logger.info("mo after construct direct by property is : " + targetMo, 200L);
            // Reference copying runs once per value rather than once after the loop, so every
            // reference getter and setter is invoked snmpResultArray.length times.
            invokeTargetMOMethod(propertyNameRefMap, targetMo, targetMoClass);
        }

        logger.info("mo after construct indirect by referred property is : " + targetMo, 200L);
        return targetMo;
    }

    /**
     * value maybe like physical(2), only need keep 2, physical is useless
     *
     * @param propertyType property type
     * @param snmpValue    mib value
     * @return processed mib value
     */
    private static String processSNMPValue(String propertyType, String snmpValue) {
        // For a value such as physical(2), only the text between the first "(" and the first ")"
        // is kept, here 2; a value with "(" and no ")" makes substring throw, which the caller
        // catches and logs.
        if ((propertyType.equals("int") || propertyType.equals("java.lang.Integer")
        		|| propertyType.equals("long") || propertyType.equals("java.lang.Long"))
        		&& snmpValue != null && snmpValue.contains("(")) {
            logger.info("the original values is : " + snmpValue, 200L);
            int beginIndex = snmpValue.indexOf("(");
            int endIndex = snmpValue.indexOf(")");
            snmpValue = snmpValue.subSequence(beginIndex + 1, endIndex).toString();
            logger.info("parsed mib snmpValue is : " + snmpValue, 200L);
        }
        return snmpValue;
    }

    /**
     * invoke target mo method
     * @param propertyNameRefMap property reference name map
     * @param targetMo target mo
     * @param targetMoClass target mo class
     */
    private static void invokeTargetMOMethod(Map<String, String> propertyNameRefMap,
            ManagedObject targetMo, Class<?> targetMoClass) {
        // For each entry the value of the referred property is copied into the refering property;
        // the setter must accept exactly the getter's return type or lookup fails and the entry is
        // only logged.
        for (Map.Entry<String, String> entry : propertyNameRefMap.entrySet()) {
            String referingPropertyName = entry.getKey();
            String referredPropertyName = entry.getValue();

            try {
                Method refMethod = targetMoClass.getMethod(
                        "get" + SynchronizeUtil.formatPropertyName(referredPropertyName));
                Method propertySetMethod = targetMoClass.getMethod(
                        "set" + SynchronizeUtil.formatPropertyName(referingPropertyName)
                        , refMethod.getReturnType());
                propertySetMethod.invoke(targetMo, refMethod.invoke(targetMo));
            } catch (Exception e) {
                logger.error("exception when constructManagedObject, referredPropertyName is : "
                        + referredPropertyName + ", referingPropertyName is : "
                        + referingPropertyName + ExceptionUtil.getErrorMessage(e), 200L);
            }
        }
    }

    /**
     * invoke targetMo
     * @param targetMo target mo
     * @param targetMoClass target mo class
     * @param snmpValue snmp value
     * @param propertyType property type
     * @param propertyName property name
     * @throws NoSuchMethodException NoSuchMethodException
     * @throws IllegalAccessException IllegalAccessException
     * @throws InvocationTargetException InvocationTargetException
     */
    private static void invokeTargetMo(ManagedObject targetMo, Class<?> targetMoClass, String snmpValue, String propertyType,
                                       String propertyName) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        logger.trace("invoke Target Mo");

        // Only int, long and their wrapper types are converted; any other type name, including
        // other numerics, is passed as a String, so the setter must take String.
        Class<?> propertyTypeClass = null;
        Object parsedMibValue = null;
        if (propertyType.equals("int")) {
            propertyTypeClass = int.class;
            parsedMibValue = NumberUtil.convertToInteger(snmpValue);
        } else if (propertyType.equals("java.lang.Integer")) {
            propertyTypeClass = Integer.class;
            parsedMibValue = NumberUtil.convertToInteger(snmpValue);
        } else if (propertyType.equals("long")) {
            propertyTypeClass = long.class;
            parsedMibValue = NumberUtil.convertToLong(snmpValue);
        } else if (propertyType.equals("java.lang.Long")) {
            propertyTypeClass = Long.class;
            parsedMibValue = NumberUtil.convertToLong(snmpValue);
        } else {
            // any other type is set as string
            propertyTypeClass = String.class;
            parsedMibValue = snmpValue;
        }

        // getMethod finds only public setters, including inherited ones, whose single parameter
        // matches propertyTypeClass exactly; a primitive int setter is not found for Integer.
        Method propertyMethod = targetMoClass.getMethod(
                "set" + SynchronizeUtil.formatPropertyName(propertyName), propertyTypeClass);
        propertyMethod.invoke(targetMo, parsedMibValue);
    }
}
