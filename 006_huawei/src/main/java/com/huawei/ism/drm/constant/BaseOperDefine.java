/*
 * Holds the string keys and int levels that label the console's operations, all as public static
 * final compile-time constants with no methods and no state. Each operation is identified by an
 * upper-case stem such as RECOVERYPLAN_MODIFY. That stem takes an _OPERATENAME string, often an
 * _OPERATELEVEL int, and sometimes an _OPERATEDETAIL string. Nothing but this shared stem ties the
 * three together. Most string values follow the form module_action_operateName or
 * module_action_operateDetail, echoing the stem in camel case. Since nothing here runs, there is
 * no call order to keep; only the exact values matter.
 */
package com.huawei.ism.drm.constant;

/**
 * Every member is a compile-time constant, so javac copies its value into each class that reads
 * it. Changing a value here reaches those classes only after they are recompiled as well.
 */
public class BaseOperDefine {
	/**
	 * These three keys end in operationName rather than the operateName used by most of the file.
	 * The string value, not the Java name, is what readers of the constant receive, so each value
	 * must be kept exactly as written.
	 */
	public final static String OC_OPERATE_ALARM_SYNC_OPERATIONNAME= "oc_operate_alarm_sync_operationName";
	public final static String OC_OPERATE_ALARM_CLEAR_OPERATIONNAME= "oc_operate_alarm_clear_operationName";
	public final static String OC_OPERATE_ALARM_CHECK_OPERATIONNAME= "oc_operate_alarm_check_operationName";
	
	/**
	 * The delete key pairs with BACKENDTASK_DELETE_OPERATELEVEL (2) further down. The VM drconfig
	 * key pairs with BACKENDTASK_CLEAR_VM_DRCONFIG_OPERATELEVEL (1). The mixed casing inside the
	 * value, such as VM and drconfig, is part of the key.
	 */
	public final static String BACKENDTASK_DELETE_OPERATENAME = "backendTask_delete_operateName";
	/**
	 * After its prefix this value is lower case and ends in operationname. String.equals is
	 * case-sensitive, so comparing it with a key spelled operationName returns false. This class
	 * gives no level or detail for it.
	 */
	public final static String SC_SUBSCRIPTION_PRECHECK_OPERATIONNAME= "sc_subscription_precheck_operationname";
	public final static String BACKENDTASK_CLEAR_VM_DRCONFIG_OPERATENAME = "backendTask_clear_VM_drconfig_operateName";
	
	/**
	 * Both voice notification operations have level 1. Like RECOVERYPLAN_CREATE_OPERATEDETAIL,
	 * their detail constants hold empty strings rather than a module_action_operateDetail key.
	 */
	public final static String ALARM_OPENVOICENOTIFICATION_OPERATENAME = "alarm_openVoiceNotification_operateName";
	public final static String ALARM_CLOSEVOICENOTIFICATION_OPERATENAME = "alarm_closeVoiceNotification_operateName";
	
	/**
	 * This class gives levels for only four protected group operations: query (2), modify policy
	 * (2), disable (2) and enable execution (3). Detail keys exist only for modify, add and remove
	 * protected object, and modify authentication.
	 */
	public final static String PROTECTEDGROUP_QUERY_OPERATENAME = "protectedGroup_query_operateName";
	public final static String PROTECTEDGROUP_CREATE_OPERATENAME = "protectedGroup_create_operateName";
	/**
	 * The value says createPG where the constant says RR_CREATE, and RR_MODIFY below maps to
	 * modifyPG. Tracing these keys therefore needs a search on the value, not on the constant
	 * name.
	 */
	public final static String PROTECTEDGROUP_RR_CREATE_OPERATENAME = "protectedGroup_createPG_operateName";
	public final static String PROTECTEDGROUP_MODIFY_OPERATENAME = "protectedGroup_modify_operateName";
	public final static String PROTECTEDGROUP_DELETE_OPERATENAME = "protectedGroup_delete_operateName";
	public final static String PROTECTEDGROUP_RR_MODIFY_OPERATENAME = "protectedGroup_modifyPG_operateName";
	/**
	 * These three constants start with PROTECTGROUP, while their values start with protectedGroup
	 * like their neighbours. A search for the PROTECTEDGROUP prefix does not find them.
	 */
	public final static String PROTECTGROUP_LOCKPROTECTEDGROUP_OPERATENAME = "protectedGroup_lockProtectedGroup_operateName";
	public final static String PROTECTGROUP_UNLOCKPROTECTEDGROUP_OPERATENAME = "protectedGroup_unlockProtectedGroup_operateName";
	public final static String PROTECTGROUP_REFRESHSTATE_OPERATENAME = "protectedGroup_refreshState_operateName";
	public final static String PROTECTEDGROUP_REFRESHPROTECTEDGROUP_OPERATENAME = "protectedGroup_refreshProtectedGroup_operateName";
	public final static String PROTECTEDGROUP_ADDPROTECTEDOBJECT_OPERATENAME = "protectedGroup_addProtectedObject_operateName";
	public final static String PROTECTEDGROUP_REMOVEPROTECTEDOBJECT_OPERATENAME = "protectedGroup_removeProtectedObject_operateName";
	public final static String PROTECTEDGROUP_STARTPROTECTEDOBJECT_OPERATENAME = "protectedGroup_startProtectedObject_operateName";
	public final static String PROTECTEDGROUP_PAUSEPROTECTEDOBJECT_OPERATENAME = "protectedGroup_pauseProtectedObject_operateName";
	public final static String PROTECTEDGROUP_RESUMEPROTECTEDOBJECT_OPERATENAME = "protectedGroup_resumeProtectedObject_operateName";
	public final static String PROTECTEDGROUP_UPDATEDISKPROTECT_OPERATENAME = "protectedGroup_updateDiskProtect_operateName";
	public final static String PROTECTEDGROUP_MODIFYAUTHENTICATION_OPERATENAME = "protectedGroup_modifyAuthentication_operateName";
	public final static String PROTECTEDGROUP_MODIFYPOLICY_OPERATENAME = "protectedGroup_modifyPolicy_operateName";
	public final static String PROTECTEDGROUP_ACTIVEPROTECTEDGROUP_OPERATENAME = "protectedGroup_activeProtectedGroup_operateName";
	public final static String PROTECTEDGROUP_DISABLEPROTECTEDGROUP_OPERATENAME = "protectedGroup_disableProtectedGroup_operateName";
	public final static String PROTECTEDGROUP_ENABLEPGEXECUTION_OPERATENAME = "protectedGroup_enablePGExecution_operateName";
	/**
	 * The export and download values contain the spelling ProtectedGuop, as do their constant
	 * names. The key is compared as a whole string, so any place that looks it up must use this
	 * exact spelling.
	 */
	public final static String PROTECTEDGROUP_EXPORTPROTECTEDGUOP_OPERATENAME = "protectedGroup_exportProtectedGuop_operateName";
	public final static String PROTECTEDGROUP_DOWNLOADPROTECTEDGUOP_OPERATENAME = "protectedGroup_downLoadProtectedGuop_operateName";
	public final static String PROTECTEDGROUP_EXPORTPROTECTEDGROUPLOG_OPERATENAME = "protectedGroup_exportProtectedGroupLog_operateName";
	/**
	 * The modify volume key ends the protected group names. This class gives it no level or detail
	 * constant.
	 */
	public final static String PROTECTEDGROUP_MODIFYVOLUME_OPERATENAME = "protectedGroup_modifyVolume_operateName";
	
