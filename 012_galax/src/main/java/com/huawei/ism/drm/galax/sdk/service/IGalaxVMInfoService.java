package com.huawei.ism.drm.galax.sdk.service;

import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;

import java.util.List;
import java.util.Map;

/**
 * Every map-returning method here is keyed by protected-object ID, so a caller can join the
 * results of several calls on the same key. Only the recovery location lookup also takes
 * production and recovery tenant IDs.
 */
public interface IGalaxVMInfoService {
    /**
     * Obtaining the osType of a VM Based on the List of Protected Objects
     *
     * @param objectList Protected Object List
     * @return Map<String, String> Key is the ID of the protected object, and value is the osType of the protected
     *     object.
     */
    Map<String, String> getVmOsTypeMap(List<ProtectObject> objectList);

    /**
     * Obtaining the isTemplate Status of a VM Based on the List of Protected Objects
     *
     * @param objectList Protected Object List
     * @return Map<String, Boolean> Key is the ID of the protected object, and value is the isTemplate Status of
     *     the protected
     *     Object.
     */
    public Map<String, Boolean> getVmIfTemplateMap(List<ProtectObject> objectList);

    /**
     * Obtaining the URN of the Production Site of a VM Based on the List of Protected Objects
     *
     * @param objectList Protected Object List
     * @return Map<String, String> Key is the ID of the protected object, and value is the URN of the production
     *     site of the
     *     protected object.
     */
    public Map<String, String> getVmProductionUrnMap(List<ProtectObject> objectList);

    /**
     * Obtains the VM uuid of the production site based on the list of protected objects.
     *
     * @param objectList Protected Object List
     * @return Map<String, String> Key is the ID of the protected object, and value is the vm uuid of the production
     *     site
     *     of the protected object.
     */
    public Map<String, String> getVmProductionIdMap(List<ProtectObject> objectList);

    /**
     * Obtain the vm locationId of the production site based on the list of protected objects.
     *
     * @param objectList Protected Object List
     * @return Map<String, String> Key is the ID of the protected object, and value is the locationId of the
     *     production site of the protected object.
     */
    public Map<String, String> getVmProductionLocationMap(List<ProtectObject> objectList);

    /**
     * Obtains a mapping between the production VPC URNs and the IDs of the protected objects based on the list of
     * protected objects.
     *
     * @param objectList Protected Object List
     * @return Map<String, String> Key is the ID of the protected object, and value is the VPC URN of the production
     *     site of the
     *     protected object.
     */
    public Map<String, String> getVmProductVPCMap(List<ProtectObject> objectList);

    /**
     * Obtaining the URN of the Recovery Site of a VM Based on the List of Protected Objects
     *
     * @param objectList Protected Object List
     * @return Map<String, String> Key is the ID of the protected object, and value is the URN of the disaster
     *     recovery site
     *     of the protected object.
     */
    public Map<String, String> getVmRecoveryUrnMap(List<ProtectObject> objectList);

    /**
     * Obtains the VM uuid of the DR site based on the list of protected objects.
     *
     * @param objectList Protected Object List
     * @return Map<String, String> Key is the ID of the protected object, and value is the vm uuid of the DR site of
     *     the
     *     protected object.
     */
    public Map<String, String> getVmRecoveryIdMap(List<ProtectObject> objectList);

    /**
     * Obtaining the locationId of a VM in Disaster Recovery site Based on the List of Protected Objects.
     *
     * @param objectList          Protected Object List
     * @param productTenantId     The tenant ID of the production site.
     * @param recoveryTenantId The tenant ID of the recovery site.
     * @return Map<String, String> Key is the ID of the protected object, and value is the locationId of the recovery
     *     site
     *     of the protected object.
     */
    public Map<String, String> getVmRecoveryLocationMap(List<ProtectObject> objectList, String productTenantId,
        String recoveryTenantId);

    /**
     * Obtains the DR site VPC URN mapping table based on the list of protected objects.
     *
     * @param objectList Protected Object List
     * @return Map<String, String> This list uses the protected object ID as the key and DR VPC URN as the value.
     */
    public Map<String, String> getVmRecoveryVPCMap(List<ProtectObject> objectList);

    /**
     * Obtaining available zone uuid Based on Protection Objects.
     *
     * @param objectList objectList
     * @return Map<String, String> object id and available uuid
     */
    public Map<String, String> getVmProductGlobalIdMap(List<ProtectObject> objectList);

    /**
     * Obtaining available zone key Based on Protection Objects.
     *
     * @param objectList objectList
     * @return Map<String, String> object id and available zone key
     */
    public Map<String, String> getVmRecoveryGlobalIdMap(List<ProtectObject> objectList);
}
