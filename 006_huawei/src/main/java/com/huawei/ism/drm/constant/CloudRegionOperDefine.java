/*
 * Names the operation keys for creating, modifying and deleting a cloud region, each of the form
 * cloudRegion_<action>CloudRegion_operateName.
 */
package com.huawei.ism.drm.constant;

public class CloudRegionOperDefine {

    public static final String CLOUD_REGION_CREATE_OPERATENAME = "cloudRegion_createCloudRegion_operateName";
    
    public static final String CLOUD_REGION_MODIFY_OPERATENAME = "cloudRegion_modifyCloudRegion_operateName";
    
    public static final String CLOUD_REGION_DELETE_OPERATENAME = "cloudRegion_deleteCloudRegion_operateName";
}