	/**
	 * Recovery plan levels run from 1 to 3. Create has 1; modify, enable test, enable clear and
	 * enable swap have 3; every other recovery plan level given here is 2. Continue and cancel
	 * planned migration, hot migration, network setting and the two exports have no level in this
	 * class.
	 */
	public final static String RECOVERYPLAN_QUERY_OPERATENAME = "recoveryPlan_query_operateName";
	public final static String RECOVERYPLAN_CREATE_OPERATENAME = "recoveryPlan_create_operateName";
	public final static String RECOVERYPLAN_MODIFY_OPERATENAME = "recoveryPlan_modify_operateName";
	public final static String RECOVERYPLAN_DELETE_OPERATENAME = "recoveryPlan_delete_operateName";
	public final static String RECOVERYPLAN_DO_OPERATENAME = "recoveryPlan_do_operateName";
	public final static String RECOVERYPLAN_ENABLEFAULTRECOVERY_OPERATENAME = "recoveryPlan_enableFaultRecovery_operateName";
	public final static String RECOVERYPLAN_ENABLEPLANNEDMIGRATION_OPERATENAME = "recoveryPlan_enablePlannedMigration_operateName";
	/**
	 * The continue and cancel planned migration keys each carry the full action name, such as
	 * enableContinuePlannedMigration. They are distinct strings from the plain
	 * enablePlannedMigration key above, so an equals check on one never matches the other.
	 */
	public final static String RECOVERYPLAN_ENABLECONTINUEPLANNEDMIGRATION_OPERATENAME = "recoveryPlan_enableContinuePlannedMigration_operateName";
	public final static String RECOVERYPLAN_CANCELCONTINUEPLANNEDMIGRATION_OPERATENAME = "recoveryPlan_cancelContinuePlannedMigration_operateName";
	public final static String RECOVERYPLAN_ENABLEHOTMIGRATION_OPERATENAME = "recoveryPlan_enableHotMigration_operateName";
	public final static String RECOVERYPLAN_REPROTECT_OPERATENAME = "recoveryPlan_reProtect_operateName";
	public final static String RECOVERYPLAN_ENABLETEST_OPERATENAME = "recoveryPlan_enableTest_operateName";
	public final static String RECOVERYPLAN_ENABLECLEAR_OPERATENAME = "recoveryPlan_enableClear_operateName";
	public final static String RECOVERYPLAN_ENABLESWAP_OPERATENAME = "recoveryPlan_enableSwap_operateName";
	public final static String RECOVERYPLAN_MODIFYRECOVERYSTARTSETTING_OPERATENAME = "recoveryPlan_modifyRecoveryStartSetting_operateName";
	public final static String RECOVERYPLAN_MODIFYRECOVERYNETWORKSETTING_OPERATENAME = "recoveryPlan_modifyRecoveryNetworkSetting_operateName";
	/**
	 * Maping is spelled with a single p in both the constant name and the value. The paired
	 * RECOVERYPLAN_EXPORTRESOURCEMAPING_OPERATEDETAIL uses the same spelling.
	 */
	public final static String RECOVERYPLAN_EXPORTRESOURCEMAPING_OPERATENAME = "recoveryPlan_exportResourceMaping_operateName";
	public final static String RECOVERYPLAN_EXPORTRECOVERYPLANLOG_OPERATENAME = "recoveryPlan_exportRecoveryPlanLog_operateName";
	public final static String RECOVERYPLAN_ADDRECOVERYSTEP_OPERATENAME = "recoveryPlan_addRecoveryStep_operateName";
	public final static String RECOVERYPLAN_MODIFYRECOVERYSTEP_OPERATENAME = "recoveryPlan_modifyRecoveryStep_operateName";
	/**
	 * Although grouped with recovery plans, this key starts with syc_policyTemplate rather than
	 * recoveryPlan. Its level (2) and detail constant reuse the same
	 * SYC_POLICYTEMPLATE_PROPS_TO_RECOVERYPLAN stem.
	 */
	public final static String SYC_POLICYTEMPLATE_PROPS_TO_RECOVERYPLAN_OPERATENAME = "syc_policyTemplate_props_to_recoveryPlan_operateName";
	public final static String RECOVERYPLAN_DELRECOVERYSTEP_OPERATENAME = "recoveryPlan_delRecoveryStep_operateName";
	public final static String RECOVERYPLAN_ENABLERECOVERYSTEP_OPERATENAME = "recoveryPlan_enableRecoveryStep_operateName";
	public final static String RECOVERYPLAN_DISABLERECOVERYSTEP_OPERATENAME = "recoveryPlan_disableRecoveryStep_operateName";
	
	/**
	 * Topology levels: query and both VIS cluster switches have 2; save, refresh period and host
	 * reset site have 1. Only host reset site and the two switches have detail keys.
	 */
	public final static String TOPOLOGY_QUERYOVERALLTOPOLOGY_OPERATENAME = "topology_queryOverallTopology_operateName";
	public final static String TOPOLOGY_SAVEOVERALLTOPOLOGY_OPERATENAME = "topology_saveOverallTopology_operateName";
	public final static String TOPOLOGY_MODIFYOVERALLTOPOLOGYREFRESHPERIOD_OPERATENAME = "topology_modifyOverallTopologyRefreshPeriod_operateName";
	public final static String TOPOLOGY_HOST_RESETSITE_OPERATENAME = "topology_host_resetSite_operateName";
	public final static String TOPOLOGY_SWITCHVISCLUSTER_OPERATENAME = "topology_switchVIScluster_operateName";
	public final static String TOPOLOGY_SWITCHBACKVISCLUSTER_OPERATENAME = "topology_switchBackVIScluster_operateName";
	
	/**
	 * Current alarm levels: confirm and cancel confirm have 3, query and delete have 2, and export
	 * has 1. None of the alarm operations has a detail key.
	 */
	public final static String ALARM_QUERYCURRENTALARM_OPERATENAME = "alarm_queryCurrentAlarm_operateName";
	public final static String ALARM_CONFIRMALARM_OPERATENAME = "alarm_confirmAlarm_operateName";
	public final static String ALARM_CANCELCONFIRMALARM_OPERATENAME = "alarm_cancelConfirmAlarm_operateName";
	public final static String ALARM_DELALARM_OPERATENAME = "alarm_delAlarm_operateName";
	public final static String ALARM_EXPORTCURRENTALARM_OPERATENAME = "alarm_exportCurrentAlarm_operateName";
	
	/**
	 * Both values spell Maitain without the second n, matching their constant names. Adding
	 * experience has level 1 and deleting it level 3.
	 */
	public final static String REMOTEMAINTAINENCE_ADDMAITAINEXPERIENCE_OPERATENAME = "remoteMaintainence_addMaitainExperience_operateName";
	public final static String REMOTEMAINTAINENCE_DELMAITAINEXPERIENCE_OPERATENAME = "remoteMaintainence_delMaitainExperience_operateName";
	
	/**
	 * History alarm query has level 2 and export level 1, the same as query and export of current
	 * alarms above.
	 */
	public final static String ALARM_QUERYHISTORYALARM_OPERATENAME = "alarm_queryHistoryAlarm_operateName";
	public final static String ALARM_EXPORTHISTORYALARM_OPERATENAME = "alarm_exportHistoryAlarm_operateName";
	
	public final static String NOTIFICATIONSERVER_QUERYNOTIFICATIONRULE_OPERATENAME = "notificationServer_queryNotificationRule_operateName";
	public final static String NOTIFICATIONSERVER_CREATENOTIFICATIONRULE_OPERATENAME = "notificationServer_createNotificationRule_operateName";
	public final static String NOTIFICATIONSERVER_MODIFYNOTIFICATIONRULE_OPERATENAME = "notificationServer_modifyNotificationRule_operateName";
	public final static String NOTIFICATIONSERVER_DELNOTIFICATIONRULE_OPERATENAME = "notificationServer_delNotificationRule_operateName";
	/**
	 * The enable and disable values read enablelNotificationRule and disablelNotificationRule,
	 * with an extra l. The constant names repeat that spelling, so a key built from plain
	 * enableNotificationRule would not be equal to either.
	 */
	public final static String NOTIFICATIONSERVER_ENABLELNOTIFICATIONRULE_OPERATENAME = "notificationServer_enablelNotificationRule_operateName";
	public final static String NOTIFICATIONSERVER_DISABLELNOTIFICATIONRULE_OPERATENAME = "notificationServer_disablelNotificationRule_operateName";
	
