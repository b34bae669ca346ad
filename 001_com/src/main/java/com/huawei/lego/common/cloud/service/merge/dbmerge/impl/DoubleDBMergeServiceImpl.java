/*
 * Merges a database dump from a disaster-recovery system into the local database. merge reads the
 * COPY blocks of the listed tables from the dump into cacheData as raw text lines. Each step then
 * edits those lines in memory, reading local values over the given Connection and working through
 * the manager, which is built over the same map. The steps make the dump's uuid, device SN and
 * site match the local ones, drop policy templates that have no parent, and rename clashing names
 * and ids while rewriting the rows that refer to them. The edited rows are written as one file per
 * table under TABLE_PATH and loaded in tableSortedPath order by gsql COPY; the sequence updates
 * queued in cacheSeqSql run last. The steps must keep their order, since some remove tables from
 * cacheData that later steps must not see or that an earlier step still needs.
 */
package com.huawei.lego.common.cloud.service.merge.dbmerge.impl;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.lego.common.cloud.service.merge.IDoubleRDMergeService;
import com.huawei.lego.common.cloud.service.merge.manager.ITableNanager;
import com.huawei.lego.common.cloud.service.merge.manager.impl.TableManagerImpl;
import com.huawei.lego.common.cloud.service.merge.util.ExportDataUtil;
import com.huawei.lego.common.cloud.service.merge.util.LocaleDBUtil;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 双灾 容灾导入本地时数据库文件操作
 */
public class DoubleDBMergeServiceImpl implements IDoubleRDMergeService {

    /**
     * Scratch folder for the per-table files. write clears it and recreates it, and merge deletes
     * it once every import has succeeded.
     */
    private static final String TABLE_PATH = "/home/GaussDB/DBMergeTemp";
    private static Log logger = LogFactory.getInstance(DoubleDBMergeServiceImpl.class);
    /**
     * Tables whose COPY blocks are kept from the dump. matchTarget tests them in this order and
     * returns the first whose name, followed by " (", starts the line.
     */
    private List<String> tarLineSign = new ArrayList<String>();
    /**
     * Tables loaded into the local database, in this order, and only those that got a file.
     * ti_fusionsphereopenstack, t_managedobject and ti_dr_resource are extracted but not listed
     * here, because the steps remove them from cacheData after reading them.
     */
    private List<String> tableSortedPath = new ArrayList<String>();
    /**
     * Maps a table name to its dump lines. Element 0 is always the COPY header line and data rows
     * start at index 1, so a list of size below 2 means the table has no rows. Fields inside a row
     * are split by a tab or by a backslash followed by t.
     */
    private Map<String, List<StringBuilder>> cacheData = new HashMap<String, List<StringBuilder>>();
    /**
     * Maps a table name to the local sequence that modifyDBSeq resets. It holds exactly the six
     * tables whose ids get renumbered; any other table is logged and skipped.
     */
    private Map<String, String> tableNameToSeq = new HashMap<String, String>();
    /**
     * setval statements built by modifyDBSeq during the edits. They run only after every table has
     * been loaded.
     */
    private List<String> cacheSeqSql = new ArrayList<String>();
    /**
     * Given cacheData at construction. Column lookups, bulk replacements, row updates and
     * deletions on the cached tables go through it.
     */
    private ITableNanager manager = new TableManagerImpl(cacheData);

