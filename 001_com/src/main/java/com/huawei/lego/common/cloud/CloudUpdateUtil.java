/*
 * Migrates OpenStack disaster-recovery data in the database during an upgrade, using the JDBC
 * connection passed to each public entry point. updateRegionAndProject loads old-to-new region and
 * project ids from a JSON file into the static regionMap and projectMap. It rewrites region ids
 * across several property tables by string replacement, then rewrites project ids per protection
 * group and inside each protected object's replicationInfo JSON. The other entry points build new
 * rows: availability-zone mappings from protection group properties, volume-type mappings from
 * replication pairs, and placeholder VM details merged into replicationInfo. Because
 * updatePoReplicaInfo reads projectMap, updateHoldVmInfo changes project ids only after
 * updateRegionAndProject has run in the same class lifetime.
 */
package com.huawei.lego.common.cloud;

import com.huawei.lego.common.cloud.model.OpenStackAvailabilityZoneMapping;
import com.huawei.lego.common.cloud.model.OpenstackProject;
import com.huawei.lego.common.cloud.model.OpenstackRegion;
import com.huawei.lego.common.cloud.model.PhVmInfo;
import com.huawei.lego.common.cloud.model.PoReplicaInfo;
import com.huawei.lego.common.cloud.model.PoReplicaPairInfo;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.UpdateUtil;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.UUIDGenerator;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

/**
 * 
 * OpenStack云升级时的数据更新工具
 * 
 */
public class CloudUpdateUtil extends UpdateUtil
{
    private static Log logger = LogFactory.getInstance(CloudUpdateUtil.class);
    
    /**
     * Old region id to new region id, filled from the projects file by updateRegionAndProject and
     * walked by updateRegionId. It is static and never cleared, so entries from earlier calls
     * remain.
     */
    private static Map<String, String> regionMap = new HashMap<String, String>(); // 存放regionId的映射
    
    /**
     * Maps the plain concatenation of new region id and old project id to the new project id; for
     * example, region "r2" and project "p1" give the key "r2p1". Lookups in updateProjectId and
     * updatePoReplicaInfo build the same key, so they must use region ids read after the region
     * rewrite.
     */
    private static Map<String, String> projectMap = new HashMap<String, String>(); // 存放projectId的映射
    
    /**
     * Cached uuid of the OpenStack managed object, set by getOpenstackUUid and updateRegionId. It
     * is the prefix before splitStr in region, project and managed-object uuids.
     */
    private static String openstackUuid = null;
    
    /**
     * Fixed location of the JSON file whose "projects" array lists the region and project id
     * changes.
     */
    private static final String path = "/home/DRManager/openstack_projects.json";
    
    /**
     * Separator placed after openstackUuid; for example, "os1" and region "r2" become "os1:r2".
     */
    private static final String splitStr = ":";
    
    /**
     * 修改OS云的AZ映射表
     * @param connect
     */
    public static void updateAzMapping(Connection connect)
    {
        // Any failure, SQL errors included, is logged and swallowed here, so the upgrade goes on
        // without AZ mappings; updateHoldVmInfo instead rethrows.
        PreparedStatement preparedStatement = null;
        try
        {
            // 构造az mapping
            Set<OpenStackAvailabilityZoneMapping> set = constructAzMappingInfo(connect);
            
            //插入az mapping信息
            insertAzMappingInfo(connect, set);
            
            logger.info("insert az mapping success.");
        }
        catch (Exception e)
        {
            logger.error("updateAzMapping failed, errMsg=" + ExceptionUtil.getErrorMessage(e), e);
            return;
        }
        finally
        {
            closeStatement(preparedStatement);
        }
    }
    
    /**
     * 修改OS容灾池的volType映射表
     * @param connect
     */
    public static void updateVolTypeMapping(Connection connect)
    {
        // Errors are logged and swallowed as in updateAzMapping. Because insertVolTypeMappingInfo
        // deletes the old rows before inserting, what remains after a failure depends on the
        // connection's transaction handling.
        PreparedStatement preparedStatement = null;
        try
        {
            // 构造volType信息，来自于ti_po_prop表的replicationInfo字段
            Map<String, Map<String, String>> volTypeMap = constructVolType(connect);
            
            insertVolTypeMappingInfo(connect, volTypeMap);
            
            logger.info("insert volType success.");
        }
        catch (Exception e)
        {
            logger.error("updateVolTypeMapping failed, errMsg=" + ExceptionUtil.getErrorMessage(e), e);
            return;
        }
        finally
        {
            closeStatement(preparedStatement);
        }
    }
    
