/*
 * Builds one managed object per row of SNMP results and links the rows into a list, into a keyed
 * map, or under parent objects. Each row's object starts as a clone of the parameter's target
 * object. Column i is filled using the i-th property name and type, taken from the inherited oid
 * maps, whose keys sort the same way the base template sorts the target oid list. An optional
 * referred oid makes its column the key of the result map, and an optional refering oid makes its
 * column the key used to find the parent. Reference properties are copied after all columns are
 * set.
 */
package com.huawei.lego.core.sdk.mediation.synchronize.snmp;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.mediation.synchronize.model.MoListOrMap;
import com.huawei.lego.core.sdk.mediation.synchronize.snmp.model.SnmpSynchronizeParameter;
import com.huawei.lego.core.sdk.mediation.synchronize.util.SynchronizeUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * manage list or map object synchronizer
 * when one property is list or map, use the synchronizer
 */
public class SnmpSubManagedObjectSynchronizer extends AbstractSnmpSynchronizer {

    private static final Log LOGGER = LogFactory.getInstance(SnmpSubManagedObjectSynchronizer.class);

    /**
     * The base template calls this only with a non-empty row list. A missing referred or refering
     * oid leaves its index at -1, which no column index matches, so that role is simply off. A
     * present oid that is absent from the target list fails the Spring assertion with
     * IllegalArgumentException before any row is processed.
     */
    @Override
    protected MoListOrMap constructManagedObjects(List<String[]> mibValueResultList,
                                                  MoListOrMap parentMoListOrMap, SnmpSynchronizeParameter snmpSynchronizeParameter) {
        if (null == parentMoListOrMap) {
            LOGGER.info("parentMoListOrMap is : null", 200L);
        } else {
            LOGGER.info("parentMoListOrMap is : " + parentMoListOrMap, 200L);
        }

        // find the positions of the referred and refering oid in the target oid list
        int referredOidSequence = -1;
        String referredOid = snmpSynchronizeParameter.getReferredOid();
        if (StringUtils.hasText(referredOid)) {
            referredOidSequence = super.getTargetOidList().indexOf(referredOid);
            Assert.isTrue(referredOidSequence != -1, "referredOidSequence is -1");
        }
        int referingOidSequence = -1;

        String referingOid = snmpSynchronizeParameter.getReferingOid();
        if (StringUtils.hasText(referingOid)) {
            referingOidSequence = super.getTargetOidList().indexOf(referingOid);
            Assert.isTrue(referingOidSequence != -1, "referingOidSequence is -1");
        }

        Map<String, ManagedObject> resultMoMap = new HashMap<String, ManagedObject>();
        List<ManagedObject> resultMoList = new ArrayList<ManagedObject>();

        // Names and types are taken once, in sorted oid order. For example, target oids
        // ["1.3.2","1.3.5"] mapped to names ["index","name"] pair the row ["7","eth0"] as
        // index="7" and name="eth0".
        String[] propertyNameArray = super.getOidPropertyNameMap().values().toArray(
                new String[super.getOidPropertyNameMap().values().size()]);
        String[] propertyTypeArray = super.getOidPropertyTypeMap().values().toArray(
                new String[super.getOidPropertyTypeMap().values().size()]);

        for (String[] snmpValues : mibValueResultList) {
            // Each row starts from its own clone of the target object, and that clone is what ends
            // up in the list, in the map, or among a parent's children.
            ManagedObject halfConstructMo = snmpSynchronizeParameter.getTargetMo().clone();

            SnmpProcessParamInfo param = new SnmpProcessParamInfo();
            param.setPropertyNameArray(propertyNameArray);
            param.setPropertyTypeArray(propertyTypeArray);
            param.setSnmpValues(snmpValues);

            // Fills the columns and, according to the two indexes, registers the object in the
            // result map or under its parent.
            processOneLine(parentMoListOrMap, new int[]{referredOidSequence, referingOidSequence},
                    resultMoMap, param, halfConstructMo);

            // set referred property mo
            constructManagedObject(halfConstructMo);

            // Without a refering oid, each row's object becomes a child of the parent's single
            // object. If getMo returns null, every row logs an error and its object stays
            // unattached.
            if ((referingOidSequence == (-1)) && (null != parentMoListOrMap)) {
                ManagedObject parentMo = parentMoListOrMap.getMo();
                if (parentMo != null) {
                    parentMo.addChildMo(halfConstructMo);
                } else {
                    LOGGER.error("referingOidSequence is -1 and parentMo is null, parentMoListOrMap is : " + parentMoListOrMap, 200L);
                }
            }

            // Objects go into the list only when there is no referred oid; otherwise
            // processOneLine has already put them in the map, keyed by the referred column.
            if (referredOidSequence == (-1)) {
                resultMoList.add(halfConstructMo);
            }
        }

        MoListOrMap resultMoListOrMap = buildResult(parentMoListOrMap, snmpSynchronizeParameter, referredOidSequence, resultMoMap, resultMoList);
        return resultMoListOrMap;
    }