    /**
     * Fills the fixed table lists and the table-to-sequence map that the merge steps read.
     */
    public DoubleDBMergeServiceImpl() {
        tableNameToSeq.put("t_user", "T_USER_USER_ID_SEQ");
        tableNameToSeq.put("t_user_acl", "T_USER_ACL_ACL_ID_SEQ");
        tableNameToSeq.put("t_user_customsetting", "T_USER_CUSTOMSETTING_ID_SEQ");
        tableNameToSeq.put("t_role", "T_ROLE_ROLE_ID_SEQ");
        tableNameToSeq.put("ti_protectgrouplog", "TI_PROTECTGROUPLOG_HISTORYLOGID_SEQ");
        tableNameToSeq.put("ti_drmtask", "TI_DRMTASK_TASKID_SEQ");

        // 需要从容灾文件中提取的表
        tarLineSign.add("ti_protectgroup");
        tarLineSign.add("ti_protectgroup_prop");
        tarLineSign.add("ti_protectobject");
        tarLineSign.add("ti_po_prop");
        tarLineSign.add("ti_protectgroupreplica");
        tarLineSign.add("ti_protectgroupreplica_prop");
        tarLineSign.add("ti_protectgrouplog");
        tarLineSign.add("ti_protectgrouplogdetail");
        tarLineSign.add("ti_policytemplate");
        tarLineSign.add("ti_policytemplate_prop");
        tarLineSign.add("ti_schedule");
        tarLineSign.add("ti_schedulerangetime");
        tarLineSign.add("ti_user_r_biz");
        tarLineSign.add("ti_recoveryplan");
        tarLineSign.add("ti_recoverylog");
        tarLineSign.add("ti_recoveryprocessordetail");
        tarLineSign.add("ti_recoverysetting");
        tarLineSign.add("ti_recoveryprocessdefinition");
        tarLineSign.add("ti_recoveryprocessor");
        tarLineSign.add("ti_recoveryprocessor_props");
        tarLineSign.add("ti_rp_globalsettings");
        tarLineSign.add("t_user");
        tarLineSign.add("t_user_r_role");
        tarLineSign.add("t_role");
        tarLineSign.add("t_operation_r_role");
        tarLineSign.add("t_user_acl");
        tarLineSign.add("t_user_customsetting");
        tarLineSign.add("ti_drp_r_pg");
        tarLineSign.add("ti_drmtask");
        tarLineSign.add("ti_fusionsphereopenstack");
        tarLineSign.add("t_managedobject");
        tarLineSign.add("ti_protectaction");
        tarLineSign.add("ti_protectaction_param");
        tarLineSign.add("ti_dr_resource");

        // 按导入顺序排列的表
        tableSortedPath.add("t_user");
        tableSortedPath.add("t_role");
        // t_user_r_role comes after t_user and t_role, and the link tables further down likewise
        // come after the tables whose ids they carry.
        tableSortedPath.add("t_user_r_role");
        tableSortedPath.add("t_operation_r_role");
        tableSortedPath.add("t_user_acl");

        tableSortedPath.add("t_user_customsetting");
        tableSortedPath.add("ti_policytemplate");
        tableSortedPath.add("ti_policytemplate_prop"); // 有可能要删除

        tableSortedPath.add("ti_protectgroup"); // 由于名称问题 重新修改

        tableSortedPath.add("ti_protectgroup_prop");
        tableSortedPath.add("ti_protectobject");
        tableSortedPath.add("ti_po_prop");

        tableSortedPath.add("ti_protectgroupreplica");
        tableSortedPath.add("ti_protectgroupreplica_prop");

        tableSortedPath.add("ti_protectgrouplog"); // 修改id问题
        tableSortedPath.add("ti_protectgrouplogdetail");// 修改id问题

        tableSortedPath.add("ti_schedule");// 由于保护策略被删 需要删除schedule
        tableSortedPath.add("ti_schedulerangetime");
        tableSortedPath.add("ti_protectaction");
        tableSortedPath.add("ti_protectaction_param");

        tableSortedPath.add("ti_recoveryplan");// 名称重复问题 重新修改
        tableSortedPath.add("ti_recoveryprocessdefinition");

        tableSortedPath.add("ti_recoveryprocessor");
        tableSortedPath.add("ti_recoveryprocessor_props");
        tableSortedPath.add("ti_recoverylog");
        tableSortedPath.add("ti_recoveryprocessordetail");
        tableSortedPath.add("ti_recoverysetting");

        tableSortedPath.add("ti_rp_globalsettings");
        tableSortedPath.add("ti_user_r_biz");
        tableSortedPath.add("ti_drp_r_pg");
        tableSortedPath.add("ti_drmtask");
    }

    /**
     * Runs the whole merge, and each step edits cacheData in place. replaceDevSN must run before
     * replaceSite, because getDrSiteId removes ti_dr_resource, which the SN lookup also reads. Any
     * failing step or import throws, and the connection is still closed in the finally block.
     */
    @Override
    public void merge(File tarFile) throws Exception {
        // step1 : 从容灾文件中提取数据
        getDataFromDRDBFile(tarFile);
        // The connection is opened only after extraction, so a failure while reading the dump
        // throws before any database work.
        Connection connect = null;
        try {
            DataBaseInfo dbInfo = ExportDataUtil.getInstallInfo();
            // 链接
            connect = LegoDBConnection.getInstance().connectGaussDB(dbInfo, "lego");

            // step2 : 修改容灾openstackuuid
            replaceOpenstackUuid(connect);
            // step3 : 修改设备SN
            replaceDevSN(connect);
            // step4 : 修改站点
            replaceSite(connect);
            // step5:判断不存在的保护策略
            initSysResouce(connect);
            // step6: 修改保护组和恢复计划名称
            initProtectgroupRecoveryName(connect);
            // step7 : 修改用户和角色的名称和Id
            initUserAndRole(connect);

            // Renumbers HISTORYLOGID and TASKID and queues the sequence updates for those two
            // tables.
            replaceId(connect);
            // 数据写入temp文件
            write();
            // COPY with a file path is read by the database server process, so the folder is
            // handed to the GaussDB account named in the command before any import.
            if (!CmdUtil.execShellCmd("chown -R GaussDB " + TABLE_PATH)) {
                logger.error("change ower error.");
                throw new PatchException("excute cmd error.");
            }
            // 按顺序导入各表数据
            for (int i = 0; i < tableSortedPath.size(); i++) {
                String tableName = tableSortedPath.get(i);
                String tablePath = TABLE_PATH + File.separator + tableSortedPath.get(i);
                // Tables with no data rows got no file in writeOneTable and are skipped here.
                if (new File(tablePath).exists()) {
                    // The password reaches gsql in its environment, not on its command line.
                    String[] cmd = {"/usr/local/gaussdb/bin/gsql", "-d", "lego", "-U", dbInfo.getDbaUsername(), "-p",
                            dbInfo.getDbPort(), "-c", "copy " + tableName + " from '" + tablePath + "'"};
                    // A failed copy throws PatchException and stops the loop. The earlier tables
                    // were loaded by separate gsql runs, and the temp folder stays in place.
                    if (!CmdUtil.execCmd(cmd, Collections.singletonMap("PGPASSWORD", dbInfo.getDbaPassword()), null)) {
                        logger.error("insert table error, tableName is " + tableName);
                        throw new PatchException("excute cmd error.");
                    } else {
                        logger.info("insert table success, tableName is " + tableName);
                    }

                }
            }
            // Reached only after every listed file has been imported.
            FileUtil.deleteAllFolder(new File(TABLE_PATH));
            // 数据库自增序列修改
            modifyDBSEQ(connect);
        } finally {
            if (null != connect) {
                connect.close();
            }
        }

    }