    /**
     * Reads the replicationInfo JSON of every protected object and binds it to PoReplicaInfo,
     * keyed by poid. Rows with an empty value are skipped, and a repeated poid keeps the last row
     * read. A map is returned in every case, empty when nothing matched.
     */
    private static Map<String, PoReplicaInfo> getPoReplicaInfo(Connection connect)
        throws SQLException
    {
        String selectSQL = "select poid, propvalue from ti_po_prop where propName='replicationInfo'";
        PreparedStatement preparedStatement = connect.prepareStatement(selectSQL);
        ResultSet rs = preparedStatement.executeQuery();
        Map<String, PoReplicaInfo> map = new HashMap<String, PoReplicaInfo>();
        if (null != rs)
        {
            while (rs.next())
            {
                String poId = rs.getString(1);
                String replicationInfoStr = rs.getString(2);
                if (VerifyUtil.isEmpty(replicationInfoStr))
                {
                    continue;
                }
                
                JSONObject jsonObject = JSONObject.fromObject(replicationInfoStr);
                PoReplicaInfo poReplicaInfo = (PoReplicaInfo)JSONObject.toBean(jsonObject, PoReplicaInfo.class);
                map.put(poId, poReplicaInfo);
            }
        }
        return map;
    }
    
    /**
     * Groups volume-type pairs by replication kind: "csha" when the source and DR region uuids are
     * equal, otherwise "csdr". Pairs that are null or lack either type are skipped.
     */
    private static Map<String, Map<String, String>> constructVolType(Connection connect)
        throws SQLException
    {
        Map<String, PoReplicaInfo> replicaInfoMap = getPoReplicaInfo(connect);
        Map<String, Map<String, String>> volTypeMap = new HashMap<>();
        for (Entry<String, PoReplicaInfo> entry : replicaInfoMap.entrySet())
        {
            PoReplicaInfo poReplicaInfo = entry.getValue();
            List<PoReplicaPairInfo> poReplicaPairInfos = poReplicaInfo.getPairInfos();
            if (!VerifyUtil.isEmpty(poReplicaPairInfos))
            {
                for (PoReplicaPairInfo poReplicaPairInfo : poReplicaPairInfos)
                {
                    if (null == poReplicaPairInfo || VerifyUtil.isEmpty(poReplicaPairInfo.getDrVolumeType())
                        || VerifyUtil.isEmpty(poReplicaPairInfo.getVolumeType()))
                    {
                        continue;
                    }
                    
                    String type = null;
                    if (poReplicaInfo.getRegionUuid().equals(poReplicaInfo.getDrRegionUuid()))
                    {
                        //同池
                        type = "csha";
                    }
                    else
                    {
                        // 跨池
                        type = "csdr";
                    }
                    
                    // Inner maps are created on first use, so a kind with no usable pairs never
                    // appears as a key.
                    Map<String, String> volType = volTypeMap.get(type);
                    if (null == volType)
                    {
                        volType = new HashMap<>();
                        volTypeMap.put(type, volType);
                    }
                    
                    // Each pair is stored with the lexicographically smaller name as key, so a
                    // pair and its reverse collapse into one entry. For example, volume "gold"
                    // with DR "fast" gives "fast" -> "gold". When two pairs share the smaller
                    // name, the later one overwrites the earlier.
                    if (poReplicaPairInfo.getVolumeType().compareTo(poReplicaPairInfo.getDrVolumeType()) < 0)
                    {
                        volType.put(poReplicaPairInfo.getVolumeType(), poReplicaPairInfo.getDrVolumeType());
                    }
                    else
                    {
                        volType.put(poReplicaPairInfo.getDrVolumeType(), poReplicaPairInfo.getVolumeType());
                    }
                }
            }
        }
        
        return volTypeMap;
    }
    
    /**
     * 修改OS包含占位虚拟机信息的保护对象的replicationInfo
     * @param connect
     */
    public static void updateHoldVmInfo(Connection connect)
    {
        // Unlike the other mapping updates, a failure here is logged and then rethrown as
        // PatchException, which stops the caller.
        PreparedStatement preparedStatement = null;
        try
        {
            // 构造PoReplica信息,用于补充holdVmInfo信息
            Map<String, PoReplicaInfo> map = constructHoldVmInfo(connect);
            
            // 更新ti_po_prop的PoReplica信息
            updatePoReplicaInfo(connect, map);
            
            logger.info("updatePoReplicaInfo success.");
        }
        catch (Exception e)
        {
            logger.error("updateHoldVmInfo failed, errMsg=" + ExceptionUtil.getErrorMessage(e), e);
            throw new PatchException("updateHoldVmInfo failed.");
        }
        finally
        {
            closeStatement(preparedStatement);
        }
    }
    