    /**
     * The referred index alone decides the shape: a list when it is -1, a map otherwise, so
     * callers must read the matching accessor. The super call reaches the base version, which
     * returns its input. The template method then calls postProcessAfterConstructMo again on this
     * result, and that is where an override takes effect.
     */
    private MoListOrMap buildResult(MoListOrMap parentMoListOrMap, SnmpSynchronizeParameter snmpSynchronizeParameter,
                                    int referredOidSequence, Map<String, ManagedObject> resultMoMap, List<ManagedObject> resultMoList) {
        MoListOrMap resultMoListOrMap = new MoListOrMap();
        if (referredOidSequence == (-1)) {
            resultMoListOrMap.setMoCollection(resultMoList);
        } else {
            resultMoListOrMap.setMoMap(resultMoMap);
        }
        LOGGER.info("resultMoListOrMap in list synchronizer is : " + resultMoListOrMap, 200L);

        resultMoListOrMap = super.postProcessAfterConstructMo(
                snmpSynchronizeParameter, parentMoListOrMap, resultMoListOrMap);
        LOGGER.info("resultMoListOrMap in list synchronizer after post process is : " + resultMoListOrMap, 200L);
        return resultMoListOrMap;
    }

    /**
     * set referred mo
     * @param halfConstructMo halfConstructMo
     */
    private void constructManagedObject(ManagedObject halfConstructMo) {
        // For each entry, reads the referred property through its getter and writes it with the
        // refering property's setter, which is looked up by the getter's return type. It runs
        // after all columns are set, so the getter sees this row's value. A missing method or a
        // failing call is logged, and only that entry is skipped.
        for (Map.Entry<String, String> entry : super.getPropertyNameReferenceMap().entrySet()) {
            String referingPropertyName = entry.getKey();
            String referredPropertyName = entry.getValue();

            try {
                Class<?> moClass = halfConstructMo.getClass();
                // set referred property mo
                Method refMethod = moClass.getMethod("get"
                        + SynchronizeUtil.formatPropertyName(referredPropertyName));
                Method propertySetMethod = moClass.getMethod(
                        "set" + SynchronizeUtil.formatPropertyName(referingPropertyName)
                        , refMethod.getReturnType());
                propertySetMethod.invoke(halfConstructMo, refMethod.invoke(halfConstructMo));
            } catch (Exception e) {
                LOGGER.error("exception when constructManagedObject, referredPropertyName is : "
                        + referredPropertyName + ", referingPropertyName is : "
                        + referingPropertyName + ExceptionUtil.getErrorMessage(e), 200L);
            }
        }
    }

    /**
     * Walks one row by column index, reading names and types at the same index, so a row must not
     * be longer than the name and type arrays. A failure while populating one column is logged,
     * and the remaining columns still run.
     */
    private void processOneLine(MoListOrMap parentMoListOrMap, int[] referredAReferingOidSequence,
                                Map<String, ManagedObject> resultMoMap, SnmpProcessParamInfo param, ManagedObject halfConstructMo) {
        String[] propertyNameArray = param.getPropertyNameArray();
        String[] propertyTypeArray = param.getPropertyTypeArray();
        String[] snmpValues = param.getSnmpValues();
        for (int i = 0; i < snmpValues.length; i++) {
            String mibValue = snmpValues[i];

            String propertyName = propertyNameArray[i];
            String propertyType = propertyTypeArray[i];

            try {
                super.populateMoPropertyValue(mibValue, propertyType, propertyName, halfConstructMo);
            } catch (Exception e) {
                LOGGER.error("exception when construct mo, propertyType is : " + propertyType
                        + ", propertyName is : " + propertyName + ", halfConstructMo is "
                        + halfConstructMo + ExceptionUtil.getErrorMessage(e), 200L);
            }

            // read the positions of the referred and refering oid
            int referredOidSequence = referredAReferingOidSequence[0];
            int referingOidSequence = referredAReferingOidSequence[1];

            // Only the column at the refering index attaches the object to a parent; every other
            // index passes through with no effect.
            processMaxDepth(parentMoListOrMap, referingOidSequence, halfConstructMo, i, mibValue);

            // The referred column's value becomes the object's key, so a later row with the same
            // value replaces the earlier object in this HashMap. Example: with referred index 0,
            // rows ["7","a"] and ["7","b"] leave only the second object under "7".
            if (i == referredOidSequence) {
                resultMoMap.put(mibValue, halfConstructMo);
            }
        }
    }

    /**
     * add the mo as child of the parent mo mapped by the refering mib value
     * @param parentMoListOrMap parent mo list
     * @param referingOidSequence referingOidSequence
     * @param halfConstructMo halfConstructMo
     * @param i i
     * @param mibValue mibValue
     */
    private void processMaxDepth(MoListOrMap parentMoListOrMap, int referingOidSequence,
                                 ManagedObject halfConstructMo, int i, String mibValue) {
        // Only at the refering index does the column value pick the parent from the parent's map.
        // If there is no parent map, or no entry for that value, an error is logged and the object
        // is left unattached.
        if (i == referingOidSequence) {
            Map<String, ManagedObject> parentMoMap = null;

            if (null != parentMoListOrMap) {
                parentMoMap = parentMoListOrMap.getMoMap();
            }

            if (parentMoMap != null) {
                ManagedObject parentMo = parentMoListOrMap.getMoMap().get(mibValue);
                if (parentMo != null) {
                    parentMo.addChildMo(halfConstructMo);
                } else {
                    LOGGER.error(
                            "parentMo is null, mappings is : " + parentMoListOrMap.getMoMap() + ", mibValue is : " + mibValue, 200L);
                }
            } else {
                LOGGER.error("parentMoMap is null, parentMoListOrMap is : " + parentMoListOrMap
                        + ", mibValue is : " + mibValue, 200L);
            }
        }
    }
}
