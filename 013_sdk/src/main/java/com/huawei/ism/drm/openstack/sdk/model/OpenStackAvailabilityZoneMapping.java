/*
 * Managed-object model of a pairing between two availability zones, holding the primary and second
 * zone and region IDs and names under snake_case JSON keys. Each instance validates its own fields
 * with checkAZObject and checkRegionObject, which check only the primary side when the type
 * resolves to VHA and both sides otherwise. Static checks find duplicates: checkObjectRepeat
 * compares the two sides of one mapping, while checkObjectRepeatFromDB walks the stored mappings
 * and applies a comparison chosen by type. toMap flattens the pairing into a map with the same
 * keys as the JSON names.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.ism.cbb.base.sdk.constant.IsmErrorCodeConstant;
import com.huawei.ism.drm.constant.coreenum.ServiceInstaceEnumDefine;
import com.huawei.ism.drm.constant.logcode.BusinessLogCodeConstant;
import com.huawei.ism.drm.util.ParamChecker;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 可用区信息
 * 
 *
 */
public class OpenStackAvailabilityZoneMapping extends ManagedObject
{
    private static final long serialVersionUID = 2836013793190053660L;
    
    /**
     * Shared by the static checks; its error and debug entries carry the operation-failure log
     * code.
     */
    private static Log logger = LogFactory.getInstance(OpenStackAvailabilityZoneMapping.class);
    
    /**
     * Exposed in JSON as az_pair_id, the same key that toMap writes the ID under.
     */
    @JsonProperty("az_pair_id")
    private Long moId;
    @JsonProperty("primary_az_id")
    private String primaryAzId;
    @JsonProperty("primary_az")
    private String primaryAz;
    @JsonProperty("second_az_id")
    private String secondAzId;
    @JsonProperty("second_az")
    private String secondAz;
    @JsonProperty("primary_region_id")
    private String primaryRegionId;
    @JsonProperty("primary_region")
    private String primaryRegion;
    @JsonProperty("second_region_id")
    private String secondRegionId;
    @JsonProperty("second_region")
    private String secondRegion;

    public OpenStackAvailabilityZoneMapping()
    {
       super();
    }
    
    public String getPrimaryAzId()
    {
        return primaryAzId;
    }

    public void setPrimaryAzId(String primaryAzId)
    {
        this.primaryAzId = primaryAzId;
    }
    
    public String getSecondAzId()
    {
        return secondAzId;
    }

    public void setSecondAzId(String secondAzId)
    {
        this.secondAzId = secondAzId;
    }
    
    public String getPrimaryAz()
    {
        return primaryAz;
    }

    public void setPrimaryAz(String primaryAz)
    {
        this.primaryAz = primaryAz;
    }
    
    public String getSecondAz()
    {
        return secondAz;
    }

    public void setSecondAz(String secondAz)
    {
        this.secondAz = secondAz;
    }
    
    public String getPrimaryRegion()
    {
        return primaryRegion;
    }
    
    public void setPrimaryRegion(String primaryRegion)
    {
        this.primaryRegion = primaryRegion;
    }
    
    
    
    public void setPrimaryRegionId(String primaryRegionId)
    {
        this.primaryRegionId = primaryRegionId;
    }

    public String getPrimaryRegionId()
    {
        return primaryRegionId;
    }

    public String getSecondRegion()
    {
        return secondRegion;
    }

    public void setSecondRegion(String secondRegion)
    {
        this.secondRegion = secondRegion;
    }

    public void setSecondRegionId(String secondRegionId)
    {
        this.secondRegionId = secondRegionId;
    }

    public String getSecondRegionId()
    {
        return secondRegionId;
    }
    
    public Long getMoId()
    {
        return moId;
    }

    public void setMoId(Long moId)
    {
        this.moId = moId;
    }
    
    /**
     * 检查参数中可用区信息
     * 
     * @return 是否合法
     */
    public boolean checkAZObject()
    {
        // The type string is resolved through the enum on every call. Any type that is not VHA,
        // including one that does not resolve, also needs valid second-side fields. Example: a VHA
        // mapping with a valid primary ID and name passes even when its second fields are null.
        if (ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(super.getType()) == ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.VHA)
        {
            return checkRegionAzId(primaryAzId) && checkRegionAzName(primaryAz);
        }
        else
        {
            return checkRegionAzId(primaryAzId) && checkRegionAzName(primaryAz)
                    && checkRegionAzId(secondAzId) && checkRegionAzName(secondAz);
        }
    }
    
    /**
     * 检查参数中区域信息
     * 
     * @return 是否合法
     */
    public boolean checkRegionObject()
    {
        // Uses the same type branching as checkAZObject, but checks region IDs and names instead
        // of zone fields.
        if (ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(super.getType()) == ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.VHA)
        {
            return checkRegionAzId(primaryRegionId) && checkRegionAzName(primaryRegion);
        }
        else
        {
            return checkRegionAzId(primaryRegionId) && checkRegionAzName(primaryRegion)
                    && checkRegionAzId(secondRegionId) && checkRegionAzName(secondRegion);
        }
    }

