/*
 * Counts, for each project, the CSHA protection groups and their protected volumes, then writes
 * the totals as CSV. queryQuotaData opens one connection, reads each matching group and its
 * project and region, and lets QuotaCommon.calculateVolumeSizeAndNum fill in volume count and size
 * over that same connection. Groups of the same project are merged into one QuotaObject. main then
 * writes either one flat file in the "2.0.6" layout or, through QuotaCommon.analyzeQuota, one file
 * per region.
 */
package com.huawei.quota;

import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Command-line job that reads CSHA protection-group quota usage from the lego database and writes
 * it out as CSV files, ending the process with an OK or fail exit code.
 */
public class CshaQuota {
    /**
     * Each protection group adds exactly one to a project's instance count; it is a Float so it
     * adds directly to QuotaObject.instNum.
     */
    private static final Float INST_NUM = 1F;
    private static Log logger = LogFactory.getInstance(CshaQuota.class);

    public static void main(String[] args) {
        try {
            logger.info("start query quota data.", "");
            List<QuotaObject> quotaList = queryQuotaData();
            // Only a single argument equal to "2.0.6" selects the one-file layout; no arguments,
            // or any other arguments, give the per-region files.
            if (args.length == 1 && "2.0.6".equals(args[0])) {
                writeCsvFileFor206(quotaList);
            } else {
                // Groups by the regionId kept on each merged entry; HashMap order means the region
                // files are written in no fixed order.
                Map<String, List<QuotaObject>> data = QuotaCommon.analyzeQuota(quotaList);
                for (Map.Entry<String, List<QuotaObject>> tmpData : data.entrySet()) {
                    writeCsvFile(tmpData.getKey(), tmpData.getValue());
                }
            }
            logger.info("query quota data successfully", "");
            SystemExitUtil.exitOK();
        } catch (Exception e) {
            logger.error("get csha quota info failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
        }
        // Reached when the catch block runs, so any failure in querying or writing ends with the
        // fail exit code.
        SystemExitUtil.exitFail();
    }

    /**
     * Writes csha_quota.csv with a header row and then three rows per project: volume count,
     * volume size and instance count, in that order.
     */
    private static void writeCsvFileFor206(List<QuotaObject> quotaList) {
        List<String> column = new ArrayList<String>();
        column.add("projectId");
        column.add("regionId");
        column.add("resource");
        column.add("used");

        List<List<String>> dataList = new ArrayList<List<String>>();
        dataList.add(column);
        for (QuotaObject obj : quotaList) {
            List<String> num = new ArrayList<String>();
            num.add(obj.getProjectId());
            num.add(obj.getRegionId());
            num.add("csha.vol.num");
            // String.valueOf on a Float prints a decimal, so a count of 3 appears as "3.0".
            num.add(String.valueOf(obj.getVolumeNum()));

            List<String> size = new ArrayList<String>();
            size.add(obj.getProjectId());
            size.add(obj.getRegionId());
            size.add("csha.vol.size");
            size.add(String.valueOf(obj.getVolumeSize()));

            List<String> inst = new ArrayList<String>();
            inst.add(obj.getProjectId());
            inst.add(obj.getRegionId());
            inst.add("csha.instance.num");
            inst.add(String.valueOf(obj.getInstNum()));

            dataList.add(num);
            dataList.add(size);
            dataList.add(inst);
        }

        QuotaCommon.writerCsv("csha_quota.csv", dataList);
    }

    /**
     * Writes one region's rows in the seven-column layout: the header, then the same three
     * resource rows per project as the 2.0.6 file.
     */
    private static void writeCsvFile(String regionId, List<QuotaObject> quotaList) {
        logger.info("start write csv file for " + regionId, "");
        List<String> column = new ArrayList<String>();
        column.add("project_id");
        column.add("az_id");
        column.add("user_id");
        column.add("service_id");
        column.add("resource");
        column.add("used");
        column.add("target_id");

        List<List<String>> dataList = new ArrayList<List<String>>();
        dataList.add(column);
        for (QuotaObject obj : quotaList) {
            List<String> num = new ArrayList<String>();
            num.add(obj.getProjectId());
            // az_id, user_id and target_id are left empty and service_id is always "csha", so
            // every row has exactly seven fields matching the header.
            num.add("");
            num.add("");
            num.add("csha");
            num.add("csha.vol.num");
            num.add(String.valueOf(obj.getVolumeNum()));
            num.add("");

            List<String> size = new ArrayList<String>();
            size.add(obj.getProjectId());
            size.add("");
            size.add("");
            size.add("csha");
            size.add("csha.vol.size");
            size.add(String.valueOf(obj.getVolumeSize()));
            size.add("");

            List<String> inst = new ArrayList<String>();
            inst.add(obj.getProjectId());
            inst.add("");
            inst.add("");
            inst.add("csha");
            inst.add("csha.instance.num");
            inst.add(String.valueOf(obj.getInstNum()));
            inst.add("");

            dataList.add(num);
            dataList.add(size);
            dataList.add(inst);
        }
        // Dots in the region id become underscores, so region "r.1" is written to
        // "quotas_r_1_csha.csv".
        String fileName = "quotas_" + regionId.replace('.', '_') + "_csha.csv";
        QuotaCommon.writerCsv(fileName, dataList);
    }

    /**
     * Returns one QuotaObject per distinct project id; a failure anywhere is logged and rethrown
     * as LegoCheckedException, and the statement and connection are closed either way.
     */
    private static List<QuotaObject> queryQuotaData() {
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        List<QuotaObject> quotaList = new ArrayList<QuotaObject>();
        try {
            connection = QuotaCommon.getConnection();
            // Joins each protection group whose policy template has TYPE '25' and that has a
            // ti_drp_r_pg row with its projectId and regionId properties, taken from two aliases
            // of the same property table.
            String querySql = "select pg.PGID, dpp.PROPVALUE, rpp.PROPVALUE " +
                    "from ti_protectgroup as pg, ti_drp_r_pg as pgrp, ti_policytemplate as pt, " +
                    "ti_protectgroup_prop as dpp, ti_protectgroup_prop as rpp " +
                    "where pg.PTID = pt.PTID and pgrp.PGID = pg.PGID and pt.TYPE='25' and " +
                    "pg.PGID = dpp.PGID and dpp.PROPNAME = 'projectId' and " +
                    "pg.PGID = rpp.PGID and rpp.PROPNAME = 'regionId'";

            preparedStatement = connection.prepareStatement(querySql);
            ResultSet rs = preparedStatement.executeQuery();
            while (null != rs && rs.next()) {
                QuotaObject qobj = new QuotaObject();
                qobj.setPgId(rs.getString(1));
                // Both property values keep only the text after the first colon; getSplitString
                // throws rather than return null, so the equals check below never meets a null
                // projectId.
                qobj.setProjectId(QuotaCommon.getSplitString(rs.getString(2)));
                qobj.setRegionId(QuotaCommon.getSplitString(rs.getString(3)));
                qobj.setInstNum(INST_NUM);
                // Reuses the open connection, which this method still owns and closes in finally.
                QuotaCommon.calculateVolumeSizeAndNum(qobj, connection);

                boolean is_repeat = false;
                // At most one entry per project exists, so at most one match is found. Example:
                // groups with 2 volumes of size 10 and 3 volumes of size 5 for one project merge
                // into num 5, size 15, instances 2; the entry keeps the regionId of the first
                // group read.
                for (QuotaObject quotaObj : quotaList) {
                    if (!quotaObj.getProjectId().equals(qobj.getProjectId())) {
                        continue;
                    }
                    is_repeat = true;
                    quotaObj.setVolumeNum(quotaObj.getVolumeNum() + qobj.getVolumeNum());
                    quotaObj.setVolumeSize(quotaObj.getVolumeSize() + qobj.getVolumeSize());
                    quotaObj.setInstNum(quotaObj.getInstNum() + INST_NUM);
                }

                if (!is_repeat) {
                    logger.info("add target: " + qobj.toString(), "");
                    quotaList.add(qobj);
                }
            }
        } catch (Exception e) {
            logger.error("query quota data failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new LegoCheckedException("query quota data failed");
        } finally {
            // The statement is closed before the connection it belongs to.
            QuotaCommon.closeStatement(preparedStatement);
            QuotaCommon.closeConnection(connection);
        }
        return quotaList;
    }
}