	/**
	 * The voice rule keys sit under the alarm module; query has level 2 and modify level 3.
	 */
	public final static String ALARM_QUERYVOICERULE_OPERATENAME = "alarm_queryVoiceRule_operateName";
	public final static String ALARM_MODIFYVOICERULE_OPERATENAME = "alarm_modifyVoiceRule_operateName";
	
	/**
	 * The two report export keys have no level or detail constant in this class.
	 */
	public final static String REPORT_EXPORTPGEXECUTIONREPORT_OPERATENAME = "report_exportPGExecutionReport_operateName";
	public final static String REPORT_EXPORTREMOTERECOVERYPLANTESTREPORT_OPERATENAME = "report_exportRemoteRecoveryPlanTestReport_operateName";
	
	public final static String RESOURCE_QUERYRES_OPERATENAME = "resource_queryRes_operateName";
	/**
	 * The remove-resource operation is keyed under site_, not resource_. No level constant here
	 * carries the REMOVERESOURCE stem; the nearby SITE_DELETERESOURCE_OPERATELEVEL (2) uses DELETE
	 * instead.
	 */
	public final static String SITE_REMOVERESOURCE_OPERATENAME = "site_removeResource_operateName";
	public final static String RESOURCE_REFRESH_OPERATENAME = "resource_refresh_operateName";
	/**
	 * The DISCOVERRES constant holds a site_sendAddResourceCmd key, and
	 * RESOURCE_DISCOVERRES_OPERATEDETAIL uses the same stem. A text search for discoverRes
	 * therefore finds neither value.
	 */
	public final static String RESOURCE_DISCOVERRES_OPERATENAME = "site_sendAddResourceCmd_operateName";
	public final static String RESOURCE_MODIFYRESPROTOCOL_OPERATENAME = "resource_modifyResProtocol_operateName";
	public final static String SITE_REDIRECTTOSTORAGE_OPERATENAME = "site_redirectToStorage_operateName";

	/**
	 * SITE_QUERY_OPERATENAME and SITE_QUERYSITE_OPERATENAME hold the same literal. Equal string
	 * constants are interned, so the two compare equal even with ==, and code receiving the value
	 * cannot tell which constant was used.
	 */
	public final static String SITE_QUERY_OPERATENAME = "site_querySite_operateName";
	public final static String SITE_QUERYSITE_OPERATENAME = "site_querySite_operateName";
	public final static String SITE_CREATE_OPERATENAME = "site_createSite_operateName";
	/**
	 * The constant names are generic, but the values are narrower: modify maps to modifyLocalSite
	 * and refresh to refreshRemoteSite. Delete maps to deleteSite and create to createSite.
	 */
	public final static String SITE_MODIFY_OPERATENAME = "site_modifyLocalSite_operateName";
	public final static String SITE_DELETE_OPERATENAME = "site_deleteSite_operateName";
	public final static String SITE_REFRESH_OPERATENAME = "site_refreshRemoteSite_operateName";
	/**
	 * The VIS cluster config and free operations each have level 3 and a matching site_ detail
	 * key.
	 */
	public final static String SITE_CONFIGVISCLUSTER_OPERATENAME = "site_configVIScluster_operateName";
	public final static String SITE_FREEVISCLUSTER_OPERATENAME = "site_freeVIScluster_operateName";
	
	/**
	 * The resource mapping keys have no level constants here. Their detail keys come in two sets:
	 * the plain one and an FM variant.
	 */
	public final static String RESOURCE_QUERYRESOURCEMAPPING_OPERATENAME = "resource_queryResourceMapping_operateName";
	public final static String RESOURCE_CREATERESOURCEMAPPING_OPERATENAME = "resource_createResourceMapping_operateName";
	public final static String RESOURCE_MODIFYRESOURCEMAPPING_OPERATENAME = "resource_modifyResourceMapping_operateName";
	public final static String RESOURCE_DELETERESOURCEMAPPING_OPERATENAME = "resource_deleteResourceMapping_operateName";
	
	/**
	 * Each of the seven VRG mapping names has a detail key with the same stem further down, but no
	 * level constant.
	 */
	public final static String RESOURCE_CREATEVRGMAPPING_OPERATENAME = "resource_createVRGMapping_operateName";
	public final static String RESOURCE_DELETEVRGMAPPING_OPERATENAME = "resource_deleteVRGMapping_operateName";
	public final static String RESOURCE_REMAPVRGMAPPING_OPERATENAME = "resource_reMapVRGMapping_operateName";
	public final static String RESOURCE_ADDVMTOVRGMAPPING_OPERATENAME = "resource_addVMtoVRGMapping_operateName";
	public final static String RESOURCE_REMOVEVMFROMVRGMAPPING_OPERATENAME = "resource_removeVMFromVRGMapping_operateName";
	public final static String RESOURCE_RESETVMINVRGMAPPING_OPERATENAME = "resource_resetVMInVRGMapping_operateName";
	public final static String RESOURCE_MOVEVMBETWEENVRGMAPPING_OPERATENAME = "resource_moveVMBetweenVRGMapping_operateName";
	
	/**
	 * User levels are 1, 2 or 3. Create user and create manager group have 1, the modify
	 * operations and unlock have 3, and the query, delete, lock, reset and force-offline
	 * operations have 2.
	 */
	public final static String USER_QUERYUSER_OPERATENAME = "user_queryUser_operateName";
	public final static String USER_CREATEUSER_OPERATENAME = "user_createUser_operateName";
	public final static String USER_MODIFYUSER_OPERATENAME = "user_modifyUser_operateName";
	public final static String USER_DELETEUSER_OPERATENAME = "user_deleteUser_operateName";
	public final static String USER_LOCKUSER_OPERATENAME = "user_lockUser_operateName";
	public final static String USER_UNLOCKUSER_OPERATENAME = "user_unlockUser_operateName";
	public final static String USER_RESETPWD_OPERATENAME = "user_resetPWD_operateName";
	/**
	 * Login and logout both have level 1. The login level alone is named
	 * USER_LOGIN_OPERATELEVEL_INFO, so code that builds level names from the name stem will not
	 * find it.
	 */
	public final static String USER_LOGIN_OPERATENAME = "user_login_operateName";
	public final static String USER_LOGOUT_OPERATENAME = "user_logout_operateName";
	public final static String USER_QUERYMANAGERGROUP_OPERATENAME = "user_queryManagerGroup_operateName";
	public final static String USER_CREATEMANAGERGROUP_OPERATENAME = "user_createManagerGroup_operateName";
	public final static String USER_DELETEMANAGERGROUP_OPERATENAME = "user_deleteManagerGroup_operateName";
	public final static String USER_MODIFYMANAGERGROUP_OPERATENAME = "user_modifyManagerGroup_operateName";
	public final static String USER_QUERYUSERONLINE_OPERATENAME = "user_queryUserOnline_operateName";
	public final static String USER_FORCEOFFLINE_OPERATENAME = "user_forceOffline_operateName";
	public final static String USER_SETSECURITYPOLICY_OPERATENAME = "user_setSecurityPolicy_operateName";
	
	/**
	 * Performance query has level 2 and set threshold level 3. Neither has a detail key.
	 */
	public final static String PERFORMANCE_QUERY_OPERATENAME = "performance_query_operateName";
	public final static String PERFORMANCE_SETTHRESHOLD_OPERATENAME = "performance_setThreshold_operateName";
	
