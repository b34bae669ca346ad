package com.huawei.lego.common.cloud.service.merge.constant;

/**
 * 需要同步的表名称类
 *
 */
public final class TableNameConstant {

    /*****************************DS*****************************************/
    /** DS - ti_protectgroup */
    public static final String TI_PROTECTGROUP = "ti_protectgroup";

    /**DS - ti_protectgroup_prop*/
    public static final String TI_PROTECTGROUP_PROP = "ti_protectgroup_prop";

    /** DS - ti_protectobject */
    public static final String TI_PROTECTOBJECT = "ti_protectobject";

    /** DS - ti_po_prop */
    public static final String TI_PO_PROP = "ti_po_prop";

    /** DS - ti_protectgroupreplica */
    public static final String TI_PROTECTGROUPREPLICA = "ti_protectgroupreplica";

    /** DS - ti_protectgroupreplica_prop */
    public static final String TI_PROTECTGROUPREPLICA_PROP = "ti_protectgroupreplica_prop";

    /** DS - ti_protectgrouplog */
    public static final String TI_PROTECTGROUPLOG = "ti_protectgrouplog";

    /** DS - ti_protectgrouplogdetail */
    public static final String TI_PROTECTGROUPLOGDETAIL = "ti_protectgrouplogdetail";

    /** DS - ti_policytemplate */
    public static final String TI_POLICYTEMPLATE = "ti_policytemplate";

    /** DS - ti_policytemplate_prop */
    public static final String TI_POLICYTEMPLATE_PROP = "ti_policytemplate_prop";

    /** DS - ti_schedule*/
    public static final String TI_SCHEDULE = "ti_schedule";

    /** DS - ti_schedulerangetime */
    public static final String TI_SCHEDULERANGETIME = "ti_schedulerangetime";

    /** DS - ti_user_r_biz */
    public static final String TI_USER_R_BIZ = "ti_user_r_biz";

    /*****************************RPS 和 DS*****************************************/
    /**RPS和DS - ti_recoveryplan*/
    public static final String TI_RECOVERYPLAN = "ti_recoveryplan";

    /**RPS和DS - ti_recoverylog*/
    public static final String TI_RECOVERYLOG = "ti_recoverylog";

    /**RPS和DS - ti_recoveryprocessordetail*/
    public static final String TI_RECOVERYPROCESSORDETAIL = "ti_recoveryprocessordetail";

    /*****************************RPS*****************************************/
    /**RPA - ti_recoverysetting */
    public static final String TI_RECOVERYSETTING = "ti_recoverysetting";

    /**RPA - ti_recoveryprocessdefinition */
    public static final String TI_RECOVERYPROCESSDEFINITION = "ti_recoveryprocessdefinition";

    /**RPA - ti_recoveryprocessor */
    public static final String TI_RECOVERYPROCESSOR = "ti_recoveryprocessor";

    /**RPA - ti_recoveryprocessor_props */
    public static final String TI_RECOVERYPROCESSOR_PROPS = "ti_recoveryprocessor_props";

    /**RPA - ti_rp_globalsettings */
    public static final String TI_RP_GLOBALSETTINGS = "ti_rp_globalsettings";

    /*****************************UM*****************************************/
    /**UM - t_user */
    public static final String T_USER = "t_user";

    /**UM - t_user_r_role */
    public static final String T_USER_R_ROLE = "t_user_r_role";

    /**UM - t_role */
    public static final String T_ROLE = "t_role";

    /**UM - t_operation_r_role */
    public static final String T_OPERATION_R_ROLE = "t_operation_r_role";

    /**UM - t_user_acl */
    public static final String T_USER_ACL = "t_user_acl";

    /**UM - t_user_customsetting */
    public static final String T_USER_CUSTOMSETTING = "t_user_customsetting";

    /*****************************FS*****************************************/
    /**FS - ti_fusionsphereopenstack */
    public static final String TI_FUSIONSPHEREOPENSTACK = "ti_fusionsphereopenstack";

    /*****************************FSC*****************************************/
    /**FSC - t_managedobject */
    public static final String T_MANAGEDOBJECT = "t_managedobject";

    /*****************************JMD*****************************************/
    /**JMD - ti_protectaction */
    public static final String TI_PROTECTACTION = "ti_protectaction";

    /**JMD - ti_protectaction_param */
    public static final String TI_PROTECTACTION_PARAM = "ti_protectaction_param";

    /*****************************DRM*****************************************/
    /**DRM - ti_dr_resource */
    public static final String TI_DR_RESOURCE = "ti_dr_resource";

    /**DRM - ti_drp_r_pg */
    public static final String TI_DRP_R_PG = "ti_drp_r_pg";

    /**DRM - ti_drmtask */
    public static final String TI_DRMTASK = "ti_drmtask";

    /*****************************公共序列名*****************************************/
    /**公共序列名 - T_ROLE_ROLE_ID_SEQ */
    public static final String SEQ_T_ROLE_ROLE_ID = "T_ROLE_ROLE_ID_SEQ";

    /**公共序列名 - TI_PROTECTGROUPLOG_HISTORYLOGID_SEQ */
    public static final String SEQ_TI_PROTECTGROUPLOG_HISTORYLOGID = "TI_PROTECTGROUPLOG_HISTORYLOGID_SEQ";

    /**公共序列名 - T_USER_ACL_ACL_ID_SEQ */
    public static final String SEQ_T_USER_ACL_ACL_ID = "T_USER_ACL_ACL_ID_SEQ";

    /**公共序列名 - T_USER_USER_ID_SEQ */
    public static final String SEQ_T_USER_USER_ID = "T_USER_USER_ID_SEQ";

    /**公共序列名 - T_USER_CUSTOMSETTING_ID_SEQ */
    public static final String SEQ_T_USER_CUSTOMSETTING_ID = "T_USER_CUSTOMSETTING_ID_SEQ";

    /**公共序列名 - TI_DRMTASK_TASKID_SEQ */
    public static final String SEQ_TI_DRMTASK_TASKID = "TI_DRMTASK_TASKID_SEQ";

}