    /**
     * Executes cacheSeqSql in insertion order, one statement at a time. The first failure throws
     * and leaves the later statements unrun, but each statement is closed even on failure.
     */
    private void modifyDBSEQ(Connection connect) throws Exception {
        for (String sql : cacheSeqSql) {
            PreparedStatement statement = null;
            try {
                statement = connect.prepareStatement(sql);
                statement.execute();
            } finally {
                if (null != statement) {
                    statement.close();
                }
            }
        }
    }

    /**
     * Log ids are renumbered together with their detail rows; task ids change only in their own
     * table.
     */
    private void replaceId(Connection connect) throws Exception {
        replaceProtectHistorId(connect);
        replaceProtectTaskId(connect);
    }

    /**
     * 修改容灾系统中的TASKID
     */
    private void replaceProtectTaskId(Connection connect) throws Exception {
        // With no data rows there is nothing to renumber and no sequence update is queued.
        List<StringBuilder> tarTable = cacheData.get("ti_drmtask");
        if (null == tarTable || tarTable.size() < 2) {
            logger.info("tarTable is empty");
            return;
        }
        Set<Long> localeIds = new HashSet<Long>(
                LocaleDBUtil.queryIds(connect, "ti_drmtask", "TASKID"));
        List<String> tableIds = manager.getColumnValues("ti_drmtask",
                "TASKID");
        Set<Long> tableIdSet = new HashSet<>(manager.convertToLong(tableIds));
        int idIndex = manager.getColumnIndex("ti_drmtask", "TASKID");
        // Each incoming TASKID found in tableIdSet goes through retryAvailableId, which keeps the
        // id unless it is already local or still used by another incoming row. Example: local
        // {1,2}, incoming {2,3}. Row 2 leaves tableIdSet, clashes with local 2 and finds 3 still
        // incoming, so it gets 4. Row 3 then finds 3 free in both sets and keeps it.
        for (int i = 1; i < tarTable.size(); i++) {
            StringBuilder builder = tarTable.get(i);
            // Splitting with limit -1 keeps trailing empty fields, so the rebuilt row has the same
            // field count.
            String[] rowDatas = builder.toString().split("\\t|\\\\t", -1);
            long drId = Long.parseLong(rowDatas[idIndex]);
            if (tableIdSet.contains(drId)) {
                Long newId = retryAvailableId(localeIds, drId, tableIdSet);
                localeIds.add(newId);
                String newIdString = String.valueOf(newId);
                rowDatas[idIndex] = newIdString;
                manager.rebuildBuilder(builder, rowDatas);
            }
        }
        // localeIds now holds every local id plus each incoming id as kept or reassigned. With
        // {1,2,3,4} the sequence is set to 5.
        modifyDBSeq("ti_drmtask", localeIds);
    }

    /**
     * 修改容灾系统中的HISTORYLOGID
     */
    private void replaceProtectHistorId(Connection connect) throws Exception {
        // Uses the same renumbering as replaceProtectTaskId, with one more rule: each reassigned
        // HISTORYLOGID is also written into the ti_protectgrouplogdetail rows that held the old
        // value, so detail rows keep pointing at their log row.
        List<StringBuilder> tarTable = cacheData.get("ti_protectgrouplog");
        if (null == tarTable || tarTable.size() < 2) {
            logger.info("tarTable is empty");
            return;
        }
        Set<Long> localeIds = new HashSet<Long>(LocaleDBUtil.queryIds(connect,
                "ti_protectgrouplog", "HISTORYLOGID"));
        List<String> tableIds = manager.getColumnValues("ti_protectgrouplog",
                "HISTORYLOGID");
        Set<Long> tableIdSet = new HashSet<>(manager.convertToLong(tableIds));
        int idIndex = manager.getColumnIndex("ti_protectgrouplog",
                "HISTORYLOGID");
        for (int i = 1; i < tarTable.size(); i++) {
            StringBuilder builder = tarTable.get(i);
            String[] rowDatas = builder.toString().split("\\t|\\\\t", -1);
            long drId = Long.parseLong(rowDatas[idIndex]);
            if (tableIdSet.contains(drId)) {
                Long newId = retryAvailableId(localeIds, drId, tableIdSet);
                localeIds.add(newId);
                String newIdString = String.valueOf(newId);
                rowDatas[idIndex] = newIdString;
                manager.updateRow("ti_protectgrouplogdetail",
                        "HISTORYLOGID", String.valueOf(drId),
                        "HISTORYLOGID", newIdString);
                manager.rebuildBuilder(builder, rowDatas);
            }
        }
        modifyDBSeq("ti_protectgrouplog", localeIds);
    }

    /**
     * 替换SN
     */
    private void replaceDevSN(Connection connect) throws Exception {
        // Takes DEVICESN from the ti_dr_resource row whose DISCRIMINATOR equals
        // DrFusionSphereOpenStack and passes it, with the local SN, to manager.replaceAll.
        String sn = LocaleDBUtil.getDevSn(connect);
        String oldSn = manager.getColumnValue("ti_dr_resource",
                "DISCRIMINATOR", "DrFusionSphereOpenStack", "DEVICESN");
        manager.replaceAll(oldSn, sn);
    }

