/*
 * Describes one pairing of a primary and a secondary volume type, each tied to an availability
 * zone id, together with a priority and a service type, and supplies the checks run on lists of
 * such pairings. AZ ids take the form region, then the separator _@_, then AZ, and getAzIdentity
 * joins the two ids in sorted order so the same pair compares equal whichever side is primary.
 * checkObject feeds checkSame(), pairwise duplicate checks use checkSame(other), and the static
 * helpers compare whole lists for overlapping volume types or clashing priorities and turn a list
 * into a JSON array string.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.huawei.ism.drm.constant.coreenum.ServiceInstaceEnumDefine;
import com.huawei.ism.drm.constant.logcode.BusinessLogCodeConstant;
import com.huawei.ism.drm.util.ParamChecker;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.Iterator;
import java.util.List;

public class OpenStackVolTypeMapping extends ManagedObject{

    private static final long serialVersionUID = -9198986830521222513L;
    private static Log logger = LogFactory.getInstance(OpenStackVolTypeMapping.class);
    @JsonProperty("primary_volType")
    private String primaryVolType;

    @JsonProperty("second_volType")
    private String secondVolType;
    
    @JsonProperty("voltype_pair_id")
    private Long moId;
    @JsonProperty("primary_az_id")
    private String primaryAzId;
    @JsonProperty("second_az_id") 
    private String secondAzId;
    
    /**
     * A primitive int, so it reads 0 when never set; checkSamePriorityByVolTypeMapping compares it
     * with ==.
     */
    @JsonProperty("priority")
    private int priority;
    
    
    
    public int getPriority()
    {
        return priority;
    }

    
    public void setPriority(int priority)
    {
        this.priority = priority;
    }


    public String getPrimaryVolType()
    {
        return primaryVolType;
    }

    
    public void setPrimaryVolType(String primaryVolType)
    {
        this.primaryVolType = primaryVolType;
    }

    
    public String getSecondVolType()
    {
        return secondVolType;
    }

    
    public void setSecondVolType(String secondVolType)
    {
        this.secondVolType = secondVolType;
    }

    
    public Long getMoId()
    {
        return moId;
    }

    
    public void setMoId(Long moId)
    {
        this.moId = moId;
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
    
    public String getAzIdentity(){
        // Sorts the two stored AZ ids, so (A, B) and (B, A) yield the same key.
        return getAzIdentity(primaryAzId, secondAzId);
    }
    
    public static String getAzIdentity(String primaryRegion, String primaryAz, String secondRegion, String secondAz){
        // Each side is first joined as region_@_az, so a side with an empty region or AZ becomes
        // an empty id before sorting.
        return getAzIdentity(getMappingAzId(primaryRegion, primaryAz), getMappingAzId(secondRegion, secondAz));
    }
    
    public static String getMappingAzId(String region, String az){
        // Either part being empty makes the whole id empty, e.g. ("r1", "az1") gives "r1_@_az1"
        // but ("r1", "") gives "".
        if (VerifyUtil.isEmpty(region) || VerifyUtil.isEmpty(az)) {
            return "";
         }
         return region + "_@_" + az;
    }
    
    // Order-independent identity of the AZ pair
    private static String getAzIdentity(String primaryAzId, String secondAzId){
        // The result is empty only when both ids are empty; a single missing side becomes an empty
        // string and still takes part in the ordering, e.g. ("x", null) gives "_@_x".
        if (VerifyUtil.isEmpty(primaryAzId) && VerifyUtil.isEmpty(secondAzId)) {
            return "";
        }
        
        String pAz = VerifyUtil.isEmpty(primaryAzId) ? "" : primaryAzId;
        String sAz = VerifyUtil.isEmpty(secondAzId) ? "" : secondAzId;
        
        if (pAz.compareTo(sAz) <= 0) {
            return pAz + "_@_" + sAz;
        }
        
        return sAz + "_@_" + pAz;
    }
    
    private boolean checkAzId(){
        // Only the REPLICATION and HYPERMETRO types require both AZ ids; any other result of
        // getTypeFromValue passes.
        if ((ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E
            .getTypeFromValue(getType()) == ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.REPLICATION)
            || (ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(getType()) == ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.HYPERMETRO)) {
            return checkAzId(primaryAzId)&&checkAzId(secondAzId);
        }
        return true;
    }
    private boolean checkAzId(String azId){
        if(!VerifyUtil.isEmpty(azId)){
            // An id must split into exactly two parts, each passing checkGeneralId; e.g. "r1_@_"
            // splits to ["r1"] because split drops the trailing empty piece, so it fails.
            String[] array = azId.split("_@_");
            if (array.length == 2 && ParamChecker.checkGeneralId(array[0]) && ParamChecker.checkGeneralId(array[1])){
                return true;
            }
        }
        return false;
    }

    
    
    public boolean checkObject(){
        // All four checks must pass, in this order: both volume type names non-empty and accepted
        // by checkVolumeType, the type resolving through getTypeFromValue, then the AZ ids for the
        // types that need them.
        return checkVolTypeName(primaryVolType)&&checkVolTypeName(secondVolType)&&typeIsExists(super.getType())&&checkAzId();
    }
    
    public boolean checkSame(){
        if (!checkObject()) {
            logger.error("OpenStackAvailabilityZoneMapping is null or empty.", BusinessLogCodeConstant.DRM_LOGCODE_OPT_FAIL);
            return false;
        } else {
            // Each side is its volume type followed directly by its AZ id; a mapping whose two
            // sides match, e.g. gold in r1_@_a on both, returns false just as an invalid one does.
            String secondIdentity = secondVolType + secondAzId;
            String primaryIdentity = primaryVolType + primaryAzId;
            if (secondIdentity.equals(primaryIdentity)) {
                return false;
            } else {
                return true;
            }
        }
    }
    
    public boolean checkSame(OpenStackVolTypeMapping mapping){
        String primVolType = mapping.getPrimaryVolType();  
        String secVolType = mapping.getSecondVolType(); 
        String otherType = mapping.getType();
        // The type check rejects only when the other mapping has a non-empty type that differs
        // from this one; an empty type on the other side matches any type.
        if(!VerifyUtil.isEmpty(otherType) && !otherType.equals(this.getType())){
            return false;
        }   
        // Volume types may match straight or crossed, e.g. (gold, silver) against (silver, gold),
        // and the result then rests on the order-independent AZ identity; equals is called on this
        // mapping's types, so they must be non-null.
        if((checkVolTypeMatch(primaryVolType, primVolType) && checkVolTypeMatch(secondVolType, secVolType)) 
        || (checkVolTypeMatch(primaryVolType, secVolType) && checkVolTypeMatch(secondVolType, primVolType)) ){
            return getAzIdentity().equals(mapping.getAzIdentity());
        }
        return false;
    }
    
    
    
    private boolean checkVolTypeName(String name){
        return (!VerifyUtil.isEmpty(name)) && ParamChecker.checkVolumeType(name);
    }
    
    private boolean typeIsExists(String type) {
        return !VerifyUtil.isEmpty(type) && null != ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(type);
    }
    
    public static String checkSameByVolTypeMapping(List<OpenStackVolTypeMapping> mappings1,List<OpenStackVolTypeMapping> mappings2){
    	StringBuffer sameVolTypes = new StringBuffer();
    	for (OpenStackVolTypeMapping mapping1:mappings1) {
					for (OpenStackVolTypeMapping mapping2: mappings2 ) {
						 // A pair counts only when mapping1's type is empty or equal to mapping2's
						 // and their AZ identities match; the two checks below are not exclusive,
						 // so one pair can append twice.
						 if((VerifyUtil.isEmpty(mapping1.getType()) || mapping1.getType().equals(mapping2.getType()))
								 && mapping1.getAzIdentity().equals(mapping2.getAzIdentity()))
                        {
							if (checkVolTypeMatch(mapping1.getPrimaryVolType(), mapping2.getPrimaryVolType())
                            && checkVolTypeMatch(mapping1.getSecondVolType(), mapping2.getSecondVolType()))
                        {
								sameVolTypes.append(mapping1.getPrimaryVolType()).append(',');
                        }
							// A crossed match appends mapping1's secondary type, e.g. (gold,
							// silver) against (silver, gold) appends silver; the same volume type
							// may appear more than once in the result.
							if (checkVolTypeMatch(mapping1.getSecondVolType(), mapping2.getPrimaryVolType())
                            && checkVolTypeMatch(mapping1.getPrimaryVolType(), mapping2.getSecondVolType()))
                        {
								sameVolTypes.append(mapping1.getSecondVolType()).append(',');
                        }
                        }
                    }
                }
    	// Strips the trailing comma, so a non-empty result reads like "gold,silver"; when nothing
    	// matches, the empty buffer is returned as it is.
    	return VerifyUtil.isEmpty(sameVolTypes.toString()) ? sameVolTypes.toString() : sameVolTypes.substring(0, sameVolTypes.length()-1);
    	
    }
	public static boolean checkVolTypeListRepeat(List<OpenStackVolTypeMapping> mappingLists) {
		if (VerifyUtil.isEmpty(mappingLists)) {
			return false;
		}
		// Returns true on the first problem found: a mapping that fails checkSame(), or a later
		// mapping that checkSame(other) reports as the same, with each unordered pair compared
		// once.
		for (int i = 0; i < mappingLists.size(); i++) {
			if (mappingLists.get(i).checkSame() == false) {
				return true;
			}
			for (int j = i + 1; j < mappingLists.size(); j++) {
				if (mappingLists.get(i).checkSame(mappingLists.get(j))) {
					return true;
				}
			}
		}
		
		
		return false;
	}

    public static String convertToJson(List<OpenStackVolTypeMapping> mappings) {
        JSONArray jsonMapping = new JSONArray();
        for(OpenStackVolTypeMapping mapping:mappings)
        {
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("voltype_pair_id", mapping.getMoId());
            jsonObj.put("primary_volType", mapping.getPrimaryVolType());
            jsonObj.put("second_volType", mapping.getSecondVolType());
            jsonObj.put("primary_az_id", mapping.getPrimaryAzId());
            jsonObj.put("second_az_id", mapping.getSecondAzId());
            jsonObj.put("priority", mapping.getPriority());
            // The type is written as the enum's front value when it resolves, and otherwise as the
            // raw stored string.
            ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E type = ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.getTypeFromValue(mapping.getType());
            if(null != type){
                jsonObj.put("type", type.getFrontValue());
            }
            else{
                jsonObj.put("type", mapping.getType());
            }
            jsonMapping.add(jsonObj);
        }
        return jsonMapping.toString();
    }
    
    /**
     * Returns true as soon as any mapping in the first list clashes with one in the second;
     * neither list is checked against itself.
     */
    public static boolean checkSamePriorityByVolTypeMapping(List<OpenStackVolTypeMapping> mappings1,
                                                      List<OpenStackVolTypeMapping> mappings2)
    {
        Iterator<OpenStackVolTypeMapping> iterator = mappings1.iterator();
        while (iterator.hasNext())
        {
            OpenStackVolTypeMapping mapping1 = iterator.next();
            if (isExistSamePriority(mappings2, mapping1))
            {
                return true;
            }
        }
        return false;
    }

    private static boolean isExistSamePriority(List<OpenStackVolTypeMapping> mappings2,
                                        OpenStackVolTypeMapping mapping1)
    {
        for (OpenStackVolTypeMapping mapping2 : mappings2)
        {
            // A clash needs equal AZ identity, equal type, equal priority and a volume-type
            // overlap; getType is called on mapping1 without a null check, so its type must be
            // set.
            if(mapping1.getAzIdentity().equals(mapping2.getAzIdentity())
                && mapping1.getType().equals(mapping2.getType())
                && mapping1.getPriority() == mapping2.getPriority()
                && checkVolTypeMapping(mapping1,mapping2)){
            	return true;
            }
            	    
        }
        return false;
    }

    private static boolean checkVolTypeMapping(OpenStackVolTypeMapping mapping1,OpenStackVolTypeMapping mapping2)
    {
        // VHA treats any shared volume type as a clash, while every other type uses the
        // partial-overlap rule in checkCshaAndCshaVolType.
        if (mapping1.getType()
            .equals(ServiceInstaceEnumDefine.SERVICEINSTANCE_TYPE_E.VHA.getValue())) {
            if (isVhaRequire(mapping1,mapping2)){
                return true;
            }
        } else if (isCshaCsdrRequire(mapping1,mapping2)){
            return true;
        }
        return false;
    }

    private static boolean isCshaCsdrRequire(OpenStackVolTypeMapping mapping1,OpenStackVolTypeMapping mapping2)
    {
        if (checkCshaAndCshaVolType(mapping1, mapping2))
        {
            logger.error(
                "Added volumeType mapping %s has same priority with AZ: %s",
                new Object[]{mapping1.getAzIdentity(), mapping2.getAzIdentity()});
            return true;
        }
        return false;
    }

    private static boolean isVhaRequire(OpenStackVolTypeMapping mapping1,OpenStackVolTypeMapping mapping2)
    {
        if (checkVhaVolType(mapping1, mapping2))
        {
            logger.error(
                "Added volumeType mapping has same priority with AZ: %s", new Object[]{mapping1.getAzIdentity()});
            return true;
        }
        return false;
    }

    private static boolean checkCshaAndCshaVolType(OpenStackVolTypeMapping mapping1,OpenStackVolTypeMapping mapping2)
    {
        // Because && binds tighter than ||, this is true when one side matches but its counterpart
        // does not, in either orientation, e.g. (gold, silver) against (gold, bronze) is true,
        // while an identical (gold, silver) pair is false.
        return checkVolTypeMatch(mapping1.getPrimaryVolType(),
            mapping2.getPrimaryVolType())
            && !checkVolTypeMatch(mapping1.getSecondVolType(),
                mapping2.getSecondVolType())
            || checkVolTypeMatch(mapping1.getSecondVolType(),
                mapping2.getSecondVolType())
            && !checkVolTypeMatch(mapping1.getPrimaryVolType(),
                mapping2.getPrimaryVolType())
            || checkVolTypeMatch(mapping1.getPrimaryVolType(),
                mapping2.getSecondVolType())
            && !checkVolTypeMatch(mapping1.getSecondVolType(),
                mapping2.getPrimaryVolType())
            || checkVolTypeMatch(mapping1.getSecondVolType(),
                mapping2.getPrimaryVolType())
            && !checkVolTypeMatch(mapping1.getPrimaryVolType(),
                mapping2.getSecondVolType());
    }

    private static boolean checkVhaVolType(OpenStackVolTypeMapping mapping1,OpenStackVolTypeMapping mapping2)
    {
        // Any one of the four straight or crossed equalities is enough, so an identical pair also
        // clashes here.
        return checkVolTypeMatch(mapping1.getPrimaryVolType(),
            mapping2.getPrimaryVolType()) || checkVolTypeMatch(
                mapping1.getPrimaryVolType(), mapping2.getSecondVolType())
            || checkVolTypeMatch(
                mapping1.getSecondVolType(), mapping2.getPrimaryVolType())
            || checkVolTypeMatch(mapping1.getSecondVolType(),
                mapping2.getSecondVolType());
    }

    private static boolean checkVolTypeMatch(String primaryVolumeType, String secondVolumeType)
    {
        // A case-sensitive String.equals, so the first argument must be non-null; a null second
        // argument simply gives false.
        return primaryVolumeType.equals(secondVolumeType);
    }
}