    private static boolean checkRegionAzId(String id)
    {
        // An empty ID fails before the format check, so ParamChecker only ever sees non-empty
        // input.
        return !VerifyUtil.isEmpty(id) && ParamChecker.checkGeneralId(id);
    }

    private static boolean checkRegionAzName(String name)
    {
        // Names follow the same rule as IDs, but are checked with the general-text rule instead of
        // the ID rule.
        return !VerifyUtil.isEmpty(name) && ParamChecker.checkGeneralText(name);
    }

    /**
     * 增加可用区重复性校验：
     * 1、通过primary_az_id区分相同可用区
     * 2、同步复制和双活区域增加区域的校验：不同区域下，同步复制可用区对不能重复。
     * 3、不检查可用区名称重复
     * 
     * @param mapping 待校验的可用区映射
     * @param mappingsFromDB 数据库中已有的可用区映射
     * @return 是否重复
     */
    public static boolean checkObjectRepeatFromDB(OpenStackAvailabilityZoneMapping mapping, List<OpenStackAvailabilityZoneMapping> mappingsFromDB)
    {
        // A missing mapping or type is a parameter error, thrown as LegoCheckedException instead
        // of returning false, because the comparisons below dereference the type.
        if (VerifyUtil.isEmpty(mapping) || VerifyUtil.isEmpty(mapping.getType()))
        {
            logger.error("mapping is empty.", BusinessLogCodeConstant.DRM_LOGCODE_OPT_FAIL);
            throw new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM);
        }

        // With no stored mappings there is nothing to collide with, so the mapping is not a
        // repeat.
        if (VerifyUtil.isEmpty(mappingsFromDB))
        {
            return false;
        }