	/**
	 * Data maintenance levels span 1 to 4. Clearing personal data is the one operation in the
	 * whole class given level 4; the downloads and exports have 1.
	 */
	public final static String DATAMAINTAINENCE_QUERYALARMDUMP_OPERATENAME = "dataMaintainence_queryAlarmDump_operateName";
	public final static String DATAMAINTAINENCE_SETALARMDUMP_OPERATENAME = "dataMaintainence_setAlarmDump_operateName";
	public final static String DATAMAINTAINENCE_DELETEALARMDUMPFILE_OPERATENAME = "dataMaintainence_deleteAlarmDumpFile_operateName";
	public final static String DATAMAINTAINENCE_DOWNLOADALARMDUMPFILE_OPERATENAME = "dataMaintainence_downloadAlarmDumpFile_operateName";
	public final static String DATAMAINTAINENCE_QUERYBACKUPINFO_OPERATENAME = "dataMaintainence_queryBackupInfo_operateName";
	public final static String DATAMAINTAINENCE_ENABLEAUTOBACKUP_OPERATENAME = "dataMaintainence_enableAutoBackup_operateName";
	public final static String DATAMAINTAINENCE_DISABLEAUTOBACKUP_OPERATENAME = "dataMaintainence_disableAutoBackup_operateName";
	public final static String DATAMAINTAINENCE_MODIFYBACKUPINFO_OPERATENAME = "dataMaintainence_modifyBackupInfo_operateName";
	public final static String DATAMAINTAINENCE_EXPORTCONFIGDATA_OPERATENAME = "dataMaintainence_exportConfigData_operateName";
	public final static String DATAMAINTAINENCE_EXPORTSOFTWAREARCHIVE_OPERATENAME = "dataMaintainence_exportSoftwareArchive_operateName";
	/**
	 * CLEARPERSONALDATA pairs with DATAMAINTAINENCE_CLEARPERSONALDATA_OPERATELEVEL, the one level
	 * of 4 defined here.
	 */
	public final static String DATAMAINTAINENCE_CLEARPERSONALDATA_OPERATENAME = "dataMaintainence_clearPersonalData_operateName";
	public final static String DATAMAINTAINENCE_EXPORTDEBUGLOG_OPERATENAME = "dataMaintainence_exportDebugLog_operateName";
	
	/**
	 * North trap queries have level 2, adding and modifying the trap address or parameters have 3,
	 * and deleting has 2.
	 */
	public final static String NORTHTRAP_QUERYTRAPIPADDR_OPERATENAME = "northTrap_queryTrapIPAddr_operateName";
	public final static String NORTHTRAP_ADDTRAPIPADDR_OPERATENAME = "northTrap_addTrapIPAddr_operateName";
	public final static String NORTHTRAP_MODIFYTRAPIPADDR_OPERATENAME = "northTrap_modifyTrapIPAddr_operateName";
	public final static String NORTHTRAP_DELETETRAPIPADDR_OPERATENAME = "northTrap_deleteTrapIPAddr_operateName";
	public final static String NORTHTRAP_QUERYTRAPPARAMS_OPERATENAME = "northTrap_queryTrapParams_operateName";
	public final static String NORTHTRAP_MODIFYTRAPPARAMS_OPERATENAME = "northTrap_modifyTrapParams_operateName";
	
	/**
	 * Setting the mail or message server has level 3, the two test sends have 1, and the query has
	 * 2.
	 */
	public final static String NOTIFICATIONSERVER_QUERYNOTIFYSERVER_OPERATENAME = "notificationServer_queryNotifyServer_operateName";
	public final static String NOTIFICATIONSERVER_SETMAILSERVER_OPERATENAME = "notificationServer_setMailServer_operateName";
	public final static String NOTIFICATIONSERVER_SENDTESTMAIL_OPERATENAME = "notificationServer_sendTestMail_operateName";
	public final static String NOTIFICATIONSERVER_SETMESSAGESERVER_OPERATENAME = "notificationServer_setMessageServer_operateName";
	public final static String NOTIFICATIONSERVER_SENDTESTMESSAGE_OPERATENAME = "notificationServer_sendTestMessage_operateName";
	
	/**
	 * Remote maintenance: query operations have 2, modify and create have 3, and deleting a
	 * notification object has 2.
	 */
	public final static String REMOTEMAINTAINENCE_QUERYREMOTEMAINTAIN_OPERATENAME = "remoteMaintainence_queryRemoteMaintain_operateName";
	public final static String REMOTEMAINTAINENCE_MODIFYREMOTEMAINTAIN_OPERATENAME = "remoteMaintainence_modifyRemoteMaintain_operateName";
	public final static String REMOTEMAINTAINENCE_CREATENOTIFICATIONOBJECT_OPERATENAME = "remoteMaintainence_createNotificationObject_operateName";
	public final static String REMOTEMAINTAINENCE_MODIFYNOTIFICATIONOBJECT_OPERATENAME = "remoteMaintainence_modifyNotificationObject_operateName";
	public final static String REMOTEMAINTAINENCE_DELETENOTIFICATIONOBJECT_OPERATENAME = "remoteMaintainence_deleteNotificationObject_operateName";
	public final static String REMOTEMAINTAINENCE_QUERYLOCATIONINFO_OPERATENAME = "remoteMaintainence_queryLocationInfo_operateName";
	public final static String REMOTEMAINTAINENCE_MODIFYLOCATIONINFO_OPERATENAME = "remoteMaintainence_modifyLocationInfo_operateName";
	
	
	/**
	 * Levels start here, named by the same stems as the keys above. This class gives the numbers
	 * no meaning beyond their values, 1 to 4. Any code comparing them depends on these exact ints,
	 * which are inlined into readers just as the strings are.
	 */
	public final static int BACKENDTASK_DELETE_OPERATELEVEL = 2;
	public final static int BACKENDTASK_CLEAR_VM_DRCONFIG_OPERATELEVEL = 1;
	
	public final static int ALARM_OPENVOICENOTIFICATION_OPERATELEVEL = 1;
	public final static int ALARM_CLOSEVOICENOTIFICATION_OPERATELEVEL = 1;
	
	/**
	 * Only four protected group operations get a level. The protected group names without a
	 * matching _OPERATELEVEL constant cannot get one from this class.
	 */
	public final static int PROTECTEDGROUP_QUERY_OPERATELEVEL = 2;
	public final static int PROTECTEDGROUP_MODIFYPOLICY_OPERATELEVEL = 2;
	public final static int PROTECTEDGROUP_DISABLEPROTECTEDGROUP_OPERATELEVEL = 2;
	public final static int PROTECTEDGROUP_ENABLEPGEXECUTION_OPERATELEVEL = 3;
	
	/**
	 * Reading down this block, create (1) and the enable test, clear, swap and modify entries (3)
	 * stand out from the otherwise uniform 2.
	 */
	public final static int RECOVERYPLAN_QUERY_OPERATELEVEL = 2;
	public final static int RECOVERYPLAN_CREATE_OPERATELEVEL = 1;
	public final static int RECOVERYPLAN_MODIFY_OPERATELEVEL = 3;
	public final static int RECOVERYPLAN_DELETE_OPERATELEVEL = 2;
	public final static int RECOVERYPLAN_DO_OPERATELEVEL = 2;
	public final static int RECOVERYPLAN_ENABLEFAULTRECOVERY_OPERATELEVEL = 2;
	public final static int RECOVERYPLAN_ENABLEPLANNEDMIGRATION_OPERATELEVEL = 2;
	public final static int RECOVERYPLAN_REPROTECT_OPERATELEVEL = 2;
	public final static int RECOVERYPLAN_ENABLETEST_OPERATELEVEL = 3;
	public final static int RECOVERYPLAN_ENABLECLEAR_OPERATELEVEL = 3;
	public final static int RECOVERYPLAN_ENABLESWAP_OPERATELEVEL = 3;
	public final static int RECOVERYPLAN_MODIFYRECOVERYSTARTSETTING_OPERATELEVEL = 2;
	public final static int RECOVERYPLAN_ADDRECOVERYSTEP_OPERATELEVEL = 2;
	public final static int RECOVERYPLAN_MODIFYRECOVERYSTEP_OPERATELEVEL = 2;
	public final static int SYC_POLICYTEMPLATE_PROPS_TO_RECOVERYPLAN_OPERATELEVEL = 2;
	public final static int RECOVERYPLAN_DELRECOVERYSTEP_OPERATELEVEL = 2;
	public final static int RECOVERYPLAN_ENABLERECOVERYSTEP_OPERATELEVEL = 2;
	public final static int RECOVERYPLAN_DISABLERECOVERYSTEP_OPERATELEVEL = 2;
	
