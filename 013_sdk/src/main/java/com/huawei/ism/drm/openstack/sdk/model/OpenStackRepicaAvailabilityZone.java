/*
 * JSON binding for the zone pairs between two regions. RegionInfo holds a primary Region, a second
 * Region and a list of AzPair entries, and each AzPair names a primary Az, a second Az and a
 * DR-region second Az. Region and Az each carry an ID and a name. Jackson annotations map every
 * field to a snake_case key, and the classes hold no logic beyond their accessors.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * 同步复制可用区对
 *
 */
public class OpenStackRepicaAvailabilityZone
{
    /**
     * 同步复制可用区信息
     */
    public static class RegionInfo
    {
        /**
         * 主区域信息
         */
        @JsonProperty("primary_region")
        private Region primaryRegion;

        /**
         * 从区域信息
         */
        @JsonProperty("second_region")
        private Region secondRegion;

        /**
         * 可用区对信息
         */
        @JsonProperty("az_pairs")
        private List<AzPair> azPairs;

        /**
         * Returns the list as stored, which stays null when az_pairs is absent from the input.
         */
        public List<AzPair> getAzPairs()
        {
            return azPairs;
        }

        public void setAzPairs(List<AzPair> azPairs)
        {
            this.azPairs = azPairs;
        }

        public Region getPrimaryRegion()
        {
            return primaryRegion;
        }

        public void setPrimaryRegion(Region primaryRegion)
        {
            this.primaryRegion = primaryRegion;
        }

        public Region getSecondRegion()
        {
            return secondRegion;
        }

        public void setSecondRegion(Region secondRegion)
        {
            this.secondRegion = secondRegion;
        }
    }

    /**
     * Region ID and name under region_id and region_name, used for both the primary and the second
     * side of RegionInfo.
     */
    public static class Region
    {
        /**
         * 区域ID
         */
        @JsonProperty("region_id")
        private String regionId;

        /**
         * 区域名称
         */
        @JsonProperty("region_name")
        private String regionName;

        /**
         * Neither field is validated or given a default, so a missing key leaves it null.
         */
        public String getRegionId()
        {
            return regionId;
        }

        public void setRegionId(String regionId)
        {
            this.regionId = regionId;
        }

        public String getRegionName()
        {
            return regionName;
        }

        public void setRegionName(String regionName)
        {
            this.regionName = regionName;
        }
    }

    /**
     * One zone pairing; the third zone is read from dr_region_second_az and has its own accessors,
     * spelled getDrRregionSsecondAz and setDrRregionSsecondAz.
     */
    public static class AzPair
    {
        /**
         * 主可用区信息
         */
        @JsonProperty("primary_az")
        private Az primaryAz;

        /**
         * 从可用区信息
         */
        @JsonProperty("second_az")
        private Az secondAz;

        /**
         * 容灾区域从可用区信息
         */
        @JsonProperty("dr_region_second_az")
        private Az drRregionSsecondAz;

        public Az getPrimaryAz()
        {
            return primaryAz;
        }

        public void setPrimaryAz(Az primaryAz)
        {
            this.primaryAz = primaryAz;
        }

        public Az getSecondAz()
        {
            return secondAz;
        }

        public void setSecondAz(Az secondAz)
        {
            this.secondAz = secondAz;
        }

        public Az getDrRregionSsecondAz()
        {
            return drRregionSsecondAz;
        }

        public void setDrRregionSsecondAz(Az drRregionSsecondAz)
        {
            this.drRregionSsecondAz = drRregionSsecondAz;
        }
    }

    /**
     * 可用区信息
     */
    public static class Az
    {
        /**
         * 可用区ID
         */
        @JsonProperty("az_id")
        private String azId;

        /**
         * 可用区名称
         */
        @JsonProperty("az_name")
        private String azName;

        /**
         * Returns the ID from az_id as it is; no format check is applied here, unlike the ID
         * checks in OpenStackAvailabilityZoneMapping.
         */
        public String getAzId()
        {
            return azId;
        }

        public void setAzId(String azId)
        {
            this.azId = azId;
        }

        public String getAzName()
        {
            return azName;
        }

        public void setAzName(String azName)
        {
            this.azName = azName;
        }
    }
}
