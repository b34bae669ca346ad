/*
 * Builds a request that pairs a host identifier with a list of source-to-destination storage unit
 * mappings. Callers append mappings through addStorageUnit, which wraps four strings in the nested
 * StorageUnitRequest and adds it to the list the object starts with. The nested type is a plain
 * holder with a public no-argument constructor and accessors, so it can also be filled field by
 * field. Its four-argument constructor is private and is reached only through addStorageUnit. The
 * outer toString prints each element through the list's own formatting, which calls each element's
 * toString.
 */
package com.huawei.ism.drm.galax.sdk.vrm.model;

import java.util.ArrayList;
import java.util.List;

public class ChangeDsStorageUnitRequestType
{

    /**
     * Starts as an empty ArrayList, so addStorageUnit works with no setter call first; after
     * setStorageUnits(null), the next addStorageUnit throws NullPointerException.
     */
    private List<StorageUnitRequest> storageUnits = new ArrayList<StorageUnitRequest>();

    private String hostUrn;

    /**
     * The values passed as srcSuName and dstSuName are stored in the srcSuWwn and dstSuWwn fields;
     * there is no separate name field.
     */
    public void addStorageUnit(String srcurn, String srcSuName, String dsturn, String dstSuName)
    {
        StorageUnitRequest request = new StorageUnitRequest(srcurn, srcSuName, dsturn, dstSuName);
        storageUnits.add(request);
    }

    public static class StorageUnitRequest
    {

        private String srcSuUrn;

        private String srcSuWwn;

        private String dstSuUrn;

        private String dstSuWwn;

        public StorageUnitRequest()
        {

        }

        /**
         * Maps srcurn to srcSuUrn, srcSuName to srcSuWwn, dsturn to dstSuUrn and dstSuName to
         * dstSuWwn; the order of these assignments has no effect.
         */
        private StorageUnitRequest(String srcurn, String srcSuName, String dsturn, String dstSuName)
        {
            dstSuWwn = dstSuName;
            dstSuUrn = dsturn;
            srcSuWwn = srcSuName;
            srcSuUrn = srcurn;
        }

        public String getSrcSuUrn()
        {
            return srcSuUrn;
        }

        public void setSrcSuUrn(String srcSuUrn)
        {
            this.srcSuUrn = srcSuUrn;
        }

        public String getSrcSuWwn()
        {
            return srcSuWwn;
        }

        public void setSrcSuWwn(String srcSuWwn)
        {
            this.srcSuWwn = srcSuWwn;
        }

        public String getDstSuUrn()
        {
            return dstSuUrn;
        }

        public void setDstSuUrn(String dstSuUrn)
        {
            this.dstSuUrn = dstSuUrn;
        }

        public String getDstSuWwn()
        {
            return dstSuWwn;
        }

        public void setDstSuWwn(String dstSuWwn)
        {
            this.dstSuWwn = dstSuWwn;
        }

        @Override
        public String toString()
        {
            StringBuilder builder = new StringBuilder();
            builder.append("StorageUnitRequest [srcSuUrn=");
            builder.append(srcSuUrn);
            builder.append(", srcSuWwn=");
            builder.append(srcSuWwn);
            builder.append(", dstSuUrn=");
            builder.append(dstSuUrn);
            builder.append(", dstSuWwn=");
            builder.append(dstSuWwn);
            builder.append("]");
            return builder.toString();
        }

    }

    /**
     * Keeps the given list itself rather than a copy, so later changes through either reference
     * are shared.
     */
    public void setStorageUnits(List<StorageUnitRequest> storageUnits)
    {
        this.storageUnits = storageUnits;
    }

    public List<StorageUnitRequest> getStorageUnits()
    {
        return storageUnits;
    }

    public String getHostUrn()
    {
        return hostUrn;
    }

    public void setHostUrn(String hostUrn)
    {
        this.hostUrn = hostUrn;
    }

    @Override
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append("ChangeDsStorageUnitRequestType [storageUnits=");
        builder.append(storageUnits);
        builder.append(", hostUrn=");
        builder.append(hostUrn);
        builder.append("]");
        return builder.toString();
    }
}