    /**
     * Collects AZ mapping fields per protection group from its property rows, leaving out groups
     * that have a service instance of type hypermetro or csha. Each row sets at most one field,
     * since the four setters match different property names. Returns null when no row matched any
     * of the four names. Otherwise it returns only mappings whose checkEmpty() is false.
     */
    private static Set<OpenStackAvailabilityZoneMapping> constructAzMappingInfo(Connection connect)
        throws SQLException
    {
        String selectSQL = "select PGID,PROPNAME,PROPVALUE from ti_protectgroup_prop where pgid not in (select protectgroupid from ti_serviceinstance where type='hypermetro' or type='csha')";
        PreparedStatement preparedStatement = connect.prepareStatement(selectSQL);
        ResultSet rs = preparedStatement.executeQuery();
        if (null != rs)
        {
            Map<String, OpenStackAvailabilityZoneMapping> map = new HashMap<>();
            while (rs.next())
            {
                String protectGroupId = rs.getString(1);
                String propName = rs.getString(2);
                String propValue = rs.getString(3);
                setRegionId(protectGroupId, propName, propValue, map);
                setDrRegionId(protectGroupId, propName, propValue, map);
                setAzId(protectGroupId, propName, propValue, map);
                setDrAzId(protectGroupId, propName, propValue, map);
            }
            
            if (VerifyUtil.isEmpty(map))
            {
                return null;
            }
            
            List<OpenStackAvailabilityZoneMapping> list = new ArrayList<>();
            for (Map.Entry<String, OpenStackAvailabilityZoneMapping> entry : map.entrySet())
            {
                OpenStackAvailabilityZoneMapping azMapping = entry.getValue();
                // list.contains compares with equals, so protection groups with equal mappings
                // yield a single entry and a single inserted row.
                if (!azMapping.checkEmpty() && !list.contains(entry.getValue()))
                {
                    list.add(entry.getValue());
                }
            }
            return new HashSet<>(list);
        }
        return null;
    }
    
    /**
     * Inserts one ti_openstack_az_mapping row per mapping. Existing rows are not removed first, so
     * running this twice adds a second copy of each mapping.
     */
    private static void insertAzMappingInfo(Connection connect,
        Set<OpenStackAvailabilityZoneMapping> set)
        throws SQLException
    {
        if (VerifyUtil.isEmpty(set))
        {
            return;
        }
        
        for (OpenStackAvailabilityZoneMapping mapping : set)
        {
            String insertSQL =
                "insert into ti_openstack_az_mapping(PRIMARYREGIONID,"
                    + "PRIMARYREGION,SECONDREGIONID,SECONDREGION,PRIMARYAZID,PRIMARYAZ,SECONDAZID,SECONDAZ,TYPE,moid)"
                    + " values(?,?, ?, ?, ?, ?, ?, ?, ?, ?)";
            //插入mo数据
            long moid = inertManagedObjectData(connect, "OpenStackAvailabilityZoneMapping", "csdr");
            
            // The managed-object row is inserted before the mapping row because its generated key
            // fills the moid column.
            PreparedStatement preparedStatement = connect.prepareStatement(insertSQL);
            preparedStatement.setString(1, mapping.getPrimaryRegionId());
            preparedStatement.setString(2, mapping.getPrimaryRegion());
            preparedStatement.setString(3, mapping.getSecondRegionId());
            preparedStatement.setString(4, mapping.getSecondRegion());
            preparedStatement.setString(5, mapping.getPrimaryAzId());
            preparedStatement.setString(6, mapping.getPrimaryAz());
            preparedStatement.setString(7, mapping.getSecondAzId());
            preparedStatement.setString(8, mapping.getSecondAz());
            preparedStatement.setString(9, "csdr");
            preparedStatement.setLong(10, moid);
            preparedStatement.executeUpdate();
        }
    }
    
    /**
     * Records the source region for one protection group when the property name is regionId in any
     * case. The region name and id fields both receive the same getProjectId(propValue) result.
     * Creating the mapping on first use lets the four setters fill one object per group whatever
     * the row order.
     */
    private static void setRegionId(String protectGroupId, String propName, String propValue,
        Map<String, OpenStackAvailabilityZoneMapping> map)
    {
        if ("regionId".equalsIgnoreCase(propName))
        {
            OpenStackAvailabilityZoneMapping mapping = map.get(protectGroupId);
            if (null == mapping)
            {
                mapping = new OpenStackAvailabilityZoneMapping();
            }
            mapping.setPrimaryRegion(getProjectId(propValue));
            mapping.setPrimaryRegionId(getProjectId(propValue));
            map.put(protectGroupId, mapping);
        }
    }
    
