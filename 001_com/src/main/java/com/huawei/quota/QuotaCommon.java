/*
 * Shared helpers for the quota job: database access, per-group volume counting, CSV output,
 * grouping by region, and parsing a cached copy of the install XML. calculateVolumeSizeAndNum
 * reads replicationInfo JSON from the protection objects of one group and stores volume count and
 * size on the QuotaObject. writerCsv prints rows exactly as given, so callers supply their own
 * header row. getInstallInfo fills the static dbMap once and serves every later call from it.
 */
package com.huawei.quota;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.file.util.CsvFileUtil;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.FileWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.csv.CSVFormat;
import org.apache.commons.csv.CSVPrinter;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;

public class QuotaCommon extends CsvFileUtil {
    /**
     * Keys of dbMap; the user and password entries are read from differently named XML attributes.
     */
    private static final String INSTALL_PATH = "installpath";
    private static final String DB_HOST = "dbhost";
    private static final String DB_PORT = "dbport";
    private static final String DB_USER = "user";
    private static final String DB_PWD = "pwd";
    /**
     * Used only as the header name of the CSV format, which writerCsv tells the printer to skip.
     */
    private static final String LINE_SEPARATOR = "\n";
    /**
     * Lazily filled by getInstallInfo and shared by all callers for the life of the process.
     */
    private static Map<String, String> dbMap = null;
    private static Log logger = LogFactory.getInstance(QuotaCommon.class);

