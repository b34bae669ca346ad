/*
 * Collects used-quota totals for protection groups from the database and writes them to CSV. main
 * calls queryQuotaData, which reads each group's production project and region, has QuotaCommon
 * compute its volume count and size, and looks up the disaster-recovery project and region through
 * queryDRData. It also merges groups that share a production project. The merged list is written
 * either as one combined file or, when the single argument 6.1 is given, as one file per map entry
 * from QuotaCommon.analyzeQuota. Each object yields three rows for its production project and
 * three for its DR project, one row per resource key.
 */
package com.huawei.quota;

import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.file.util.CsvFileUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CsdrQuota
{
    /**
     * 每个保护组计入的实例数量
     */
    private static final Float INST_NUM = 1f;
    
    private static Log logger = LogFactory.getInstance(CsdrQuota.class);
    
    /**
     * Main function
     * 
     * @param args
     */
    public static void main(String[] args)
    {
        // On success it logs and calls exitOK. Any exception, including LegoCheckedException from
        // the queries, is logged, and control then reaches exitFail.
        try
        {
            logger.info("start query quota data.", "");
            // 查询csdr配额信息
            List<QuotaObject> quotaList = queryQuotaData();
            
            // Only exactly one argument equal to 6.1 selects per-region output. Any other
            // arguments, or none, give the single combined file.
            if (args.length == 1 && "6.1".equals(args[0])) {
                logger.info("upgrade csdr 6.1 to 6.3.1", "");
                Map<String, List<QuotaObject>> data = QuotaCommon.analyzeQuota(quotaList);
                
                for (Map.Entry<String, List<QuotaObject>> tmpData : data.entrySet()) {
                    writeCsvFile61(tmpData.getKey(), tmpData.getValue());
                }
            } else {
                // 生成csv文件
                writeCsvFile(quotaList);
            }
            
            logger.info("query quota data successfully", "");
            SystemExitUtil.exitOK();
        }
        catch (Exception e)
        {
            logger.error("get csdr quota info failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
        }
        
        SystemExitUtil.exitFail();
    }
    
    private static void writeCsvFile61(String regionId, List<QuotaObject> quotaList) {
        // Writes one file for a region: a seven-column header row, then data rows in which az_id,
        // user_id and target_id are left empty.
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
        
        // The first pass emits the production-side rows, three per object: volume count, volume
        // size and instance count.
        for(QuotaObject obj : quotaList){
            List<String> num = new ArrayList<String>();
            num.add(obj.getProjectId());
            num.add("");
            num.add("");
            num.add("csdr");
            num.add("csdr.vol.num");
            num.add(String.valueOf(obj.getVolumeNum()));
            num.add("");

            List<String> size = new ArrayList<String>();
            size.add(obj.getProjectId());
            size.add("");
            size.add("");
            size.add("csdr");
            size.add("csdr.vol.size");
            size.add(String.valueOf(obj.getVolumeSize()));
            size.add("");
            
            List<String> inst = new ArrayList<String>();
            inst.add(obj.getProjectId());
            inst.add("");
            inst.add("");
            inst.add("csdr");
            inst.add("csdr.instance.num");
            inst.add(String.valueOf(obj.getInstNum()));
            inst.add("");
            
            dataList.add(num);
            dataList.add(size);
            dataList.add(inst);
        }
        // The second pass repeats the same three rows under the DR project id with the same
        // figures, so 2 objects give 1 header plus 12 data rows.
        for(QuotaObject obj : quotaList){
            List<String> num = new ArrayList<String>();
            num.add(obj.getDrProjectId());
            num.add("");
            num.add("");
            num.add("csdr");
            num.add("csdr.vol.num");
            num.add(String.valueOf(obj.getVolumeNum()));
            num.add("");
            
            List<String> size = new ArrayList<String>();
            size.add(obj.getDrProjectId());
            size.add("");
            size.add("");
            size.add("csdr");
            size.add("csdr.vol.size");
            size.add(String.valueOf(obj.getVolumeSize()));
            size.add("");
            
            List<String> inst = new ArrayList<String>();
            inst.add(obj.getDrProjectId());
            inst.add("");
            inst.add("");
            inst.add("csdr");
            inst.add("csdr.instance.num");
            inst.add(String.valueOf(obj.getInstNum()));
            inst.add("");
            
            dataList.add(num);
            dataList.add(size);
            dataList.add(inst);
        }
        
        // Dots in the region id become underscores, so a.b.1 gives quotas_a_b_1 followed by the
        // fixed suffix.
        String fileName = "quotas_" +  regionId.replace('.', '_') + "_csdr.csv";
        QuotaCommon.writerCsv(fileName, dataList);
    }

	/**
     * 将生产端和容灾端的配额数据写入csv文件
     */
    private static void writeCsvFile(List<QuotaObject> quotaList)
    {
        // These header columns go to CsvFileUtil through fileSet rather than into dataList, and
        // fileSet is called before writeFile.
        List<String> column = new ArrayList<String>();
        column.add("projectId");
        column.add("regionId");
        column.add("resource");
        column.add("used");
        // 写入csv文件
        CsvFileUtil fileUtil = new CsvFileUtil();
        fileUtil.setStrExtend("csv");
        fileUtil.fileSet("", column, "csdr_quota");
        
        List<List<String>> dataList = new ArrayList<List<String>>();
        
        // Production rows carry the production project and region ids. The DR loop below uses the
        // DR ids with the same volume and instance figures.
        for (QuotaObject obj : quotaList)
        {
            List<String> num = new ArrayList<String>();
            num.add(obj.getProjectId());
            num.add(obj.getRegionId());
            num.add("csdr.vol.num");
            num.add(String.valueOf(obj.getVolumeNum()));
            
            List<String> size = new ArrayList<String>();
            size.add(obj.getProjectId());
            size.add(obj.getRegionId());
            size.add("csdr.vol.size");
            size.add(String.valueOf(obj.getVolumeSize()));
            
            List<String> inst = new ArrayList<String>();
            inst.add(obj.getProjectId());
            inst.add(obj.getRegionId());
            inst.add("csdr.instance.num");
            inst.add(String.valueOf(obj.getInstNum()));
            
            dataList.add(num);
            dataList.add(size);
            dataList.add(inst);
        }
        
        for (QuotaObject obj : quotaList)
        {
            List<String> num = new ArrayList<String>();
            num.add(obj.getDrProjectId());
            num.add(obj.getDrRegionId());
            num.add("csdr.vol.num");
            num.add(String.valueOf(obj.getVolumeNum()));
            
            List<String> size = new ArrayList<String>();
            size.add(obj.getDrProjectId());
            size.add(obj.getDrRegionId());
            size.add("csdr.vol.size");
            size.add(String.valueOf(obj.getVolumeSize()));
            
            List<String> inst = new ArrayList<String>();
            inst.add(obj.getDrProjectId());
            inst.add(obj.getDrRegionId());
            inst.add("csdr.instance.num");
            inst.add(String.valueOf(obj.getInstNum()));
            
            dataList.add(num);
            dataList.add(size);
            dataList.add(inst);
        }
        
        // One write covers all rows: first every production row, then every DR row.
        fileUtil.writeFile(dataList);
        
    }
    
    /**
     * 查询已使用的配额资源
     * projectId DB表ti_protectgroup_prop的PROPNAME值为projectId
     * regionId DB表ti_protectgroup_prop的PROPNAME值为regionId
     * 多个保护组存在相同的projectId，则合并为一条记录并累加卷数量、卷大小和实例数
     * 1. 从保护组表中查询基本数据 projectId, regionId, VolumeNum, VolumeSize, InstNum 
     * 2. 根据保护组pg_id从表ti_protectgroup_prop查询 灾备projectId 灾备regionId
     * 
     * @return
     */
    private static List<QuotaObject> queryQuotaData()
    {
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        List<QuotaObject> quotaList = new ArrayList<QuotaObject>();
        try
        {
            connection = QuotaCommon.getConnection();
            
            // Selects each protection group whose policy template type is 21 or 22 and that has a
            // row in ti_drp_r_pg, joined to its projectId and regionId properties. A group lacking
            // either property is not returned, and a group appears once per matching join row.
            String querySql = "select pg.PGID, dpp.PROPVALUE, rpp.PROPVALUE from ti_protectgroup as pg, ti_policytemplate as pt, ti_protectgroup_prop as dpp, ti_protectgroup_prop as rpp, ti_drp_r_pg as pgrp where pg.PTID = pt.PTID and pgrp.PGID = pg.PGID and (pt.TYPE='22' or PT.TYPE='21') and pg.PGID = dpp.PGID and dpp.PROPNAME = 'projectId' and pg.PGID = rpp.PGID and rpp.PROPNAME = 'regionId'";
            
            preparedStatement = connection.prepareStatement(querySql);
            
            ResultSet rs = preparedStatement.executeQuery();
            
            while (null != rs && rs.next())
            {
                QuotaObject qobj = new QuotaObject();
                qobj.setPgId(rs.getString(1));
                qobj.setProjectId(QuotaCommon.getSplitString(rs.getString(2)));
                qobj.setRegionId(QuotaCommon.getSplitString(rs.getString(3)));
                // Each group counts as one instance; merging adds INST_NUM again for every further
                // group of the same project.
                qobj.setInstNum(INST_NUM);
                // 计算卷的数量和大小
                QuotaCommon.calculateVolumeSizeAndNum(qobj, connection);
                
                // DR ids are fetched on the same connection before merging. For a repeated
                // project, only the first group's region and DR ids are kept.
                queryDRData(qobj, connection);
                boolean is_repeat = false;
                
                // Merges by production project id. Two groups of one project with 3 and 2 volumes
                // end as one entry with 5 volumes, their sizes summed and an instance count of 2.
                for (QuotaObject quotaObj : quotaList)
                {
                    if (quotaObj.getProjectId().equals(qobj.getProjectId()))
                    {
                        is_repeat = true;
                        quotaObj.setVolumeNum(quotaObj.getVolumeNum() + qobj.getVolumeNum());
                        quotaObj.setVolumeSize(quotaObj.getVolumeSize() + qobj.getVolumeSize());
                        quotaObj.setInstNum(quotaObj.getInstNum() + INST_NUM);
                    }
                }
                
                if (!is_repeat)
                {
                    logger.info("add target: " + qobj.toString(), "");
                    quotaList.add(qobj);
                }
            }
        }
        catch (Exception e)
        {
            logger.error("query quota data failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            // Any failure, including one raised by queryDRData, is wrapped in
            // LegoCheckedException, which main catches.
            throw new LegoCheckedException("query quota data failed");
        }
        finally
        {
            // 关闭连接
            QuotaCommon.closeStatement(preparedStatement);
            // This method owns the connection and closes it after the statement. queryDRData
            // closes only its own statement.
            QuotaCommon.closeConnection(connection);
        }
        return quotaList;
    }
    
    /**
     * 查询容灾的projectId， 从protectgroup_prop查询 drProjectId drRegionId
     * 
     * @param qobj
     */
    private static void queryDRData(QuotaObject qobj, Connection connection)
    {
        PreparedStatement preparedStatement = null;
        // Only the first matching row is used. If the group has no drProjectId and drRegionId
        // pair, the DR fields of qobj are left unset.
        String querySql = "select dpp.PROPVALUE, rpp.PROPVALUE from ti_protectgroup_prop as dpp, ti_protectgroup_prop as rpp where dpp.PROPNAME = 'drProjectId' and rpp.PROPNAME = 'drRegionId' and dpp.PGID = rpp.PGID and dpp.PGID=?";
        try
        {
            preparedStatement = connection.prepareStatement(querySql);
            // The protection group id is bound as a parameter rather than concatenated into the
            // SQL.
            preparedStatement.setString(1, qobj.getPgId());
            ResultSet poRes = preparedStatement.executeQuery();
            if (null != poRes && poRes.next())
            {
                qobj.setDrProjectId(QuotaCommon.getSplitString(poRes.getString(1)));
                qobj.setDrRegionId(QuotaCommon.getSplitString(poRes.getString(2)));
            }
        }
        catch (Exception e)
        {
            logger.error("query dr data failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new LegoCheckedException("query dr data failed");
        }
        finally
        {
            // Only the statement is closed here, because the connection belongs to queryQuotaData.
            QuotaCommon.closeStatement(preparedStatement);
        }
    }
    
}