    /**
     * Same pattern as setRegionId for the drRegionId property, filling both second-region fields
     * with one value.
     */
    private static void setDrRegionId(String protectGroupId, String propName, String propValue,
        Map<String, OpenStackAvailabilityZoneMapping> map)
    {
        if ("drRegionId".equalsIgnoreCase(propName))
        {
            OpenStackAvailabilityZoneMapping mapping = map.get(protectGroupId);
            if (null == mapping)
            {
                mapping = new OpenStackAvailabilityZoneMapping();
            }
            
            mapping.setSecondRegion(getProjectId(propValue));
            mapping.setSecondRegionId(getProjectId(propValue));
            map.put(protectGroupId, mapping);
        }
    }
    
    /**
     * Same pattern for the zoneName property, filling both primary AZ fields with one value.
     */
    private static void setAzId(String protectGroupId, String propName, String propValue,
        Map<String, OpenStackAvailabilityZoneMapping> map)
    {
        if ("zoneName".equalsIgnoreCase(propName))
        {
            OpenStackAvailabilityZoneMapping mapping = map.get(protectGroupId);
            if (null == mapping)
            {
                mapping = new OpenStackAvailabilityZoneMapping();
            }
            mapping.setPrimaryAz(getProjectId(propValue));
            mapping.setPrimaryAzId(getProjectId(propValue));
            map.put(protectGroupId, mapping);
        }
    }
    
    /**
     * Same pattern for the drZoneName property, filling both second AZ fields with one value.
     */
    private static void setDrAzId(String protectGroupId, String propName, String propValue,
        Map<String, OpenStackAvailabilityZoneMapping> map)
    {
        if ("drZoneName".equalsIgnoreCase(propName))
        {
            OpenStackAvailabilityZoneMapping mapping = map.get(protectGroupId);
            if (null == mapping)
            {
                mapping = new OpenStackAvailabilityZoneMapping();
            }
            
            mapping.setSecondAz(getProjectId(propValue));
            mapping.setSecondAzId(getProjectId(propValue));
            map.put(protectGroupId, mapping);
        }
    }
    
    /**
     * Replaces the contents of ti_openstack_volType_mapping. All rows are deleted, then one row is
     * inserted per stored pair, with empty AZ ids and a new managed object whose type is the
     * pair's "csha" or "csdr" key. The delete runs only when there is something to insert, so an
     * empty result keeps the old rows.
     */
    private static void insertVolTypeMappingInfo(Connection connect,
        Map<String, Map<String, String>> volTypeMap)
        throws SQLException
    {
        if (VerifyUtil.isEmpty(volTypeMap))
        {
            return;
        }
        
        String deleteSQL = "delete from ti_openstack_volType_mapping";
        PreparedStatement preparedStatement = connect.prepareStatement(deleteSQL);
        preparedStatement.executeUpdate();
        
        for (Entry<String, Map<String, String>> entry : volTypeMap.entrySet())
        {
            String type = entry.getKey();
            for (Entry<String, String> entry1 : entry.getValue().entrySet())
            {
                String insertSQL =
                    "insert into ti_openstack_volType_mapping(PRIMARYVOLTYPE,SECONDVOLTYPE,PRIMARYAZID,SECONDAZID,moid)"
                        + " values(?,?,?,?,?)";
                //插入mo数据
                long moid = inertManagedObjectData(connect, "OpenStackVolTypeMapping", type);
                
                preparedStatement = connect.prepareStatement(insertSQL);
                preparedStatement.setString(1, entry1.getKey());
                preparedStatement.setString(2, entry1.getValue());
                preparedStatement.setString(3, "");
                preparedStatement.setString(4, "");
                preparedStatement.setLong(5, moid);
                preparedStatement.executeUpdate();
            }
        }
    }
    