    /**
     * Builds a PostgreSQL URL to database lego from the host and port of the installed DB settings
     * (InitInstalledXmlTool) and logs in as their DBA. Any failure is rethrown as PatchException.
     */
    public static Connection getConnection() {
        try {
            DataBaseInfo dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            String url = "jdbc:postgresql://" + dbInfo.getDbHost() + ":" + dbInfo.getDbPort() + "/lego";
            Class.forName("org.postgresql.Driver");
            Connection connection = DriverManager.getConnection(url, dbInfo.getDbaUsername(), dbInfo.getDbaPassword());
            return connection;
        } catch (Exception e) {
            logger.error("get connection failed, errmsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("Failed to getConnection.");
        }
    }

    /**
     * Returns null if the install file has no installpath element.
     */
    public static String getInstallPath() {
        return getInstallInfo().get(INSTALL_PATH);
    }

    /**
     * Counts the distinct volumes of one protection group that are PROTECTED or REMOVED and sums
     * their sizes, storing both on qobj. The connection stays open for the caller; only this
     * method's statement is closed.
     */
    public static void calculateVolumeSizeAndNum(QuotaObject qobj, Connection connection) {
        PreparedStatement preparedStatement = null;
        String querySql = "select pop.PROPVALUE from ti_protectobject as po, ti_po_prop as pop " +
                " where po.POID = pop.POID and pop.PROPNAME='replicationInfo' and po.PGID=?";

        try {
            preparedStatement = connection.prepareStatement(querySql);
            preparedStatement.setString(1, qobj.getPgId());
            ResultSet poRes = preparedStatement.executeQuery();
            Float volumeNum = 0F;
            Float volumeSize = 0F;
            // Deduplication spans all protection objects of this one group, but not other groups.
            List<String> volumeIdList = new ArrayList<String>();
            while (null != poRes && poRes.next()) {
                JSONObject repObj = JSONObject.fromObject(poRes.getString(1));
                JSONArray records = repObj.getJSONArray("pairInfos");
                for (int iTmp = 0; iTmp < records.size(); iTmp++) {
                    // Only the part after the first colon identifies a volume, so ids "x:A" and
                    // "y:A" count as the same volume.
                    String volumeId = getSplitString(records.getJSONObject(iTmp).getString("volumeId"));
                    String volumeStatus = records.getJSONObject(iTmp).getString("volumeStatus");
                    String tmpSize = records.getJSONObject(iTmp).getString("size");
                    float size = 0;

                    // A pair with an empty size still counts toward the volume number but adds 0
                    // to the size.
                    if (!VerifyUtil.isEmpty(tmpSize)) {
                        size = Float.parseFloat(tmpSize);
                    }

                    // Example: pairs (A, PROTECTED, "10"), (A, REMOVED, "10") and (B, any other
                    // status, "5") give num 1 and size 10.0, since the repeat of A and the other
                    // status are skipped.
                    if (("PROTECTED".equals(volumeStatus) || "REMOVED".equals(volumeStatus))
                            && !volumeIdList.contains(volumeId)) {
                        volumeIdList.add(volumeId);
                        volumeNum++;
                        volumeSize += size;
                    }
                }
            }
            qobj.setVolumeNum(volumeNum);
            qobj.setVolumeSize(volumeSize);
        } catch (Exception e) {
            logger.error("calculateVolumeSizeAndNum failed, errMsg=" + e, "");
            throw new LegoCheckedException("calculateVolumeSizeAndNum failed");
        } finally {
            closeStatement(preparedStatement);
        }
    }

    /**
     * Creates or overwrites destFile, a path relative to the working directory unless absolute,
     * and writes each inner list as one record; any failure is rethrown as LegoCheckedException.
     */
    public static void writerCsv(String destFile, List<List<String>> dataList) {
        CSVPrinter csvPrinter = null;
        // Declaring a header and then skipping its record means no header line is printed; the
        // first row of dataList serves as the header, and records end with the default format's
        // CRLF.
        CSVFormat format = CSVFormat.DEFAULT.withHeader(LINE_SEPARATOR).withSkipHeaderRecord();
        try {
            FileWriter fileWriter = new FileWriter(destFile);
            csvPrinter = new CSVPrinter(fileWriter, format);
            for (List<String> data : dataList) {
                csvPrinter.printRecord(data);
            }
            csvPrinter.flush();
        } catch (Exception e) {
            logger.error("writer csv file failed. errMsg=%s" + ExceptionUtil.getErrorMessage(e), "");
            throw new LegoCheckedException("write csv file failed.");
        } finally {
            try {
                // Closing the printer also closes the FileWriter beneath it; a failure to close is
                // only logged.
                if (!VerifyUtil.isEmpty(csvPrinter)) {
                    csvPrinter.close();
                }
            } catch (Exception e) {
                logger.error("closer writer failed, errMsg=%s" + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }

    /**
     * Groups entries by regionId, keeping input order within each region's list.
     */
    public static Map<String, List<QuotaObject>> analyzeQuota(List<QuotaObject> quotaList) {
        Map<String, List<QuotaObject>> data = new HashMap<String, List<QuotaObject>>();
        for (QuotaObject obj : quotaList) {
            if (!data.containsKey(obj.getRegionId())) {
                List<QuotaObject> objList = new ArrayList<QuotaObject>();
                objList.add(obj);
                data.put(obj.getRegionId(), objList);
            } else {
                data.get(obj.getRegionId()).add(obj);
            }
        }
        return data;
    }

    /**
     * Reads the first /install/database and first /install/installpath elements of the install
     * file into dbMap; any missing element simply leaves its keys absent.
     */
    private static Map<String, String> getInstallInfo() {
        if (null != dbMap) {
            return dbMap;
        }
        // The map is assigned before parsing, so after a failed parse a later call returns the
        // partly filled map instead of reading the file again.
        dbMap = new HashMap<String, String>();
        try {
            String installFile = OSInformation.getInstalledFile();
            SAXReader sax = new SAXReader();
            CommonUtil.setSecurityFeatures(sax);
            Document document = sax.read(installFile);
            List list = document.selectNodes("/install/database");
            if (null != list && !list.isEmpty()) {
                Element ele = (Element) list.get(0);
                dbMap.put(DB_HOST, ele.attributeValue(DB_HOST));
                dbMap.put(DB_PORT, ele.attributeValue(DB_PORT));
                dbMap.put(DB_USER, ele.attributeValue("dbuserName"));
                dbMap.put(DB_PWD, ele.attributeValue("dbpassword"));
            }

            List pathList = document.selectNodes("/install/installpath");
            if (null != pathList && !pathList.isEmpty()) {
                Element ele = (Element) pathList.get(0);
                dbMap.put(INSTALL_PATH, ele.attributeValue("path"));
            }
        } catch (Exception e) {
            logger.error("get installInfo failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new LegoCheckedException("get installInfo failed");
        }
        return dbMap;
    }

    /**
     * Accepts null and only logs close failures, so it can run in a finally block without hiding
     * the original exception.
     */
    public static void closeStatement(PreparedStatement preparedStatement) {
        try {
            if (null != preparedStatement) {
                preparedStatement.close();
            }
        } catch (Exception e) {
            logger.error("close statement failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
        }
    }

    /**
     * Same null-tolerant, log-only behaviour as closeStatement, for connections.
     */
    public static void closeConnection(Connection conn) {
        try {
            if (null != conn) {
                conn.close();
            }
        } catch (Exception e) {
            logger.error("close Connection failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
        }
    }

    /**
     * Returns the segment between the first and second colon, so "a:b:c" gives "b" and "a:b" gives
     * "b"; empty input or input without a colon throws LegoCheckedException.
     */
    public static String getSplitString(String data) {
        if (!VerifyUtil.isEmpty(data) && data.contains(":")) {
            return data.split(":")[1];
        }
        throw new LegoCheckedException("getSplitString failed, data=" + data);
    }
}