    /**
     * 替换SITE_ID
     */
    private void replaceSite(Connection connect) throws Exception {
        // Swaps the dump's site id for the local one. It then drops the ti_user_r_biz rows whose
        // text holds a 1 and a separator right before the local site id.
        String siteId = LocaleDBUtil.getSiteId(connect);
        String drSiteId = getDrSiteId();
        manager.replaceAll(drSiteId, siteId);
        List<StringBuilder> ti_user_r_biz = cacheData.get("ti_user_r_biz");
        if (null == ti_user_r_biz || ti_user_r_biz.size() < 2) {
            return;
        }
        List<StringBuilder> tobeDelete = new ArrayList<StringBuilder>();
        for (StringBuilder stringBuilder : ti_user_r_biz) {
            // contains is a substring test on the whole row text, so the 1 may be the last
            // character of a longer field.
            if (stringBuilder.toString().contains("1\t" + siteId)
                    || stringBuilder.toString().contains("1\\\\t" + siteId)) {
                tobeDelete.add(stringBuilder);
            }
        }
        manager.remove("ti_user_r_biz", tobeDelete);
    }

    /**
     * 获取容灾系统的容灾站点
     */
    private String getDrSiteId() {
        // Reads SITEID from the same ti_dr_resource row used for the SN, then removes the table
        // from cacheData so it is neither written nor imported.
        String siteId = manager.getColumnValue("ti_dr_resource",
                "DISCRIMINATOR", "DrFusionSphereOpenStack", "SITEID");
        cacheData.remove("ti_dr_resource");
        return siteId;
    }

    /*
     * ti_policytemplate 1.parentId为null 2.保护策略名称判断 ti_schedule ti_policytemplate_prop
     */
    private void initSysResouce(Connection connect) throws Exception {

        // Local policy templates are looked up by NAME, and the value found is used as the
        // incoming row's new PARENTID. Incoming rows whose PARENTID is empty or null are removed,
        // together with the ti_policytemplate_prop and ti_schedule rows that hold their PTID as
        // any field.
        Map<String, String> ti_policytemplate_map = LocaleDBUtil.queryDataBySql(connect,
                "ti_policytemplate", "NAME", "PTID",
                "PARENTID", null);

        List<StringBuilder> ti_policytemplate = cacheData.get("ti_policytemplate");
        List<StringBuilder> ti_schedule = cacheData.get("ti_schedule");

        if (null == ti_policytemplate || ti_policytemplate.size() < 2) {
            logger.info("ti_policytemplate is empty .");
            return;
        }
        int ptidIndex = manager.getColumnIndex("ti_policytemplate",
                "PTID");
        int nameIndex = manager.getColumnIndex("ti_policytemplate",
                "NAME");
        int parentIdIndex = manager.getColumnIndex("ti_policytemplate",
                "PARENTID");

        List<StringBuilder> tobeDeletePt = new ArrayList<StringBuilder>();
        List<String> tobeDeletePtid = new ArrayList<String>();
        for (int i = 1; i < ti_policytemplate.size(); i++) {
            StringBuilder stringBuilder = ti_policytemplate.get(i);
            String[] rowDatas = stringBuilder.toString().split("\\t|\\\\t", -1);
            String name = rowDatas[nameIndex];
            String parentId = rowDatas[parentIdIndex];
            String newParentId = ti_policytemplate_map.get(name);
            // These are the forms a null PARENTID can take in the dump text; \N is the null marker
            // of COPY text format.
            if ("".equals(parentId) || "\\N".equals(parentId) || "\\\\N".equals(parentId)) {
                tobeDeletePt.add(stringBuilder);
                tobeDeletePtid.add(rowDatas[ptidIndex]);
                continue;
            }
            // 替换新的parentid
            if (null != newParentId) {
                rowDatas[parentIdIndex] = newParentId; // 仅修改保护策略模板已经存在的父id
                manager.rebuildBuilder(stringBuilder, rowDatas);
            }
        }
        // 删除parentid为空的保护策略
        for (StringBuilder pt : tobeDeletePt) {
            // StringBuilder does not override equals, so List.remove drops the very row object
            // collected above, not a row with equal text.
            ti_policytemplate.remove(pt);
        }

        List<StringBuilder> ti_policytemplate_prop = cacheData.get("ti_policytemplate_prop");
        List<StringBuilder> tobeDeletePtProp = new ArrayList<StringBuilder>();
        List<StringBuilder> tobeDeletePtSch = new ArrayList<StringBuilder>();
        for (String id : tobeDeletePtid) {
            // 删除ti_policytemplate_prop
            for (StringBuilder stringBuilder : ti_policytemplate_prop) {
                // This matches a whole field anywhere in the row, not one named column.
                if (rowHasField(stringBuilder, id)) {
                    tobeDeletePtProp.add(stringBuilder);
                }
            }
            // 删除Schedule
            if (null == ti_schedule || ti_schedule.size() < 2) {
                continue;
            }
            for (StringBuilder stringBuilder : ti_schedule) {
                if (rowHasField(stringBuilder, id)) {
                    tobeDeletePtSch.add(stringBuilder);
                }
            }
        }
        // Deletions are applied once per table, after all removed PTIDs have been collected.
        manager.remove("ti_policytemplate_prop", tobeDeletePtProp);
        manager.remove("ti_schedule", tobeDeletePtSch);
    }