    /**
     * For each owner, joins the PLACEHOLDVMNAME and PLACEHOLDVM recovery settings with that
     * protected object's replicationInfo. Owners missing either setting or the replicationInfo
     * drop out of the inner joins. Objects whose replicationInfo already carries phVmInfo are
     * skipped, so running this again leaves them untouched.
     */
    private static Map<String, PoReplicaInfo> constructHoldVmInfo(Connection connect)
        throws SQLException
    {
        String selectSQL =
            "select  c.OWNERID, c.PLACEHOLDVMNAME, c.PLACEHOLDVM, d.propvalue"
                + " from (select a.OWNERID, a.PLACEHOLDVMNAME, b.PLACEHOLDVM from (select OWNERID, VALUE as"
                + " PLACEHOLDVMNAME from  ti_recoverysetting where name='PLACEHOLDVMNAME') a inner join "
                + "(select OWNERID, VALUE as PLACEHOLDVM from  ti_recoverysetting where name='PLACEHOLDVM') b"
                + " on a.OWNERID=b.OWNERID) c inner join (select poid, propvalue from ti_po_prop where propName='replicationInfo'"
                + " ) d on c.OWNERID = d.poid";
        PreparedStatement preparedStatement = connect.prepareStatement(selectSQL);
        ResultSet rs = preparedStatement.executeQuery();
        if (null != rs)
        {
            Map<String, PoReplicaInfo> map = new HashMap<>();
            while (rs.next())
            {
                String poid = rs.getString(1);
                String placeHoldVmName = rs.getString(2);
                String placeHoldVm = rs.getString(3);
                String replicationInfoStr = rs.getString(4);
                if (VerifyUtil.isEmpty(replicationInfoStr))
                {
                    continue;
                }
                
                JSONObject jsonObject = JSONObject.fromObject(replicationInfoStr);
                PoReplicaInfo poReplicaInfo = (PoReplicaInfo)JSONObject.toBean(jsonObject, PoReplicaInfo.class);
                if (null != poReplicaInfo.getPhVmInfo())
                {
                    continue;
                }
                
                PhVmInfo phVmInfo = new PhVmInfo();
                phVmInfo.setName(placeHoldVmName);
                phVmInfo.setVmUuid(placeHoldVm);
                phVmInfo.setStatus("stopped");
                // The placeholder is attached only when checkEmpty() is false, yet the object is
                // still put in the map below. Its replicationInfo is therefore rewritten by
                // updatePoReplicaInfo either way.
                if (!phVmInfo.checkEmpty())
                {
                    poReplicaInfo.setPhVmInfo(phVmInfo);
                }
                
                map.put(poid, poReplicaInfo);
            }
            // Returns null rather than an empty map when no object needs updating.
            if (VerifyUtil.isEmpty(map))
            {
                return null;
            }
            return map;
        }
        
        return null;
    }
    
    /**
     * Rewrites the replicationInfo JSON of each given protected object. The lookup key is the
     * getProjectId result for the region uuid followed by the one for the project uuid. For
     * example, if those give "r2" and "p1" and projectMap maps "r2p1" to "p9", projUuid becomes
     * openstackUuid followed by ":p9". The DR side works the same way, and a missing mapping
     * leaves that uuid as it was.
     */
    private static void updatePoReplicaInfo(Connection connect,
        Map<String, PoReplicaInfo> map)
        throws SQLException
    {
        if (VerifyUtil.isEmpty(map))
        {
            return;
        }
        
        for (Entry<String, PoReplicaInfo> entry : map.entrySet())
        {
            String insertSQL = "update ti_po_prop set propvalue=? where poid=? and propname='replicationInfo'";
            
            PreparedStatement preparedStatement = connect.prepareStatement(insertSQL);
            PoReplicaInfo poReplicaInfo = entry.getValue();
            
            String regionId = getProjectId(poReplicaInfo.getRegionUuid());
            String projectId = getProjectId(poReplicaInfo.getProjUuid());
            String drRegionId = getProjectId(poReplicaInfo.getDrRegionUuid());
            String drProjectId = getProjectId(poReplicaInfo.getDrProjUuid());
            // The concatenation has no separator, matching how updateRegionAndProject builds
            // projectMap keys.
            String newProjectId = projectMap.get(regionId + projectId);
            String newDrProjectId = projectMap.get(drRegionId + drProjectId);
            if (null != newProjectId)
            {
                poReplicaInfo.setProjUuid(openstackUuid + splitStr + newProjectId);
            }
            if (null != newDrProjectId)
            {
                poReplicaInfo.setDrProjUuid(openstackUuid + splitStr + newDrProjectId);
            }
            // The JSON is rebuilt from the bean and written back even when neither project uuid
            // changed.
            JSONObject jsonObject = JSONObject.fromObject(poReplicaInfo);
            preparedStatement.setString(1, jsonObject.toString());
            preparedStatement.setString(2, entry.getKey());
            preparedStatement.executeUpdate();
        }
    }
    
