/*
 * Holds a datastore record: sizes in whole gigabytes, WWN, owning VRM UUID, storage type, hosts,
 * version, storage units and a validity flag, on top of the GalaxObject base. Each field is a
 * plain getter/setter pair with no checks between them. Equality and hashing are whatever
 * GalaxObject defines. toString prints a chosen subset of fields and then the base text.
 */
package com.huawei.ism.drm.galax.sdk.model;

public class DataStore extends GalaxObject
{
    private static final long serialVersionUID = 9188516001005565764L;
    
    /**
     * The three sizes are separate ints in GB. No setter relates them, so used plus free equals
     * capacity only if callers set them that way.
     */
    private int capacityGB;
    
    private int usedSizeGB;
    
    private int freeSizeGB;
    
    private String wwn;
    
    private String vrmUuid;
    
    
    private String storageType;
    
    /**
     * One String, not a collection. Its format is not parsed here.
     */
    private String hosts;
    
    private String version;
    
    private String storageUnits;
    
    /**
     * A wrapper Boolean, so it is null until setValid is called. Callers must check for null
     * before using it as a boolean condition, because auto-unboxing a null throws
     * NullPointerException.
     */
    private Boolean valid;
    
    public String getVersion()
    {
        return version;
    }
    
    public void setVersion(String version)
    {
        this.version = version;
    }
    
    public String getStorageUnits()
    {
        return storageUnits;
    }
    
    public void setStorageUnits(String storageUnits)
    {
        this.storageUnits = storageUnits;
    }
    
    public String getHosts()
    {
        return hosts;
    }
    
    public void setHosts(String hosts)
    {
        this.hosts = hosts;
    }
    
    public String getVrmUuid()
    {
        return vrmUuid;
    }
    
    public void setVrmUuid(String vrmUuid)
    {
        this.vrmUuid = vrmUuid;
    }
    
    public int getCapacityGB()
    {
        return capacityGB;
    }
    
    public void setCapacityGB(final int capacityGB)
    {
        this.capacityGB = capacityGB;
    }
    
    public int getUsedSizeGB()
    {
        return usedSizeGB;
    }
    
    public void setUsedSizeGB(final int usedSizeGB)
    {
        this.usedSizeGB = usedSizeGB;
    }
    
    public int getFreeSizeGB()
    {
        return freeSizeGB;
    }
    
    public void setFreeSizeGB(final int freeSizeGB)
    {
        this.freeSizeGB = freeSizeGB;
    }
    
    public String getWwn()
    {
        return wwn;
    }
    
    public void setWwn(final String wwn)
    {
        this.wwn = wwn;
    }
    
    public Boolean isValid()
    {
        return valid;
    }
    
    public void setValid(final Boolean valid)
    {
        this.valid = valid;
    }
    
    /**
     * Calls only the base class. This override adds nothing from the fields declared here to
     * hashing, and equals below matches it so the two stay consistent.
     */
    @Override
    public int hashCode()
    {
        return super.hashCode();
    }
    
    @Override
    public boolean equals(final Object obj)
    {
        return super.equals(obj);
    }
    
    public void setStorageType(String storageType)
    {
        this.storageType = storageType;
    }
    
    
    public String getStorageType()
    {
        return storageType;
    }
    
    /**
     * Leaves out hosts, version and valid, and puts the base text last. For example, capacity 100,
     * used 40 and free 60 print as "DataStore [capacityGB=100, usedSizeGB=40, freeSizeGB=60,
     * wwn=…, super=…]".
     */
    @Override
    public String toString()
    {
        
        final StringBuilder builder = new StringBuilder();
        builder.append("DataStore [capacityGB=");
        builder.append(capacityGB);
        builder.append(", usedSizeGB=");
        builder.append(usedSizeGB);
        builder.append(", freeSizeGB=");
        builder.append(freeSizeGB);
        builder.append(", wwn=");
        builder.append(wwn);
        builder.append(", vrmUuid=");
        builder.append(vrmUuid);
        builder.append(", storageType=");
        builder.append(storageType);
        builder.append(", storageUnits=");
        builder.append(storageUnits);
        builder.append(", super=");
        builder.append(super.toString());
        builder.append("]");
        return builder.toString();
    }
}