        // Returns true at the first stored mapping that the comparison flags; later entries are
        // not examined.
        for (OpenStackAvailabilityZoneMapping mappingFromDB : mappingsFromDB)
        {
            if (compareMappingAndMappingFromDB(mapping, mappingFromDB))
            {
                return true;
            }
        }
        return false;

    }

    private static boolean compareMappingAndMappingFromDB(OpenStackAvailabilityZoneMapping mapping,
            OpenStackAvailabilityZoneMapping mappingFromDB)
    {
        // Every branch first needs the two type strings to be equal ignoring case under Locale.US,
        // then picks its rule from the stored mapping's resolved type. A type that resolves to
        // none of HYPERMETRO, REPLICATION or VHA never counts as a duplicate.
        if (mapping.getType().toLowerCase(Locale.US).equals(mappingFromDB.getType().toLowerCase(Locale.US))
                && ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(mappingFromDB.getType()) == ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.HYPERMETRO)
        {
            // For HYPERMETRO, any zone ID shared between the two mappings counts, narrowed by
            // primary region in isAZExistInDB.
            if (isAZExistInDB(mapping, mappingFromDB))
            {
                logger.debug("There is a same az id in DB.",
                        BusinessLogCodeConstant.DRM_LOGCODE_OPT_FAIL);
                return true;
            }
        }
        else if (mapping.getType().toLowerCase(Locale.US).equals(mappingFromDB.getType().toLowerCase(Locale.US))
                && ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(mappingFromDB.getType()) == ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.REPLICATION)
        {
            // For REPLICATION, both the same pair and the same pair reversed count. Example: new
            // (R1, R2, A1, A2) against stored (R2, R1, A2, A1) fails the same-direction test but
            // matches the reversed one.
            if (isExistSameRegionAZInDB(mapping, mappingFromDB) || isExistSameRegionAZPairInDB(mapping, mappingFromDB))
            {
                logger.debug("There is a same az id or region id in DB.",
                        BusinessLogCodeConstant.DRM_LOGCODE_OPT_FAIL);
                return true;
            }
        }
        else if (mapping.getType().toLowerCase(Locale.US).equals(mappingFromDB.getType().toLowerCase(Locale.US))
                && ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.VHA.equals(ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(mappingFromDB.getType()))
                && mapping.getPrimaryAzId().equals(mappingFromDB.getPrimaryAzId())
                && mapping.getPrimaryRegionId().equals(mappingFromDB.getPrimaryRegionId()))
        {
            // Reached only for VHA mappings whose primary zone ID and primary region ID are both
            // equal; the second-side fields are ignored.
            logger.debug("There is a same az id and region id in DB.",
                    BusinessLogCodeConstant.DRM_LOGCODE_OPT_FAIL);
            return true;
        }
        return false;
    }

    private static boolean isAZExistInDB(OpenStackAvailabilityZoneMapping map,
            OpenStackAvailabilityZoneMapping mappingFromDB)
    {
        // Any of the four cross pairings of zone IDs counts as overlap, so a zone reused on either
        // side is caught. Example: new (A1, A2) against stored (A3, A1) matches through the new
        // primary equal to the stored second.
        boolean azExist = map.getPrimaryAzId().equals(mappingFromDB.getPrimaryAzId())
                || map.getPrimaryAzId().equals(mappingFromDB.getSecondAzId())
                || map.getSecondAzId().equals(mappingFromDB.getPrimaryAzId())
                || map.getSecondAzId().equals(mappingFromDB.getSecondAzId());
        // The region only narrows the result when both primary region IDs are set: different
        // regions clear the overlap, while a missing region on either side leaves the zone overlap
        // to decide alone.
        if (null != map.getPrimaryRegionId() && null != mappingFromDB.getPrimaryRegionId())
        {
            if (map.getPrimaryRegionId().equals(mappingFromDB.getPrimaryRegionId()))
            {
                return azExist;
            }
            else
            {
                return false;
            }
        }
        return azExist;
    }
    
    public static boolean isExistSameRegionAZInDB(OpenStackAvailabilityZoneMapping map,
            OpenStackAvailabilityZoneMapping mappingFromDB)
    {
        // Same-direction match: all four region and zone IDs must be equal pairwise.
        return map.getPrimaryRegionId().equals(mappingFromDB.getPrimaryRegionId())
                && map.getSecondRegionId().equals(mappingFromDB.getSecondRegionId())
                && map.getPrimaryAzId().equals(mappingFromDB.getPrimaryAzId())
                && map.getSecondAzId().equals(mappingFromDB.getSecondAzId());
    }

    private static boolean isExistSameRegionAZPairInDB(OpenStackAvailabilityZoneMapping map,
            OpenStackAvailabilityZoneMapping mappingFromDB)
    {
        // Reversed match: this mapping's primary side must equal the stored second side and the
        // other way round, for both regions and zones.
        return map.getPrimaryRegionId().equals(mappingFromDB.getSecondRegionId())
                && map.getSecondRegionId().equals(mappingFromDB.getPrimaryRegionId())
                && map.getPrimaryAzId().equals(mappingFromDB.getSecondAzId())
                && map.getSecondAzId().equals(mappingFromDB.getPrimaryAzId());
    }

    public static boolean checkObjectRepeat(OpenStackAvailabilityZoneMapping mapping)
    {

        // A null mapping or type is rejected with the same exception as in
        // checkObjectRepeatFromDB.
        if (VerifyUtil.isEmpty(mapping) || VerifyUtil.isEmpty(mapping.getType()))
        {
            logger.error("mapping is empty.", BusinessLogCodeConstant.DRM_LOGCODE_OPT_FAIL);
            throw new LegoCheckedException(IsmErrorCodeConstant.ERR_PARAM);
        }
        else
        {
            if (ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(mapping.getType()) == ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.HYPERMETRO)
            {
                // For HYPERMETRO, a pairing repeats itself when both zone IDs are equal; region
                // IDs are not consulted.
                return mapping.secondAzId.equals(mapping.primaryAzId);
            }
            else if (ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(mapping.getType()) == ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.REPLICATION)
            {
                // For REPLICATION the test uses region IDs instead, so equal primary and second
                // regions count as a repeat even when the zones differ.
                return mapping.primaryRegionId.equals(mapping.secondRegionId);
            }
            else
            {
                // Any other type, VHA included, never reports a self-repeat.
                return false;
            }
        }
    }

    public static boolean isTypeExist(String type)
    {
        // Empty input logs an error but returns false instead of throwing, unlike the repeat
        // checks.
        if (VerifyUtil.isEmpty(type))
        {
            logger.error("type is empty.", BusinessLogCodeConstant.DRM_LOGCODE_OPT_FAIL);
            return false;
        }
        else
        {
            // A type counts as known only when the enum lookup returns a non-null entry.
            if (null == ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(type))
            {
                return false;
            }
            return true;
        }
    }

    public Map<String, Object> toMap()
    {
        Map<String, Object> map = new HashMap<String, Object>();
        // The keys match the JSON property names on the fields, so the map and the JSON form
        // agree.
        map.put("az_pair_id", moId);
        map.put("primary_region_id", primaryRegionId);
        map.put("primary_region", primaryRegion);
        map.put("second_region_id", secondRegionId);
        map.put("second_region", secondRegion);
        map.put("primary_az_id", primaryAzId);
        map.put("primary_az", primaryAz);
        map.put("second_az_id", secondAzId);
        map.put("second_az", secondAz);

        // A resolved type is written as its front value; a type string that does not resolve is
        // copied through as it is, and a null type becomes a null entry.
        ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E type = ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(super.getType());
        if (null != type)
        {
            map.put("type", type.getFrontValue());
        }
        else
        {
            map.put("type", super.getType());
        }

        return map;
    }
}