    /**
     * Inserts a managed, non-top-level t_managedobject row whose uuid is openstackUuid, ":" and a
     * freshly generated id. Returns the first generated key, which callers store as moid, and
     * throws PatchException when the driver returns no key.
     */
    private static long inertManagedObjectData(Connection connect, String discriminator, String type)
        throws SQLException
    {
        String uuid = getOpenstackUUid(connect) + splitStr + UUIDGenerator.getUUID();

        String insertSQL = "insert into t_managedobject(uuid,DISCRIMINATOR,managed,type,is_top_mo) values(?,?,TRUE,?,FALSE)";
        PreparedStatement preparedStatement = connect.prepareStatement(insertSQL, Statement.RETURN_GENERATED_KEYS);
        preparedStatement.setString(1, uuid);
        preparedStatement.setString(2, discriminator);
        preparedStatement.setString(3, type);
        preparedStatement.executeUpdate();
        ResultSet rs = preparedStatement.getGeneratedKeys();
        if (rs.next())
        {
            return rs.getLong(1);
        }
        
        throw new PatchException("inertManagedObjectData error");
    }
    
    /**
     * Returns the cached uuid when one is set. Otherwise it reads uuid from the first row joining
     * ti_fusionsphereopenstack to t_managedobject and caches it, throwing PatchException when
     * there is no such row.
     */
    private static String getOpenstackUUid(Connection connect)
        throws SQLException
    {
        if (!VerifyUtil.isEmpty(openstackUuid))
        {
            return openstackUuid;
        }
        
        String sql = "select uuid from ti_fusionsphereopenstack a inner join t_managedobject b on a.mo_id=b.moid";
        PreparedStatement preparedStatement = connect.prepareStatement(sql);
        ResultSet rs = preparedStatement.executeQuery();
        if (null != rs && rs.next())
        {
            openstackUuid = rs.getString(1);
            return openstackUuid;
        }
        throw new PatchException("get OpenstackUUid error.");
    }
    
    /**
     * 保护域下所有需要更新openstack的regionId和projectId的资源
     * @param connect
     * @throws SQLException
     */
    public static List<OpenstackProject> updateRegionAndProject(Connection connect)
        throws SQLException
    {
        // Throws PatchException when the file yields no projects. An IOException while reading is
        // also turned into PatchException inside readJson.
        String projectStr = readJson(path);
        JSONArray array = JSONObject.fromObject(projectStr).getJSONArray("projects");
        List<OpenstackProject> list = (List<OpenstackProject>)JSONArray.toCollection(array, OpenstackProject.class);
        if (VerifyUtil.isEmpty(list))
        {
            logger.error("OpenstackProject is empty.");
            throw new PatchException("get OpenstackProject error.");
        }
        
        // Keys use the new region id because lookups happen only after updateRegionId has
        // rewritten the stored region ids.
        for (OpenstackProject project : list)
        {
            projectMap.put(project.getNewRegionId() + project.getOldProjectId(), project.getNewProjectId());
        }
        
        for (OpenstackProject project : list)
        {
            // If the list repeats an old region, the last pair read for it wins.
            regionMap.put(project.getRegionId(), project.getNewRegionId());
        }
        
        //更新regionId
        updateRegionId(connect);
        
        //更新projectId
        Map<String, OpenstackRegion> map = getOpenstackRegion(connect);
        // The regions passed in were read after updateRegionId ran, so the region part of each
        // projectMap lookup matches the new-region keys built above.
        updateProjectId(connect, map);
        
        return list;
    }
    
    /**
     * Reads the same protection-group properties as constructAzMappingInfo. Through the
     * four-argument overload, it collects each group's region and project ids on both sides into
     * one OpenstackRegion.
     */
    private static Map<String, OpenstackRegion> getOpenstackRegion(Connection connect)
        throws SQLException
    {
        String selectSQL = "select PGID,PROPNAME,PROPVALUE from ti_protectgroup_prop where pgid not in (select protectgroupid from ti_serviceinstance where type='hypermetro' or type='csha')";
        PreparedStatement preparedStatement = connect.prepareStatement(selectSQL);
        ResultSet rs = preparedStatement.executeQuery();
        if (null != rs)
        {
            Map<String, OpenstackRegion> map = new HashMap<>();
            while (rs.next())
            {
                String protectGroupId = rs.getString(1);
                String propName = rs.getString(2);
                String propValue = rs.getString(3);
                getOpenstackRegion(protectGroupId, propName, propValue, map);
            }
            return map;
        }
        return null;
    }
    