	/**
	 * Saving the topology, changing its refresh period and resetting a host's site share level 1.
	 * Query and both VIS cluster switches share 2.
	 */
	public final static int TOPOLOGY_QUERYOVERALLTOPOLOGY_OPERATELEVEL = 2;
	public final static int TOPOLOGY_SAVEOVERALLTOPOLOGY_OPERATELEVEL = 1;
	public final static int TOPOLOGY_MODIFYOVERALLTOPOLOGYREFRESHPERIOD_OPERATELEVEL = 1;
	public final static int TOPOLOGY_HOST_RESETSITE_OPERATELEVEL = 1;
	public final static int TOPOLOGY_SWITCHVISCLUSTER_OPERATELEVEL = 2;
	public final static int TOPOLOGY_SWITCHBACKVISCLUSTER_OPERATELEVEL = 2;
	
	/**
	 * Confirm and cancel confirm are 3 while delete is 2. These levels do not follow a
	 * read-then-write ordering.
	 */
	public final static int ALARM_QUERYCURRENTALARM_OPERATELEVEL = 2;
	public final static int ALARM_CONFIRMALARM_OPERATELEVEL = 3;
	public final static int ALARM_CANCELCONFIRMALARM_OPERATELEVEL = 3;
	public final static int ALARM_DELALARM_OPERATELEVEL = 2;
	public final static int ALARM_EXPORTCURRENTALARM_OPERATELEVEL = 1;
	
	public final static int REMOTEMAINTAINENCE_ADDMAITAINEXPERIENCE_OPERATELEVEL = 1;
	public final static int REMOTEMAINTAINENCE_DELMAITAINEXPERIENCE_OPERATELEVEL = 3;
	
	public final static int ALARM_QUERYHISTORYALARM_OPERATELEVEL = 2;
	public final static int ALARM_EXPORTHISTORYALARM_OPERATELEVEL = 1;
	
	public final static int NOTIFICATIONSERVER_QUERYNOTIFICATIONRULE_OPERATELEVEL = 2;
	public final static int NOTIFICATIONSERVER_CREATENOTIFICATIONRULE_OPERATELEVEL = 1;
	public final static int NOTIFICATIONSERVER_MODIFYNOTIFICATIONRULE_OPERATELEVEL = 3;
	public final static int NOTIFICATIONSERVER_DELNOTIFICATIONRULE_OPERATELEVEL = 2;
	public final static int NOTIFICATIONSERVER_ENABLELNOTIFICATIONRULE_OPERATELEVEL = 3;
	public final static int NOTIFICATIONSERVER_DISABLELNOTIFICATIONRULE_OPERATELEVEL = 2;
	
	public final static int ALARM_QUERYVOICERULE_OPERATELEVEL = 2;
	public final static int ALARM_MODIFYVOICERULE_OPERATELEVEL = 3;
	
	/**
	 * SITE_DELETERESOURCE_OPERATELEVEL and SITE_REFRESHSTORAGE_OPERATELEVEL have no name constant
	 * with the same stem. Only the REMOVERESOURCE and REFRESH name keys above sit near them.
	 */
	public final static int RESOURCE_QUERYRES_OPERATELEVEL = 2;
	public final static int SITE_DELETERESOURCE_OPERATELEVEL = 2;
	public final static int RESOURCE_MODIFYRESPROTOCOL_OPERATELEVEL = 3;
	public final static int SITE_REFRESHSTORAGE_OPERATELEVEL = 3;
	public final static int SITE_REDIRECTTOSTORAGE_OPERATELEVEL = 3;
	
	/**
	 * Site create is 1, query and delete are 2, and modify, refresh and both VIS cluster
	 * operations are 3.
	 */
	public final static int SITE_QUERY_OPERATELEVEL = 2;
	public final static int SITE_CREATE_OPERATELEVEL = 1;
	public final static int SITE_MODIFY_OPERATELEVEL = 3;
	public final static int SITE_DELETE_OPERATELEVEL = 2;
	public final static int SITE_REFRESH_OPERATELEVEL = 3;
	public final static int SITE_CONFIGVISCLUSTER_OPERATELEVEL = 3;
	public final static int SITE_FREEVISCLUSTER_OPERATELEVEL = 3;
	
	/**
	 * User levels follow no single pattern: unlock is 3 while lock is 2, and modify user and
	 * modify manager group are 3.
	 */
	public final static int USER_QUERYUSER_OPERATELEVEL = 2;
	public final static int USER_CREATEUSER_OPERATELEVEL = 1;
	public final static int USER_MODIFYUSER_OPERATELEVEL = 3;
	public final static int USER_DELETEUSER_OPERATELEVEL = 2;
	public final static int USER_LOCKUSER_OPERATELEVEL = 2;
	public final static int USER_UNLOCKUSER_OPERATELEVEL = 3;
	public final static int USER_RESETPWD_OPERATELEVEL = 2;
	/**
	 * The _INFO suffix sets this constant apart from every other level name in the class.
	 */
	public final static int USER_LOGIN_OPERATELEVEL_INFO = 1;
	public final static int USER_LOGOUT_OPERATELEVEL = 1;
	public final static int USER_QUERYMANAGERGROUP_OPERATELEVEL = 2;
	public final static int USER_CREATEMANAGERGROUP_OPERATELEVEL = 1;
	public final static int USER_DELETEMANAGERGROUP_OPERATELEVEL = 2;
	public final static int USER_MODIFYMANAGERGROUP_OPERATELEVEL = 3;
	public final static int USER_QUERYUSERONLINE_OPERATELEVEL = 2;
	public final static int USER_FORCEOFFLINE_OPERATELEVEL = 2;
	public final static int USER_SETSECURITYPOLICY_OPERATELEVEL = 3;
	
	public final static int PERFORMANCE_QUERY_OPERATELEVEL = 2;
	public final static int PERFORMANCE_SETTHRESHOLD_OPERATELEVEL = 3;
	
	/**
	 * Data maintenance levels: set and modify operations and enabling auto backup are 3, queries
	 * and disabling are 2, downloads and exports are 1.
	 */
	public final static int DATAMAINTAINENCE_QUERYALARMDUMP_OPERATELEVEL = 2;
	public final static int DATAMAINTAINENCE_SETALARMDUMP_OPERATELEVEL = 3;
	public final static int DATAMAINTAINENCE_DELETEALARMDUMPFILE_OPERATELEVEL = 2;
	public final static int DATAMAINTAINENCE_DOWNLOADALARMDUMPFILE_OPERATELEVEL = 1;
	public final static int DATAMAINTAINENCE_QUERYBACKUPINFO_OPERATELEVEL = 2;
	public final static int DATAMAINTAINENCE_ENABLEAUTOBACKUP_OPERATELEVEL = 3;
	public final static int DATAMAINTAINENCE_DISABLEAUTOBACKUP_OPERATELEVEL = 2;
	public final static int DATAMAINTAINENCE_MODIFYBACKUPINFO_OPERATELEVEL = 3;
	public final static int DATAMAINTAINENCE_EXPORTCONFIGDATA_OPERATELEVEL = 1;
	public final static int DATAMAINTAINENCE_EXPORTSOFTWAREARCHIVE_OPERATELEVEL = 1;
	/**
	 * This level is the single 4 in the class. A range check that expects 1 to 3 would reject it.
	 */
	public final static int DATAMAINTAINENCE_CLEARPERSONALDATA_OPERATELEVEL = 4;
	public final static int DATAMAINTAINENCE_EXPORTDEBUGLOG_OPERATELEVEL = 1;
	
	/**
	 * North trap add and modify are 3, query and delete are 2.
	 */
	public final static int NORTHTRAP_QUERYTRAPIPADDR_OPERATELEVEL = 2;
	public final static int NORTHTRAP_ADDTRAPIPADDR_OPERATELEVEL = 3;
	public final static int NORTHTRAP_MODIFYTRAPIPADDR_OPERATELEVEL = 3;
	public final static int NORTHTRAP_DELETETRAPIPADDR_OPERATELEVEL = 2;
	public final static int NORTHTRAP_QUERYTRAPPARAMS_OPERATELEVEL = 2;
	public final static int NORTHTRAP_MODIFYTRAPPARAMS_OPERATELEVEL = 3;
	