    /**
     * Compares whole fields, so id 12 does not match a field holding 123. split without a limit
     * drops trailing empty fields, which cannot affect a match on a non-empty value.
     */
    private boolean rowHasField(StringBuilder row, String value) {
        for (String field : row.toString().split("\\t|\\\\t")) {
            if (field.equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Protect-group names and recovery-plan names are handled separately, each capped at 32
     * characters.
     */
    private void initProtectgroupRecoveryName(Connection connect) throws Exception {
        initProtectgroupName(connect);
        initRecoveryName(connect);
    }

    /**
     * Any incoming PLANNAME already used locally gets a new name from retryAvailableName, which
     * also avoids the names of other incoming plans. The chosen name is added to the local set so
     * later rows cannot take it. Every data row is rebuilt, whether it was renamed or not.
     */
    private void initRecoveryName(Connection connect) throws Exception {
        Set<String> localeRecoveryNames = LocaleDBUtil.getLocaleRecoveryName(connect);
        Set<String> tableRecoveryNames = new HashSet<String>(
                manager.getColumnValues("ti_recoveryplan", "PLANNAME"));
        List<StringBuilder> recoveryplans = cacheData.get("ti_recoveryplan");
        if (null == recoveryplans || recoveryplans.size() < 2) {
            logger.info("recoveryPlan is empty");
            return;
        }
        int recoveryNameIndex = manager.getColumnIndex("ti_recoveryplan",
                "PLANNAME");
        for (int i = 1; i < recoveryplans.size(); i++) {
            StringBuilder recoveryBuilder = recoveryplans.get(i);
            String[] recoveryRowDatas = recoveryBuilder.toString().split("\\t|\\\\t", -1);
            if (localeRecoveryNames.contains(recoveryRowDatas[recoveryNameIndex])) {
                String newRoleName = retryAvailableName(localeRecoveryNames,
                        recoveryRowDatas[recoveryNameIndex], 32, tableRecoveryNames);
                localeRecoveryNames.add(newRoleName);
                recoveryRowDatas[recoveryNameIndex] = newRoleName;
            }
            manager.rebuildBuilder(recoveryBuilder, recoveryRowDatas);
        }
    }

    /**
     * Uses the same renaming rule as initRecoveryName, applied to PGNAME in ti_protectgroup.
     */
    private void initProtectgroupName(Connection connect) throws Exception {
        Set<String> localeProtectgroupNames = LocaleDBUtil.getLocaleProtectgroupName(connect);
        Set<String> tableProtectgroupNames = new HashSet<String>(
                manager.getColumnValues("ti_protectgroup", "PGNAME"));
        List<StringBuilder> protectgroups = cacheData.get("ti_protectgroup");
        if (null == protectgroups || protectgroups.size() < 2) {
            logger.info("pg is empty");
            return;
        }
        int protectgroupNameIndex = manager.getColumnIndex("ti_protectgroup",
                "PGNAME");
        for (int i = 1; i < protectgroups.size(); i++) {
            StringBuilder pgBuilder = protectgroups.get(i);
            String[] pgRowDatas = pgBuilder.toString().split("\\t|\\\\t", -1);
            if (localeProtectgroupNames.contains(pgRowDatas[protectgroupNameIndex])) {
                String newPgName = retryAvailableName(localeProtectgroupNames,
                        pgRowDatas[protectgroupNameIndex], 32, tableProtectgroupNames);
                localeProtectgroupNames.add(newPgName);
                pgRowDatas[protectgroupNameIndex] = newPgName;
            }
            manager.rebuildBuilder(pgBuilder, pgRowDatas);
        }
    }

    /**
     * Clears TABLE_PATH and then treats a folder that still exists as an error, so files from an
     * earlier run cannot mix in. Each table still in cacheData is then written.
     */
    private void write() throws Exception {
        FileUtil.deleteAllFolder(new File(TABLE_PATH));
        Set<Map.Entry<String, List<StringBuilder>>> entries = cacheData.entrySet();
        File dir = new File(TABLE_PATH);
        if (dir.exists()) {
            logger.error("DBMergeTemp dir exist. ");
            throw new PatchException("DBMergeTemp dir exist. ");
        } else if (!dir.mkdirs()) {
            logger.error("create DBMergeTemp dir error. ");
            throw new PatchException("create DBMergeTemp dir error. ");
        }
        for (Map.Entry<String, List<StringBuilder>> entry : entries) {
            writeOneTable(entry.getValue(), entry.getKey());
        }
    }

    /**
     * Writes only the data rows, from index 1, so the COPY header line is skipped. Each literal
     * backslash-t becomes a tab, giving tab-separated COPY text with one row per line. A table
     * without data rows gets no file, which merge reads as nothing to import.
     */
    private void writeOneTable(List<StringBuilder> builderList, String tableName) throws Exception {
        if (null == builderList || builderList.size() < 2) {
            return; // 表无数据，不需要创建文件
        }
        File file = new File(TABLE_PATH + File.separator + tableName);

        // An existing file is deleted first, because createNewFile returns false for an existing
        // file and that is treated as an error here.
        if (file.exists()) {
            file.delete();
        }
        if (!file.createNewFile()) {
            logger.error("can't create table file.");
            throw new PatchException("can't create table file.");
        }
        FileWriter write = null;
        try {
            write = new FileWriter(file);
            for (int i = 1; i < builderList.size(); i++) {
                write.write(builderList.get(i).toString().replaceAll("\\\\t", "\t") + "\n");
            }
        } finally {
            if (null != write) {
                write.close();
            }
        }
    }

    /**
     * The built-in users and roles are removed first, so they are neither renamed nor imported
     * next to the local ones.
     */
    private void initUserAndRole(Connection connect) throws Exception {
        // 删除系统默认用户和角色
        removeSystemDefault();
        // 修改三权部分用户及角色信息
        modifyThreePartyUserAndRole(connect);
    }

    /**
     * 修改三权用户及角色的名称和ID
     */
    private void modifyThreePartyUserAndRole(Connection connect) throws Exception {
        // modifyUser runs first, because it rewrites USER_ID in the t_user_acl and
        // t_user_customsetting rows before those tables' own ids are checked.
        modifyUser(connect);
        modifyUserAcl(connect);
        modifyUserCustomsetting(connect);
        modifyRole(connect);
    }

    /**
     * Reassigns only ids that are already present locally; others keep their value. Adding
     * tableIdSet afterwards lets the sequence pass the kept ids, since only ids that went through
     * retryAvailableId were removed from that set.
     */
    private void modifyUserCustomsetting(Connection connect) throws Exception {
        Set<Long> localeIds = LocaleDBUtil.getLocaleUserCustomsetting(connect);
        List<String> tableIds = manager.getColumnValues("t_user_customsetting",
                "ID");
        Set<Long> tableIdSet = new HashSet<>(manager.convertToLong(tableIds));
        List<StringBuilder> users_customsetting = cacheData.get("t_user_customsetting");
        if (null == users_customsetting || users_customsetting.size() < 2) {
            logger.info("role is empty");
            return;
        }

        int idIndexInAcl = manager.getColumnIndex("t_user_customsetting",
                "ID");

        for (int i = 1; i < users_customsetting.size(); i++) {
            // 修改ID
            StringBuilder builder = users_customsetting.get(i);
            String[] roleRowDatas = builder.toString().split("\\t|\\\\t", -1);
            long drId = Long.parseLong(roleRowDatas[idIndexInAcl]);
            if (localeIds.contains(drId)) {
                Long newId = retryAvailableId(localeIds, drId, tableIdSet);
                localeIds.add(newId);
                String newRoleIdString = String.valueOf(newId);
                roleRowDatas[idIndexInAcl] = newRoleIdString;
                manager.rebuildBuilder(builder, roleRowDatas);
            }
        }
        localeIds.addAll(tableIdSet);
        modifyDBSeq("t_user_customsetting", localeIds);
    }

    /**
     * Uses the same rule for ACL_ID. Example: local {1,5}, incoming {5,6}. Row 5 clashes, leaves
     * tableIdSet, and finds 6 still incoming, so it becomes 7. Row 6 keeps its id, and the
     * sequence goes from max 7 to 8.
     */
    private void modifyUserAcl(Connection connect) throws Exception {
        Set<Long> localeAclIds = LocaleDBUtil.getLocaleUserAcl(connect);
        List<String> tableIds = manager.getColumnValues("t_user_acl",
                "ACL_ID");
        Set<Long> tableIdSet = new HashSet<>(manager.convertToLong(tableIds));
        List<StringBuilder> users_acl = cacheData.get("t_user_acl");
        if (null == users_acl || users_acl.size() < 2) {
            logger.info("users_acl is empty");
            return;
        }
        int idIndexInAcl = manager.getColumnIndex("t_user_acl", "ACL_ID");

        for (int i = 1; i < users_acl.size(); i++) {
            // 修改ACL_ID
            StringBuilder builder = users_acl.get(i);
            String[] roleRowDatas = builder.toString().split("\\t|\\\\t", -1);
            long drId = Long.parseLong(roleRowDatas[idIndexInAcl]);
            if (localeAclIds.contains(drId)) {
                Long newId = retryAvailableId(localeAclIds, drId, tableIdSet);
                localeAclIds.add(newId);
                String newRoleIdString = String.valueOf(newId);
                roleRowDatas[idIndexInAcl] = newRoleIdString;
                manager.rebuildBuilder(builder, roleRowDatas);
            }
        }
        localeAclIds.addAll(tableIdSet);
        modifyDBSeq("t_user_acl", localeAclIds);
    }

    /**
     * An incoming role whose ROLE_ID exists locally gets a new id, which modifyAssociationRoles
     * writes into the link rows holding the old id. A ROLE_NAME already used locally gets a new
     * name of at most 64 characters. Id and name are checked separately on the same row.
     */
    private void modifyRole(Connection connect) throws Exception {
        // 1.更名，更ID，
        Set<Long> localeRoleIds = new HashSet<Long>(
                LocaleDBUtil.queryIds(connect, "t_role", "ROLE_ID"));
        List<String> tableIds = manager.getColumnValues("t_role",
                "ROLE_ID");
        Set<Long> tableRoleIds = new HashSet<Long>(manager.convertToLong(tableIds));
        Set<String> localeRoleNames = new HashSet<String>(LocaleDBUtil.queryDataBySql(connect,
                "t_role", "ROLE_NAME", null, null));
        Set<String> tableRoleNames = new HashSet<>(
                manager.getColumnValues("t_role", "ROLE_NAME"));
        List<StringBuilder> roles = cacheData.get("t_role");
        if (null == roles || roles.size() < 2) {
            logger.info("role is empty");
            return;
        }
        int roleNameIndexInRoles = manager.getColumnIndex("t_role",
                "ROLE_NAME");
        int roleIdIndexInRoles = manager.getColumnIndex("t_role",
                "ROLE_ID");

        for (int i = 1; i < roles.size(); i++) {
            StringBuilder roleBuilder = roles.get(i);
            String[] roleRowDatas = roleBuilder.toString().split("\\t|\\\\t", -1);
            // 修改ROLE_ID
            long drRoleId = Long.parseLong(roleRowDatas[roleIdIndexInRoles]);
            if (localeRoleIds.contains(drRoleId)) {
                Long newRoleId = retryAvailableId(localeRoleIds, drRoleId, tableRoleIds);
                localeRoleIds.add(newRoleId);
                String newRoleIdString = String.valueOf(newRoleId);
                roleRowDatas[roleIdIndexInRoles] = newRoleIdString;
                modifyAssociationRoles(drRoleId, newRoleIdString);
            }
            // 修改角色名称
            if (localeRoleNames.contains(roleRowDatas[roleNameIndexInRoles])) {
                String newRoleName = retryAvailableName(localeRoleNames,
                        roleRowDatas[roleNameIndexInRoles], 64, tableRoleNames);
                localeRoleNames.add(newRoleName);
                roleRowDatas[roleNameIndexInRoles] = newRoleName;
            }
            manager.rebuildBuilder(roleBuilder, roleRowDatas);
        }
        localeRoleIds.addAll(tableRoleIds);
        modifyDBSeq("t_role", localeRoleIds);
    }

    /**
     * Queues a setval to one above the largest id, and never below 2 because max starts at 1.
     * Example: ids {3,9} give setval(seq, 10, true), so the next nextval returns 11.
     */
    private void modifyDBSeq(String tableName, Set<Long> ids) {
        String seqName = tableNameToSeq.get(tableName);
        if (null == seqName) {
            logger.error("init index error , tableName :" + tableName);
            return;
        }
        long max = 1;
        for (Long id : ids) {
            max = Long.max(max, id);
        }

        max = max + 1;
        logger.info("tableName " + tableName + ", index : " + max);
        cacheSeqSql.add(
                "SELECT pg_catalog.setval('" + tableNameToSeq.get(tableName) + "', " + max + ", true)");
    }

    /**
     * Rows are matched by the old id as a string and get the new id in the same ROLE_ID column.
     */
    private void modifyAssociationRoles(long drRoleId, String newRoleIdString) {
        manager.updateRow("t_operation_r_role", "ROLE_ID",
                String.valueOf(drRoleId), "ROLE_ID", newRoleIdString);
        manager.updateRow("t_user_r_role", "ROLE_ID", String.valueOf(drRoleId),
                "ROLE_ID", newRoleIdString);
    }

    /**
     * Applies the same id and name rule as modifyRole, with a 64-character cap; a changed USER_ID
     * is pushed through modifyAssociationUsers into four tables.
     */
    private void modifyUser(Connection connect) throws Exception {
        // 1.名称，2.ID
        Set<Long> localeUserIds = new HashSet<>(
                LocaleDBUtil.queryIds(connect, "t_user", "USER_ID"));
        List<String> tableUserIds = manager.getColumnValues("t_user",
                "USER_ID");
        Set<Long> tableIdSet = new HashSet<Long>(manager.convertToLong(tableUserIds));
        Set<String> localeUserNames = new HashSet<String>(LocaleDBUtil.queryDataBySql(connect,
                "t_user", "USER_NAME", null, null));
        Set<String> tableUserNames = new HashSet<String>(
                manager.getColumnValues("t_user", "USER_NAME"));
        List<StringBuilder> users = cacheData.get("t_user");
        if (null == users || users.size() < 2) {
            logger.info("user is empty");
            return;
        }
        int userNameIndexInUsers = manager.getColumnIndex("t_user",
                "USER_NAME");
        int userIdIndexInUsers = manager.getColumnIndex("t_user",
                "USER_ID");
        for (int i = 1; i < users.size(); i++) {
            StringBuilder userBuilder = users.get(i);
            String[] userRowDatas = userBuilder.toString().split("\\t|\\\\t", -1);
            // 修改USER_ID
            long drUserId = Long.parseLong(userRowDatas[userIdIndexInUsers]);
            if (localeUserIds.contains(drUserId)) {
                Long newUserId = retryAvailableId(localeUserIds, drUserId, tableIdSet);
                localeUserIds.add(newUserId);
                String newUserIdString = String.valueOf(newUserId);
                userRowDatas[userIdIndexInUsers] = newUserIdString;
                modifyAssociationUsers(drUserId, newUserIdString);
            }
            // 修改用户名称
            if (localeUserNames.contains(userRowDatas[userNameIndexInUsers])) {
                String newUserName = retryAvailableName(localeUserNames,
                        userRowDatas[userNameIndexInUsers], 64, tableUserNames);
                localeUserNames.add(newUserName);
                userRowDatas[userNameIndexInUsers] = newUserName;
            }
            manager.rebuildBuilder(userBuilder, userRowDatas);
        }
        localeUserIds.addAll(tableIdSet);
        modifyDBSeq("t_user", localeUserIds);
    }

    private void modifyAssociationUsers(long drUserId, String newUserIdString) {
        // ti_user_r_biz names the column USERID, while the other three tables use USER_ID.
        manager.updateRow("ti_user_r_biz", "USERID",
                String.valueOf(drUserId), "USERID", newUserIdString);
        manager.updateRow("t_user_r_role", "USER_ID", String.valueOf(drUserId),
                "USER_ID", newUserIdString);
        manager.updateRow("t_user_acl", "USER_ID", String.valueOf(drUserId),
                "USER_ID", newUserIdString);
        manager.updateRow("t_user_customsetting", "USER_ID", String.valueOf(drUserId),
                "USER_ID", newUserIdString);
    }

    /**
     * Drops the original name from tableNames, since this row gives it up. It then builds a base
     * name with the suffix _dr, cutting 7 characters when the name is near len. Example with len
     * 32: pg1 becomes pg1_dr, then pg1_dr1, pg1_dr2 and so on while the name is taken locally or
     * by another incoming row. A 30-character name keeps its first 23 characters plus _dr.
     */
    private String retryAvailableName(Set<String> localeDbNames, String needReplaceName, int len,
            Set<String> tableNames) {
        tableNames.remove(needReplaceName);
        String name = null;
        if (needReplaceName.length() + 7 < len) {
            name = needReplaceName + "_dr";
        } else {
            name = needReplaceName.substring(0, needReplaceName.length() - 7) + "_dr";
        }
        int i = 1;
        String tempName = name;
        while (localeDbNames.contains(tempName) || tableNames.contains(tempName)) {
            tempName = name + String.valueOf(i);
            i++;
        }
        return tempName;
    }

    /**
     * Removes num from the incoming set, since this row owns it, then counts up to the first value
     * used neither locally nor by another incoming row. Example: local {5,6}, incoming {5,7}, num
     * 5. The set becomes {7}; 5 and 6 are local and 7 is incoming, so 8 is returned.
     */
    private Long retryAvailableId(Set<Long> localeUserIds, Long num, Set<Long> tableUserIds) {
        tableUserIds.remove(num);
        while (localeUserIds.contains(num) || tableUserIds.contains(num)) {
            num = num + 1L;
        }
        return num;
    }

    private void removeSystemDefault() {
        removeSysUser();
        removeSysRole();
    }

    /**
     * Each role id is read before its row is deleted, because the lookup needs that row. The four
     * ids then clear their t_operation_r_role rows in one deleteRow call.
     */
    private void removeSysRole() {
        String administratorId = manager.getColumnValue("t_role",
                "ROLE_NAME", "administrator",
                "ROLE_ID");
        manager.deleteRow("t_role", "ROLE_NAME",
                "administrator");

        String operatorId = manager.getColumnValue("t_role", "ROLE_NAME",
                "operator", "ROLE_ID");
        manager.deleteRow("t_role", "ROLE_NAME",
                "operator");

        String auditorId = manager.getColumnValue("t_role", "ROLE_NAME",
                "auditor", "ROLE_ID");
        manager.deleteRow("t_role", "ROLE_NAME",
                "auditor");

        String NBIRoleId = manager.getColumnValue("t_role", "ROLE_NAME",
                "NBIRole", "ROLE_ID");
        manager.deleteRow("t_role", "ROLE_NAME",
                "NBIRole");

        manager.deleteRow("t_operation_r_role", "ROLE_ID", administratorId,
                operatorId, auditorId, NBIRoleId);

    }

    /**
     * Uses the same read-then-delete order for the two built-in accounts, whose t_user_acl rows
     * are deleted by USER_ID.
     */
    private void removeSysUser() {
        String adminId = manager.getColumnValue("t_user", "USER_NAME",
                "admin", "USER_ID");
        manager.deleteRow("t_user", "USER_NAME",
                "admin");
        manager.deleteRow("t_user_acl", "USER_ID", adminId);

        String sycadminId = manager.getColumnValue("t_user", "USER_NAME",
                "SyncAdmin", "USER_ID");
        manager.deleteRow("t_user", "USER_NAME",
                "SyncAdmin");
        manager.deleteRow("t_user_acl", "USER_ID", sycadminId);
    }

    /**
     * 容灾 openstack UUID和本地一致化
     */
    private void replaceOpenstackUuid(Connection connect) throws Exception {
        String openstackUuid = LocaleDBUtil.getOpenstackUuid(connect);
        // The dump's MO_ID from ti_fusionsphereopenstack is read without a filter and leads to its
        // UUID in t_managedobject. Both tables are then dropped from cacheData. replaceAll gets
        // each uuid followed by a colon, so only text where the uuid is followed by a colon is
        // targeted.
        String openstackMoid = manager.getColumnValue("ti_fusionsphereopenstack", null, null,
                "MO_ID");
        cacheData.remove("ti_fusionsphereopenstack");
        String drOpenstackUuid = manager.getColumnValue("t_managedobject",
                "MOID", openstackMoid, "UUID");
        cacheData.remove("t_managedobject");
        manager.replaceAll(drOpenstackUuid + ":", openstackUuid + ":");
    }

    /**
     * A COPY line for a target table opens a block whose first element is that line, and the lines
     * up to the terminator \. are its rows. Blocks for other tables are skipped. A second block
     * for the same table replaces the first, and a block without a terminator is never stored.
     */
    private void getDataFromDRDBFile(File tarFile) throws Exception {
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(tarFile));
            String line = null;
            String tableName = null;
            boolean start = false;
            List<StringBuilder> tempList = null;
            while (null != (line = reader.readLine())) {
                if (line.startsWith("COPY") && null != (tableName = matchTarget(line))) {
                    start = true;
                    tempList = new ArrayList<StringBuilder>();
                    tempList.add(new StringBuilder(line));
                    continue;
                }

                // This check comes before the add below, so the terminator line itself is never
                // stored as a row.
                if (start && line.equals("\\.")) {
                    cacheData.put(tableName, tempList);
                    tableName = null;
                    start = false;
                }
                if (start) {
                    tempList.add(new StringBuilder(line));
                }
            }

        } finally {
            if (null != reader) {
                reader.close();
            }
        }
    }

    private String matchTarget(String line) {
        // substring(5) drops "COPY ", and the schema that PostgreSQL's dump puts before the name is dropped too.
        // Requiring " (" after the name keeps a name such as t_user from also matching t_user_acl or t_user_r_role.
        String temp = line.substring(5).toLowerCase().replaceFirst("^public\\.", "");
        // Lowercasing makes the test case-insensitive, and the first listed name that matches
        // wins.
        for (String lineStart : tarLineSign) {
            if (temp.startsWith(lineStart + " (")) {
                return lineStart;
            }
        }
        return null;
    }

}