    /**
     * For each old-to-new region pair, rewrites values with SQL replace, which swaps every
     * occurrence of the old text inside a value. Plain ids are replaced in ti_protectgroup_prop
     * regionId/drRegionId and TI_PO_PROP regionId. Uuid-prefixed forms are replaced in TI_PO_PROP
     * replicationInfo and TI_PROTECTGROUPREPLICA_PROP. For example, with openstackUuid "os1", old
     * "r1" and new "r2", replicationInfo text "os1:r1" becomes "os1:r2".
     */
    private static void updateRegionId(Connection connect)
        throws SQLException
    {
        // Loads openstackUuid first because the prefixed forms below are built from it.
        openstackUuid = getOpenstackUUid(connect);
        //1.更新ti_protectgroup_prop的regionId/drRegionId字段
        for (Entry<String, String> entry : regionMap.entrySet())
        {
            String oldRegion = entry.getKey();
            String newRegion = entry.getValue();
            
            // The where clause has no group filter, so every regionId and drRegionId property is
            // rewritten on each pass.
            String updateSql =
                "update ti_protectgroup_prop set propvalue=replace(propvalue,?,?) where propname='regionId' "
                    + "or propname='drRegionId'";
            PreparedStatement preparedStatement = connect.prepareStatement(updateSql);
            preparedStatement.setString(1, String.valueOf(oldRegion));
            preparedStatement.setString(2, String.valueOf(newRegion));
            preparedStatement.executeUpdate();
            
            //2.更新TI_PO_PROP的replicationInfo/regionId字段
            
            String oldRegionUuid = openstackUuid + splitStr + oldRegion;
            // The prefix limits the replicationInfo replace to occurrences that follow
            // openstackUuid and the separator, not other text that happens to contain the region
            // id.
            String newRegionUuid = openstackUuid + splitStr + newRegion;
            String updateSql1 =
                "update TI_PO_PROP set propvalue=replace(propvalue,?,?) where propname='replicationInfo'";
            PreparedStatement preparedStatement2 = connect.prepareStatement(updateSql1);
            preparedStatement2.setString(1, oldRegionUuid);
            preparedStatement2.setString(2, newRegionUuid);
            preparedStatement2.executeUpdate();
            
            String updateSql2 =
                "update TI_PO_PROP set propvalue=replace(propvalue,?,?) where propname='regionId'";
            PreparedStatement preparedStatement21 = connect.prepareStatement(updateSql2);
            preparedStatement21.setString(1, String.valueOf(oldRegion));
            preparedStatement21.setString(2, String.valueOf(newRegion));
            preparedStatement21.executeUpdate();
    
            //3.更新TI_PROTECTGROUPREPLICA_PROP的regionId/drRegionId字段
            String oldRegionUuid1 = openstackUuid + splitStr + oldRegion;
            String newRegionUuid1 = openstackUuid + splitStr + newRegion;
            String updateSql3 =
                "update TI_PROTECTGROUPREPLICA_PROP set propvalue=replace(propvalue,?,?) where propname='regionId' "
                    + "or propname='drRegionId'";
            PreparedStatement preparedStatement22 = connect.prepareStatement(updateSql3);
            preparedStatement22.setString(1, oldRegionUuid1);
            preparedStatement22.setString(2, newRegionUuid1);
            preparedStatement22.executeUpdate();
        }
    }
    