	/**
	 * Setting the mail or message server is level 3, and their test sends are 1.
	 */
	public final static int NOTIFICATIONSERVER_QUERYNOTIFYSERVER_OPERATELEVEL = 2;
	public final static int NOTIFICATIONSERVER_SETMAILSERVER_OPERATELEVEL = 3;
	public final static int NOTIFICATIONSERVER_SENDTESTMAIL_OPERATELEVEL = 1;
	public final static int NOTIFICATIONSERVER_SETMESSAGESERVER_OPERATELEVEL = 3;
	public final static int NOTIFICATIONSERVER_SENDTESTMESSAGE_OPERATELEVEL = 1;
	
	/**
	 * Remote maintenance: modifying and creating are 3, query and delete notification object are
	 * 2.
	 */
	public final static int REMOTEMAINTAINENCE_QUERYREMOTEMAINTAIN_OPERATELEVEL = 2;
	public final static int REMOTEMAINTAINENCE_MODIFYREMOTEMAINTAIN_OPERATELEVEL = 3;
	public final static int REMOTEMAINTAINENCE_CREATENOTIFICATIONOBJECT_OPERATELEVEL = 3;
	public final static int REMOTEMAINTAINENCE_MODIFYNOTIFICATIONOBJECT_OPERATELEVEL = 3;
	public final static int REMOTEMAINTAINENCE_DELETENOTIFICATIONOBJECT_OPERATELEVEL = 2;
	public final static int REMOTEMAINTAINENCE_QUERYLOCATIONINFO_OPERATELEVEL = 2;
	public final static int REMOTEMAINTAINENCE_MODIFYLOCATIONINFO_OPERATELEVEL = 3;
	
	/**
	 * These two details, with RECOVERYPLAN_CREATE_OPERATEDETAIL, are the only empty string values
	 * in the class. Every other detail constant holds a module_action_operateDetail key.
	 */
	public final static String ALARM_OPENVOICENOTIFICATION_OPERATEDETAIL = "";
	public final static String ALARM_CLOSEVOICENOTIFICATION_OPERATEDETAIL = "";
	
	/**
	 * Detail keys use the operateDetail suffix in place of operateName but otherwise keep the same
	 * module_action stem as the paired name.
	 */
	public final static String PROTECTEDGROUP_MODIFY_OPERATEDETAIL = "protectedGroup_modify_operateDetail";
	public final static String PROTECTEDGROUP_ADDPROTECTEDOBJECT_OPERATEDETAIL = "protectedGroup_addProtectedObject_operateDetail";
	public final static String PROTECTEDGROUP_REMOVEPROTECTEDOBJECT_OPERATEDETAIL = "protectedGroup_removeProtectedObject_operateDetail";
	public final static String PROTECTEDGROUP_MODIFYAUTHENTICATION_OPERATEDETAIL = "protectedGroup_modifyAuthentication_operateDetail";
	
	/**
	 * The recovery plan create detail is empty, while modify and the step operations below carry
	 * full detail keys.
	 */
	public final static String RECOVERYPLAN_CREATE_OPERATEDETAIL = "";
	public final static String RECOVERYPLAN_MODIFY_OPERATEDETAIL = "recoveryPlan_modify_operateDetail";
	public final static String RECOVERYPLAN_MODIFYRECOVERYNETWORKSETTING_OPERATEDETAIL = "recoveryPlan_modifyRecoveryNetworkSetting_operateDetail";
	public final static String RECOVERYPLAN_EXPORTRESOURCEMAPING_OPERATEDETAIL = "recoveryPlan_exportResourceMaping_operateDetail";
	public final static String RECOVERYPLAN_ADDRECOVERYSTEP_OPERATEDETAIL = "recoveryPlan_addRecoveryStep_operateDetail";
	public final static String RECOVERYPLAN_MODIFYRECOVERYSTEP_OPERATEDETAIL = "recoveryPlan_modifyRecoveryStep_operateDetail";
	public final static String SYC_POLICYTEMPLATE_PROPS_TO_RECOVERYPLAN_OPERATEDETAIL = "syc_policyTemplate_props_to_recoveryPlan_operateDetail";
	public final static String RECOVERYPLAN_DELRECOVERYSTEP_OPERATEDETAIL = "recoveryPlan_delRecoveryStep_operateDetail";
	public final static String RECOVERYPLAN_ENABLERECOVERYSTEP_OPERATEDETAIL = "recoveryPlan_enableRecoveryStep_operateDetail";
	public final static String RECOVERYPLAN_DISABLERECOVERYSTEP_OPERATEDETAIL = "recoveryPlan_disableRecoveryStep_operateDetail";
	
	/**
	 * Only these three topology operations have detail keys.
	 */
	public final static String TOPOLOGY_HOST_RESETSITE_OPERATEDETAIL = "topology_host_resetSite_operateDetail";
	public final static String TOPOLOGY_SWITCHVISCLUSTER_OPERATEDETAIL = "topology_switchVIScluster_operateDetail";
	public final static String TOPOLOGY_SWITCHBACKVISCLUSTER_OPERATEDETAIL = "topology_switchBackVIScluster_operateDetail";
	
	/**
	 * The discover detail uses site_sendAddResourceCmd, the same stem as
	 * RESOURCE_DISCOVERRES_OPERATENAME rather than its constant name.
	 */
	public final static String SITE_REMOVERESOURCE_OPERATEDETAIL = "site_removeResource_operateDetail";
	public final static String RESOURCE_REFRESH_OPERATEDETAIL = "resource_refresh_operateDetail";
	public final static String RESOURCE_DISCOVERRES_OPERATEDETAIL = "site_sendAddResourceCmd_operateDetail";
	/**
	 * Modifying the resource protocol has two detail keys, told apart only by their _1 and _2
	 * suffixes. It has a single name key and level 3.
	 */
	public final static String RESOURCE_MODIFYRESPROTOCOL_OPERATEDETAIL_1 = "resource_modifyResProtocol_operateDetail_1";
	public final static String RESOURCE_MODIFYRESPROTOCOL_OPERATEDETAIL_2 = "resource_modifyResProtocol_operateDetail_2";
	public final static String SITE_REDIRECTTOSTORAGE_OPERATEDETAIL = "site_redirectToStorage_operateDetail";
	public final static String SITE_CONFIGVISCLUSTER_OPERATEDETAIL = "site_configVIScluster_operateDetail";
	public final static String SITE_FREEVISCLUSTER_OPERATEDETAIL = "site_freeVIScluster_operateDetail";
	
	public final static String RESOURCE_CREATERESOURCEMAPPING_OPERATEDETAIL = "resource_createResourceMapping_operateDetail";
	public final static String RESOURCE_MODIFYRESOURCEMAPPING_OPERATEDETAIL = "resource_modifyResourceMapping_operateDetail";
	public final static String RESOURCE_DELETERESOURCEMAPPING_OPERATEDETAIL = "resource_deleteResourceMapping_operateDetail";
	/**
	 * The FM mapping details have no FM name or level constant in this class. They share the plain
	 * resource mapping names' module prefix.
	 */
	public final static String RESOURCE_CREATEFMRESOURCEMAPPING_OPERATEDETAIL = "resource_createFMResourceMapping_operateDetail";
	public final static String RESOURCE_MODIFYFMRESOURCEMAPPING_OPERATEDETAIL = "resource_modifyFMResourceMapping_operateDetail";
	public final static String RESOURCE_DELETEFMRESOURCEMAPPING_OPERATEDETAIL = "resource_deleteFMResourceMapping_operateDetail";
	
