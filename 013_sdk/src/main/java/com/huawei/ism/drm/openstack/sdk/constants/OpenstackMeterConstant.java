/*
 * Collects the metadata keys, change-type labels, resource names and formatting values used when
 * building metering records. Instance lifecycle labels sit beside the meter create, update and
 * delete labels. A fake delete uses a fixed time string in the same fourteen-digit layout as the
 * date format.
 */
package com.huawei.ism.drm.openstack.sdk.constants;

public class OpenstackMeterConstant {
    public static final String METER_PG = "meter_pg";
    public static final String CHANGE_TYPE = "change_type";  // 变更类型在消息metadata中的key值
    public static final String INST_CREATE = "inst_create";
    public static final String INST_UPDATE = "inst_update";
    public static final String INST_UPGRADE = "inst_upgrade";
    public static final String INST_DOWNGRADE = "inst_downgrade";
    public static final String INST_DELETE = "inst_delete";

    public static final String METER_CREATE = "meter_create";
    public static final String METER_UPDATE = "meter_update";
    public static final String METER_DELETE = "meter_delete";
    public static final String METER_DELETE_FAKE = "meter_delete_fake";

    public static final String UP_DOWNGRADE_TYPE = "up_downgrade_chage";
    public static final String METER_DATE_FORMAT = "yyyyMMddHHmmss";
    /**
     * Fourteen nines match the fourteen-character METER_DATE_FORMAT layout, so the string sorts
     * after any real timestamp formatted that way.
     */
    public static final String METER_DELETE_FAKE_TIME = "99999999999999";

    //csdr
    public static final String METER_CSDR_VOL_SIZE_RESOURCE_NAME = "csdr.vol";
    public static final String METER_CSDR_INSTANCE_COUNT_RESOURCE_NAME = "csdr.ins";

    //csha
    public static final String METER_CSHA_VOL_SIZE_RESOURCE_NAME = "csha.vol";
    public static final String METER_CSHA_INSTANCE_COUNT_RESOURCE_NAME = "csha.ins";

    //vha
    public static final String METER_VHA_VOL_SIZE_RESOURCE_NAME = "vha.vol";
    public static final String METER_VHA_INSTANCE_COUNT_RESOURCE_NAME = "vha.ins";

    //ERP requestment export-section parameters
    public static final String ACCUMULATE_FACTOR_NAME = "Duration";
    /**
     * Evaluates to 3600 at compile time and is paired with the Duration factor name.
     */
    public static final int ACCUMULATE_FACTOR_VALUE = 60*60;
    public static final String EXTEND_PARAMS_INSTANCE_NAME = "display_name";
    public static final String METER_REPORT_TIME = "meter_report_time";
}
