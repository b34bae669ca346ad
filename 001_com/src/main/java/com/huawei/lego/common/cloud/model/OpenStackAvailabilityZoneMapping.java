/*
 * Holds a primary and a second OpenStack availability zone with their regions, each as an id and a
 * name. Equality and hashing use only the four ids and ignore which side each id sits on, so a
 * mapping and its mirror image compare equal. checkEmpty reports whether VerifyUtil.isEmpty holds
 * for any of those ids.
 */
package com.huawei.lego.common.cloud.model;

import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;

/**
 * OpenStack可用分区映射
 *
 */
public class OpenStackAvailabilityZoneMapping {

    private String primaryAzId;

    private String primaryAz;

    private String secondAzId;

    private String secondAz;

    private String primaryRegionId;

    private String primaryRegion;

    private String secondRegionId;

    private String secondRegion;

    public String getPrimaryAzId() {
        return primaryAzId;
    }

    public void setPrimaryAzId(String primaryAzId) {
        this.primaryAzId = primaryAzId;
    }

    public String getSecondAzId() {
        return secondAzId;
    }

    public void setSecondAzId(String secondAzId) {
        this.secondAzId = secondAzId;
    }

    public String getPrimaryAz() {
        return primaryAz;
    }

    public void setPrimaryAz(String primaryAz) {
        this.primaryAz = primaryAz;
    }

    public String getSecondAz() {
        return secondAz;
    }

    public void setSecondAz(String secondAz) {
        this.secondAz = secondAz;
    }

    public String getPrimaryRegion() {
        return primaryRegion;
    }

    public void setPrimaryRegion(String primaryRegion) {
        this.primaryRegion = primaryRegion;
    }

    public void setPrimaryRegionId(String primaryRegionId) {
        this.primaryRegionId = primaryRegionId;
    }

    public String getPrimaryRegionId() {
        return primaryRegionId;
    }

    public String getSecondRegion() {
        return secondRegion;
    }

    public void setSecondRegion(String secondRegion) {
        this.secondRegion = secondRegion;
    }

    public void setSecondRegionId(String secondRegionId) {
        this.secondRegionId = secondRegionId;
    }

    public String getSecondRegionId() {
        return secondRegionId;
    }

    @Override
    public int hashCode() {
        // The sums inside and outside the multiplier do not change when primary and second values
        // swap, which keeps the hash in line with equals. Example: (r1, r2, a1, a2) and (r2, r1,
        // a2, a1) get the same hash.
        return 31 * (Objects.hashCode(primaryRegionId) + Objects.hashCode(secondRegionId))
                + Objects.hashCode(primaryAzId) + Objects.hashCode(secondAzId);
    }

    @Override
    public boolean equals(Object obj) {
        if (null == obj) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // The argument is cast without a type check, so only another mapping gives a comparison
        // result.
        return checkAzMapping((OpenStackAvailabilityZoneMapping) obj);
    }

    private boolean checkAzMapping(OpenStackAvailabilityZoneMapping o) {
        // The list named thisAZ holds the two region ids, and thisRegion holds the two zone ids.
        // Each pair is sorted in place with nulls first, so order between primary and second no
        // longer counts. Example: regions r2, r1 sort to [r1, r2].
        List<String> thisAZ = Arrays.asList(primaryRegionId, secondRegionId);
        Collections.sort(thisAZ, Comparator.nullsFirst(Comparator.naturalOrder()));
        List<String> thisRegion = Arrays.asList(primaryAzId, secondAzId);
        Collections.sort(thisRegion, Comparator.nullsFirst(Comparator.naturalOrder()));
        List<String> otherAz = Arrays.asList(o.primaryRegionId, o.secondRegionId);
        Collections.sort(otherAz, Comparator.nullsFirst(Comparator.naturalOrder()));
        List<String> otherRegion = Arrays.asList(o.primaryAzId, o.secondAzId);
        Collections.sort(otherRegion, Comparator.nullsFirst(Comparator.naturalOrder()));

        // A null in either sorted pair ends the check with false, so a mapping with any null id is
        // equal only to itself. Region ids and zone ids are checked as separate sets, so which
        // zone belongs to which region is not compared.
        for(int i = 0; i < thisAZ.size(); i++){
            if(null != thisAZ.get(i) &&
                    thisAZ.get(i).equals(otherAz.get(i))){
                continue;
            }
            return false;
        }
        for(int i = 0; i < thisRegion.size(); i++){
            if(null != thisRegion.get(i) &&
                    thisRegion.get(i).equals(otherRegion.get(i))){
                continue;
            }
            return false;
        }
        return true;
    }

    public boolean checkEmpty() {
        // Names are not checked; only the four ids are.
        return VerifyUtil.isEmpty(primaryRegionId) ||
                VerifyUtil.isEmpty(primaryAzId)||
                VerifyUtil.isEmpty(secondRegionId) ||
                VerifyUtil.isEmpty(secondAzId);
    }

}