	/**
	 * Each VRG detail mirrors a VRG name key above, swapping operateName for operateDetail.
	 */
	public final static String RESOURCE_CREATEVRGMAPPING_OPERATEDETAIL = "resource_createVRGMapping_operateDetail";
	public final static String RESOURCE_DELETEVRGMAPPING_OPERATEDETAIL = "resource_deleteVRGMapping_operateDetail";
	public final static String RESOURCE_REMAPVRGMAPPING_OPERATEDETAIL = "resource_reMapVRGMapping_operateDetail";
	public final static String RESOURCE_ADDVMTOVRGMAPPING_OPERATEDETAIL = "resource_addVMtoVRGMapping_operateDetail";
	public final static String RESOURCE_REMOVEVMFROMVRGMAPPING_OPERATEDETAIL = "resource_removeVMFromVRGMapping_operateDetail";
	public final static String RESOURCE_RESETVMINVRGMAPPING_OPERATEDETAIL = "resource_resetVMInVRGMapping_operateDetail";
	public final static String RESOURCE_MOVEVMBETWEENVRGMAPPING_OPERATEDETAIL = "resource_moveVMBetweenVRGMapping_operateDetail";
	
	/**
	 * These two operate-log details have no name or level constant with the OPERATELOG stem. Like
	 * the resource protocol details, they differ only by _1 and _2.
	 */
	public final static String DATAMAINTAINENCE_OPERATELOG_OPERATEDETAIL_1 = "dataMaintainence_OperateLog_operateDetail_1";
	public final static String DATAMAINTAINENCE_OPERATELOG_OPERATEDETAIL_2 = "dataMaintainence_OperateLog_operateDetail_2";

	/**
	 * The license keys have no level or detail constant in this class.
	 */
	public final static String LICENSE_QUERY_OPERATENAME = "license_query_operateName";
	public final static String LICENSE_IMPORT_OPERATENAME = "license_import_operateName";
	public final static String LICENSE_EXPORT_OPERATENAME = "license_export_operateName";
	
	/**
	 * Testing authentication has a name key only, unlike modify authentication, which also has a
	 * detail.
	 */
	public final static String PROTECTEDGROUP_TESTAUTHENTICATION_OPERATENAME = "protectedGroup_testAuthentication_operateName";
	
	/**
	 * The debug log query and modify entries keep name, level and detail together, unlike the
	 * split blocks above. Query is level 2 and modify level 1.
	 */
	public final static String DATAMAINTAINENCE_QUERYDEBUGLOG_OPERATENAME = "dataMaintainence_queryDebugLog_operateName";
	public final static int DATAMAINTAINENCE_QUERYDEBUGLOG_OPERATELEVEL = 2;
	
	public final static String DATAMAINTAINENCE_MODIFYDEBUGLOG_OPERATENAME = "dataMaintainence_modifyDebugLog_operateName";
	public final static int DATAMAINTAINENCE_MODIFYDEBUGLOG_OPERATELEVEL = 1;
	public final static String DATAMAINTAINENCE_MODIFYDEBUGLOG_OPERATEDETAIL = "dataMaintainence_modifyDebugLog_operateDetail";
	
	/**
	 * modifyRP is a separate string from recoveryPlan_modify_operateName, so the two keys never
	 * compare equal.
	 */
	public final static String RECOVERYPLAN_MODIFYRP_OPERATENAME= "recoveryPlan_modifyRP_operateName";
	
	/**
	 * The name values start with protectedAction while the matching detail values start with
	 * protectedGroup. Any code pairing name and detail by value prefix will not match them.
	 */
	public final static String PROTECT_ACTION_ENABLE_OPERATENAME = "protectedAction_enableStep_operateName";
	public final static String PROTECT_ACTION_ENABLE_OPERATEDETAIL = "protectedGroup_enableStep_operateDetail";
	public final static String PROTECT_ACTION_DISABLE_OPERATENAME = "protectedAction_disableStep_operateName";
	public final static String PROTECT_ACTION_DISABLE_OPERATEDETAIL = "protectedGroup_disableStep_operateDetail";
	public final static String PROTECT_ACTION_MODIFY_OPERATENAME = "protectedAction_modifyStep_operateName";
	public final static String PROTECT_ACTION_MODIFY_OPERATEDETAIL = "protectedGroup_modifyStep_operateDetail";
	
	/**
	 * Server modify has one name key but two detail keys, one for the local server name and one
	 * for remote server info.
	 */
	public final static String SERVER_QUERY_OPERATENAME = "server_queryServer_operateName";
	public final static String SERVER_ADD_OPERATENAME = "server_addServer_operateName";
	public final static String SERVER_DELETE_OPERATENAME = "server_deleteServer_operateName";
	public final static String SERVER_REFRESH_OPERATENAME = "server_refreshServer_operateName";
	public final static String SERVER_MODIFY_OPERATENAME = "server_modifyServer_operateName";
	public final static String SERVER_MODIFY_LOCAL_OPERATEDETAIL = "server_modifyLocalServerName_operateDetail";
	public final static String SERVER_MODIFY_REMOTE_OPERATEDETAIL = "server_modifyRemoteServerInfo_operateDetail";
	
	/**
	 * These constant names begin with the verb, but their values begin with site_storage_. Adding
	 * a resource is spelled addResource2Pool inside the value.
	 */
	public final static String CREATE_RESOURCE_POOL_OPERATENAME = "site_storage_createPool_operateName";
	public final static String MODIFY_RESOURCE_POOL_OPERATENAME = "site_storage_modifyPool_operateName";
	public final static String DELETE_RESOURCE_POOL_OPERATENAME = "site_storage_deletePool_operateName";
	public final static String ADD_RESOURCE_TO_POOL_OPERATENAME = "site_storage_addResource2Pool_operateName";
	public final static String REMOVE_RES_FROM_POOL_OPERATENAME = "site_storage_removeResourceFromPool_operateName";
	public final static String MODIFY_RESOURCE_POOL_OPERATEDETAIL = "site_storage_modifyPool_operateDetail";
	
	/**
	 * The sync and pause HyperMetor keys pair a recoveryPlan name with a recoveryPlan detail. The
	 * RP_ prefix exists only in the constant names.
	 */
	public final static String RP_SYNCHYPERMETOR_OPERATENAME ="recoveryPlan_syncHyperMetor_operateName";
	public final static String RP_SYNCHYPERMETOR_OPERATEDETAIL ="recoveryPlan_syncHyperMetor_operateDetail";
	
	public final static String RP_PAUSEHYPERMETOR_OPERATENAME ="recoveryPlan_pauseHyperMetor_operateName";
	public final static String RP_PAUSEHYPERMETOR_OPERATEDETAIL ="recoveryPlan_pauseHyperMetor_operateDetail";
	
	/**
	 * Replication modify is keyed under site_storage_, with a matching detail.
	 */
	public final static String SITE_STORAGE_MODIFYREPLICATION_OPERATENAME= "site_storage_modifyReplication_operateName";
	public final static String SITE_STORAGE_MODIFYREPLICATION_OPERATEDETAIL= "site_storage_modifyReplication_operateDetail";
	
	/**
	 * These log-detail and IP setting exports have name keys only.
	 */
	public final static String PROTECTEDGROUP_EXPORTPROTECTEDGROUPLOGDETAIL_OPERATENAME = "protectedGroup_exportProtectedGroupLogDetail_operateName";
	public final static String RECOVERYPLAN_EXPORTRECOVERYPLANLOGDETAIL_OPERATENAME = "recoveryPlan_exportRecoveryPlanLogDetail_operateName";
	public final static String RECOVERYPLAN_EXPORTPROTECTEDOBJECTIPSETTINGINFO_OPERATENAME = "recoveryPlan_exportProtectedObjectIPSettingInfo_operateName";
	/**
	 * The thirdservie prefix is spelled without a c in every value here, including the MANAGEONE
	 * constants. An equals check against thirdservice would fail.
	 */
	public final static String THIRDSERVICE_QUERYOCPARAMS_OPERATENAME="thirdservie_queryOcParams_operateName";
	public final static String THIRDSERVICE_MODIFYOCPARAMS_OPERATENAME="thirdservie_modifyOcParams_operateName";
    /**
     * Despite the MANAGEONE constant names, both values use the thirdservie prefix.
     * MANAGEONE_MODIFY_OPERATENAME maps to modifyManageOneParams.
     */
    public final static String MANAGEONE_QUERYOCPARAMS_OPERATENAME="thirdservie_queryManageOneParams_operateName";
    public final static String MANAGEONE_MODIFY_OPERATENAME="thirdservie_modifyManageOneParams_operateName";
	public final static String THIRDSERVICE_QUERYSYSNETWORKPARAMS_OPERATENAME="thirdservie_querySysNetworkParams_operateName";
	public final static String THIRDSERVICE_MODIFYSYSNETWORKPARAMS_OPERATENAME="thirdservie_modifySysNetworkParams_operateName";
	