    /**
     * For each protection group, looks up new project ids using the group's already rewritten
     * region id followed by its project id. Only when a mapping is found does it replace the old
     * id inside that group's projectId or drProjectId property. The source-side id also overwrites
     * ti_serviceinstance.projectid for the group; the DR id never does.
     */
    private static void updateProjectId(Connection connect, Map<String, OpenstackRegion> map)
        throws SQLException
    {
        //1.更新ti_protectgroup_prop的projectId/drProjectId字段
        for (Entry<String, OpenstackRegion> entry : map.entrySet())
        {
            String pgId = entry.getKey();
            OpenstackRegion region = entry.getValue();
            
            //获取新的projectId
            String newProjectId = projectMap.get(region.getRegionId() + region.getProjectId());
            String newDrProjectId = projectMap.get(region.getDrRegionId() + region.getDrProjectId());
            
            String updateSql =
                "update ti_protectgroup_prop set propvalue=replace(propvalue,?,?) where propname='projectId' and "
                    + "pgid=?";
            // A group whose mapping is absent keeps its old value.
            if (null != newProjectId)
            {
                PreparedStatement preparedStatement = connect.prepareStatement(updateSql);
                preparedStatement.setString(1, String.valueOf(region.getProjectId()));
                preparedStatement.setString(2, String.valueOf(newProjectId));
                preparedStatement.setString(3, String.valueOf(pgId));
                preparedStatement.executeUpdate();
            }
            
            String updateSql1 =
                "update ti_protectgroup_prop set propvalue=replace(propvalue,?,?) where propname='drProjectId' and "
                    + "pgid=?";
            if (null != newDrProjectId)
            {
                PreparedStatement preparedStatement1 = connect.prepareStatement(updateSql1);
                preparedStatement1.setString(1, String.valueOf(region.getDrProjectId()));
                preparedStatement1.setString(2, String.valueOf(newDrProjectId));
                preparedStatement1.setString(3, String.valueOf(pgId));
                preparedStatement1.executeUpdate();
            }
            
            //3.更新serviceinstance的projectid字段
            String updateSql2 = "update ti_serviceinstance set projectid=? where PROTECTGROUPID=?";
            if (null != newProjectId)
            {
                PreparedStatement preparedStatement2 = connect.prepareStatement(updateSql2);
                preparedStatement2.setString(1, String.valueOf(newProjectId));
                preparedStatement2.setString(2, String.valueOf(pgId));
                preparedStatement2.executeUpdate();
            }
        }
        
        //4.更新TI_PO_PROP的projectId字段
        Map<String, PoReplicaInfo> replicaInfoMap = getPoReplicaInfo(connect);
        // replicationInfo is re-read here, after updateRegionId, so its region uuids are already
        // the new ones when updatePoReplicaInfo builds its projectMap keys.
        updatePoReplicaInfo(connect, replicaInfoMap);
        
    }
    
    /**
     * Fills the OpenstackRegion for one protection group from a single property row. The four
     * names are compared case-insensitively, and a row matches at most one of them. Each stored
     * value is getProjectId(propValue), whether it holds a region or a project id.
     */
    private static void getOpenstackRegion(String protectGroupId, String propName, String propValue,
        Map<String, OpenstackRegion> map)
    {
        if ("regionId".equalsIgnoreCase(propName))
        {
            OpenstackRegion region = map.get(protectGroupId);
            if (null == region)
            {
                region = new OpenstackRegion();
            }
            region.setRegionId(getProjectId(propValue));
            map.put(protectGroupId, region);
        }
        
        if ("drRegionId".equalsIgnoreCase(propName))
        {
            OpenstackRegion region = map.get(protectGroupId);
            if (null == region)
            {
                region = new OpenstackRegion();
            }
            region.setDrRegionId(getProjectId(propValue));
            map.put(protectGroupId, region);
        }
        
        if ("projectId".equalsIgnoreCase(propName))
        {
            OpenstackRegion region = map.get(protectGroupId);
            if (null == region)
            {
                region = new OpenstackRegion();
            }
            region.setProjectId(getProjectId(propValue));
            map.put(protectGroupId, region);
        }
        
        if ("drProjectId".equalsIgnoreCase(propName))
        {
            OpenstackRegion region = map.get(protectGroupId);
            if (null == region)
            {
                region = new OpenstackRegion();
            }
            region.setDrProjectId(getProjectId(propValue));
            map.put(protectGroupId, region);
        }
    }
    
    /**
     * Reads the whole file into a string as UTF-8, one char at a time. An IOException while
     * opening or reading is logged and rethrown as PatchException, and both streams are passed to
     * CommonUtil.close in the finally block.
     */
    private static String readJson(String path)
    {
        Reader reader = null;
        StringBuilder result = new StringBuilder();
        InputStream is = null;
        try
        {
            File confFile = getConfigFile(path);
            is = new FileInputStream(confFile);
            reader = new InputStreamReader(is, "UTF-8");
            int tempchar;
            while ((tempchar = reader.read()) != -1)
            {
                result.append((char)tempchar);
            }
        }
        catch (IOException e)
        {
            logger.error("readJson project.json failed." + ExceptionUtil.getErrorMessage(e));
            throw new PatchException("get OpenstackProject error.");
        }
        finally
        {
            CommonUtil.close(reader);
            CommonUtil.close(is);
        }
        
        return result.toString();
    }
    
    /**
     * Returns null when nothing exists at the path, and the File otherwise.
     */
    private static File getConfigFile(String path)
    {
        File file = new File(path);
        if (!file.exists())
        {
            return null;
        }
        return file;
    }
}
