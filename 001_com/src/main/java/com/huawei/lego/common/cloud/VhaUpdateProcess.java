/*
 * Fills the OpenStack AZ mapping table for vha service instances over a JDBC connection passed in
 * by the caller. updateAzMapping first checks that the mapping table exists in the PUBLIC schema.
 * It then reads each vha protect group's regionId property, a devId:regionId pair, together with
 * its zoneName property. For each region seen for the first time whose region and AZ pair is not
 * yet mapped, it inserts a managed object row, takes its generated key, and inserts the mapping
 * row under that key. Errors become PatchException. The connection is neither committed nor closed
 * here.
 */
package com.huawei.lego.common.cloud;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.UUIDGenerator;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

public class VhaUpdateProcess {
    private static final String SPLIT = ":";
    private static final String DEVID = "devId";
    private static final String REGIONID = "regionId";
    private static Log logger = LogFactory.getInstance(VhaUpdateProcess.class);

    /**
     * Supplied by the caller; every query and insert in this class runs on it.
     */
    private Connection connect;

    public VhaUpdateProcess(Connection connect) {
        this.connect = connect;
    }

    public void updateAzMapping() {
        try {
            if (!isTableExists("ti_openstack_az_mapping")) {
                logger.info("can not find the ti_openstack_az_mapping, no need update vha az mapping.", "");
                return;
            }

            // A self-join of the property table: alias id supplies the regionId row and alias az
            // the zoneName row of the same protect group, limited to groups referenced by vha
            // service instances. Column 2 is thus the devId:regionId string and column 3 the zone
            // name.
            String querySql = "select id.PGID,id.PROPVALUE,az.PROPVALUE from ti_protectgroup_prop as id," +
                    " ti_protectgroup_prop as az where id.PGID in (select PROTECTGROUPID from ti_serviceinstance where TYPE='vha')" +
                    " and id.PROPNAME='regionId' and id.PGID=az.PGID and az.PROPNAME='zoneName'";
            Set<String> regionList = new HashSet<String>();
            PreparedStatement statement = connect.prepareStatement(querySql);
            ResultSet result = statement.executeQuery();
            while (null != result && result.next()) {
                String regionInfo = result.getString(2);
                String regionId = getIdInfo(regionInfo, REGIONID);
                String opsId = getIdInfo(regionInfo, DEVID);
                String azId = result.getString(3);

                // Only the first row per region is handled; a later protect group in the same
                // region with another zone is skipped, so the row order of the query decides which
                // zone is used.
                if (regionList.contains(regionId)) {
                    continue;
                }

                regionList.add(regionId);
                // This check means that pairs already stored are not inserted again on a rerun.
                if (isAlreadyConfiged(regionId, azId)) {
                    logger.info("already found az mapping in table, no need update again, region: " + regionId
                            + ", az: " + azId, "");
                    continue;
                }

                // The managed object is inserted first because its generated id becomes the MOID
                // of the mapping row.
                long moid = updateManagedObject(opsId);
                logger.info("start update vha az mapping, id: " + moid + ", region: " + regionId + ", az: " + azId, "");

                String insertSQL = "insert into ti_openstack_az_mapping"
                        + "(MOID, PRIMARYREGIONID, PRIMARYREGION, PRIMARYAZID, PRIMARYAZ, TYPE)"
                        + " values(?, ?, ?, ?, ?, ?)";
                PreparedStatement preparedStatement = connect.prepareStatement(insertSQL);
                preparedStatement.setLong(1, moid);
                // The region id and zone name are each written to both the id column and the name
                // column.
                preparedStatement.setString(2, regionId);
                preparedStatement.setString(3, regionId);
                preparedStatement.setString(4, azId);
                preparedStatement.setString(5, azId);
                preparedStatement.setString(6, "vha");
                preparedStatement.executeUpdate();
            }
        } catch (Exception e) {
            logger.error("update AZ mapping failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");

            throw new PatchException("update AZ mapping failed");
        }
    }

    private boolean isAlreadyConfiged(String regionId, String azId) {
        PreparedStatement preparedStatement = null;
        try {
            String querySql = "select * from ti_openstack_az_mapping where PRIMARYREGIONID=? and PRIMARYAZID=? " +
                    "and TYPE='vha'";
            preparedStatement = connect.prepareStatement(querySql);
            preparedStatement.setString(1, regionId);
            preparedStatement.setString(2, azId);

            ResultSet result = preparedStatement.executeQuery();
            // Any returned row means the region and AZ pair is already mapped for vha.
            return (null != result) && result.next();
        } catch (Exception e) {
            logger.error("query isAlreadyExists failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("query isAlreadyExists failed");
        } finally {
            closeStatement(preparedStatement);
        }
    }


    private boolean isTableExists(String tableName) {
        PreparedStatement preparedStatement = null;
        try {
            // The name is looked up in upper case; for example, ti_openstack_az_mapping is matched
            // as TI_OPENSTACK_AZ_MAPPING, and any row means the table exists.
            String querySql = "select TABLENAME,TABLEOWNER from pg_tables where SCHEMANAME='PUBLIC' and TABLENAME=?";
            preparedStatement = connect.prepareStatement(querySql);
            preparedStatement.setString(1, tableName.toUpperCase(Locale.US));
            ResultSet result = preparedStatement.executeQuery();
            return (null != result) && result.next();
        } catch (Exception e) {
            logger.error("query tabel exists failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("query tabel exists failed");
        } finally {
            closeStatement(preparedStatement);
        }
    }

    // the value is stored as "<devId>:<regionId>"
    private String getIdInfo(String value, String type) {
        // An empty value or one without a colon raises PatchException, which aborts the whole
        // update.
        if (VerifyUtil.isEmpty(value) || !value.contains(SPLIT)) {
            throw new PatchException("update vha az mapping failed, the region id value is empty or not illegal");
        }
        // For example, "abc:r1" gives r1 for regionId and abc for any other type.
        return value.split(SPLIT)[REGIONID.equals(type) ? 1 : 0];
    }


    private long updateManagedObject(String opsId) {
        PreparedStatement preparedStatement = null;
        try {
            // The uuid is prefixed with the devId; for example, devId abc gives "abc:" followed by
            // a generated UUID.
            String uuid = opsId + SPLIT + UUIDGenerator.getUUID();
            String insertSQL = "insert into t_managedobject"
                    + "(uuid, DISCRIMINATOR, managed, type, is_top_mo)"
                    + " values (?, ?, TRUE, ?, FALSE)";
            preparedStatement = connect.prepareStatement(insertSQL, Statement.RETURN_GENERATED_KEYS);
            preparedStatement.setString(1, uuid);
            preparedStatement.setString(2, "OpenStackAvailabilityZoneMapping");
            preparedStatement.setString(3, "vha");
            preparedStatement.executeUpdate();

            ResultSet rs = preparedStatement.getGeneratedKeys();
            if (!rs.next()) {
                throw new PatchException("update managed object failed, get moid keys failed.");
            }

            // The first generated key column is taken as the MOID.
            Long id = rs.getLong(1);
            return id;
        } catch (Exception e) {
            logger.error("update managed object failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("update managed object failed");
        } finally {
            closeStatement(preparedStatement);
        }
    }

    /**
     * Close errors are only logged, so they never replace the caller's result or exception.
     */
    private void closeStatement(PreparedStatement state) {
        if (null != state) {
            try {
                state.close();
            } catch (Exception e) {
                logger.error("close state ment failed: " + ExceptionUtil.getErrorMessage(e), "");
            }
        }
    }
}