	/**
	 * AZ pair and volume type pair keys have no levels or details here; the update key for volume
	 * type pairs sits further down.
	 */
	public final static String RESOURCE_QUERYAZPAIR_OPERATENAME="resource_queryAzPair_operateName";
	public final static String RESOURCE_CREATEAZPAIR_OPERATENAME="resource_createAzPair_operateName";
	public final static String RESOURCE_DELETEAZPAIR_OPERATENAME="resource_deleteAzPair_operateName";
	public final static String RESOURCE_QUERYVOLTYPEPAIR_OPERATENAME = "resource_queryVolTypePair_operateName";
	public final static String RESOURCE_CREATEVOLTYPEPAIR_OPERATENAME = "resource_createVolTypePair_operateName";
	public final static String RESOURCE_DELETEVOLTYPEPAIR_OPERATENAME="resource_deleteVolTypePair_operateName";
	
	/**
	 * This value spells recoveryplan in lower case, while the other recovery plan keys use
	 * recoveryPlan. Case-sensitive comparison treats them as different modules.
	 */
	public final static String RECOVERYPLAN_IPIMPORT_OPERATENAME="recoveryplan_ipimport_operateName";
	public final static String RP_SWAP_VSTOREPAIR_OPERATENAME = "recoveryPlan_swapVstorePair_operateName";
	
	/**
	 * The region service keys use a three-part stem, resource_action_regionServices, before the
	 * operateName suffix.
	 */
	public final static String RESOURCE_ADD_REGION_SERVICES_OPERATENAME = "resource_add_regionServices_operateName";
	public final static String RESOURCE_MODIFY_REGION_SERVICES_OPERATENAME = "resource_modify_regionServices_operateName";
	public final static String RESOURCE_DELETE_REGION_SERVICES_OPERATENAME = "resource_delete_regionServices_operateName";
	/**
	 * Each replica operation comes as a name and detail pair with the same protectedGroup_replica
	 * stem.
	 */
	public final static String PROTECTEDGROUP_REPLICA_MOUNT_OPERATENAME = "protectedGroup_replica_mount_operateName";
	public final static String PROTECTEDGROUP_REPLICA_MOUNT_OPERATEDETAIL = "protectedGroup_replica_mount_operateDetail";
	public final static String PROTECTEDGROUP_REPLICA_UNMOUNT_OPERATENAME = "protectedGroup_replica_unmount_operateName";
	public final static String PROTECTEDGROUP_REPLICA_UNMOUNT_OPERATEDETAIL = "protectedGroup_replica_unmount_operateDetail";
	public final static String PROTECTEDGROUP_REPLICA_CLONE_OPERATENAME = "protectedGroup_replica_clone_operateName";
	public final static String PROTECTEDGROUP_REPLICA_CLONE_OPERATEDETAIL = "protectedGroup_replica_clone_operateDetail";
	public final static String PROTECTEDGROUP_REPLICA_DELETE_OPERATENAME = "protectedGroup_replica_delete_operateName";
	public final static String PROTECTEDGROUP_REPLICA_DELETE_OPERATEDETAIL = "protectedGroup_replica_delete_operateDetail";
	
	/**
	 * The create keys spell mountplan in lower case, while MOUNTPLAN_MODIFY below uses mountPlan.
	 * Values for the same module differ in case.
	 */
	public final static String MOUNTPLAN_CREATE_OPERATENAME = "mountplan_create_operateName";
	public final static String MOUNTPLAN_CREATE_OPERATEDETAIL = "mountplan_create_operateDetail";
	public final static String MOUNTPLAN_MOUNT_REPLICA_OPERATENAME = "mountplan_mount_replica_operateName";
	public final static String MOUNTPLAN_UNMOUNT_REPLICA_OPERATENAME = "mountplan_unmount_replica_operateName";
	
	//代理信息
	public final static String PROXY_CREATE_OPERATENAME="proxy_createProxy_operateName";
	public final static String PROXY_MODIFY_OPERATENAME="proxy_modifyProxy_operateName";
	public final static String PROXY_DELETE_OPERATENAME="proxy_deleteProxy_operateName";
	public final static String PROXY_QUERY_OPERATENAME="proxy_queryProxy_operateName";
	/**
	 * This value uses mountPlan with a capital P, unlike the mountplan create and replica keys
	 * above.
	 */
	public final static String MOUNTPLAN_MODIFY_OPERATENAME = "mountPlan_modify_operateName";
	public final static String MOUNTPLAN_MODIFY_OPERATEDETAIL = "mountPlan_modify_operateDetail";
	/**
	 * The LUN keys use lower-case lun inside the action, such as createlun.
	 */
	public final static String SITE_STORAGE_CREATE_LUN_OPERATENAME = "site_storage_createlun_operateName";
	public final static String SITE_STORAGE_DELETE_LUN_OPERATENAME = "site_storage_deletelun_operateName";
	public final static String SITE_STORAGE_EXPAND_LUN_OPERATENAME = "site_storage_expandlun_operateName";
	public final static String RESOURCE_UPDATEVOLTYPEPAIR_OPERATENAME = "resource_updateVolTypePair_operateName";
	//Test audo backup information
	public final static String DATAMAINTAINENCE_TESTAUTO_BACKUPINFO_OPERATENAME ="dataMaintainence_Test_AutoBackupInfo_operateName";
	public final static int DATAMAINTAINENCE_TESTAUTO_BACKUPINFO_OPERATELEVEL=3;
	
	/**
	 * These values begin with ManageOne with a capital M, unlike the lower-case module prefixes
	 * elsewhere. creatBackupAction is spelled without the e, in both the name and the value.
	 */
	public final static String MANAGEONE_UPDATEBACKUPINFO_OPERATENAME = "ManageOne_updateBackupInfo_operateName";
	public final static String MANAGEONE_CREATBACKUPACTION_OPERATENAME="ManageOne_creatBackupAction_operateName";
	public final static String MANAGEONE_DELETESFTPSERVERINFO_OPERATENAME="ManageOne_deleteSftpServerInfo_operateName";
	public final static String MANAGEONE_CHANGEBACKUPPOLICY_OPERATENAME="ManageOne_changeBackupPolicy_operateName";
	/**
	 * These two end in _objectName rather than _operateName or _operateDetail. They form a third
	 * key family used alongside the name keys.
	 */
	public final static String SYSTEMDATA_BACKUP_SETTING_OBJECTNAME="systemDataBackupSetting_objectName";
	public final static String SYSTEMDATA_BACKUP_PARAMS_OBJECTNAME="systemDataBackupParams_objectName";

	/**
	 * The unified password modify, reset and valid keys share the ManageOne_UnitePassword stem
	 * with the object name constant below.
	 */
	public final static String MANAGEONE_UNITEPASSWORD_MODIFY_OPERATENAME="ManageOne_UnitePassword_modify_operateName";
	public final static String MANAGEONE_UNITEPASSWORD_RESET_OPERATENAME="ManageOne_UnitePassword_reset_operateName";
	public final static String MANAGEONE_UNITEPASSWORD_VALID_OPERATENAME="ManageOne_UnitePassword_valid_operateName";
	public final static String MANAGEONE_UNITEPASSWORD_OBJECTNAME="ManageOne_UnitePassword_objectName";

    /**
     * The admin auth operation has a name key and level 2. It has no detail key.
     */
    public final static String AUTH_ADMINAUTH_OPERATENAME="auth_adminAuth_operateName";
    public final static int AUTH_ADMINAUTH_OPERATELEVEL=2;
}
