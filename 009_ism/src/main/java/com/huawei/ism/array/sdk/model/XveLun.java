/*
 * A LUN subtype that adds a clone flag, a LUN type, a mapping flag, a WWN and data-distribution
 * and policy fields. It overrides the WWN and mapped accessors so they use this class's own
 * fields, whatever the base class keeps. Equality and hashing rely on Lun plus an exact-class
 * check.
 */
package com.huawei.ism.array.sdk.model;

public class XveLun extends Lun
{

    private static final long serialVersionUID = 77800427478336704L;
    
    /**
     * The flag is a primitive, so it starts false and can never be null; its getter uses the
     * is-prefix form.
     */
    private boolean isClone;
    
    public boolean isClone()
    {
        return isClone;
    }

    public void setClone(boolean isClone)
    {
        this.isClone = isClone;
    }
    
    /**
     * Lun类型
     */
    private Integer lunType;
    
    /**
     * 是否映射
     */
    private Boolean mapped = Boolean.FALSE;
    
    /**
     * wwn
     */
    private String wwn;
    
    /**
     * 数据分布模式
     */
    private String dataDistributing;
    /**
     * 数据初始分布策略
     */
    private Integer initialDistributePolicy;
    
    /**
     * 数据迁移策略
     */
    private Integer dataTransferPolicy;
    
    public Integer getLunType()
    {
        return lunType;
    }

    public void setLunType(Integer lunType)
    {
        this.lunType = lunType;
    }

    @Override
    public String getWwn()
    {
        // This returns only the field declared here, so a WWN held in the base class is not seen
        // through this getter.
        return wwn;
    }

    @Override
    public void setWwn(String wwn)
    {
        this.wwn = wwn;
    }

    @Override
    public Boolean getMapped()
    {
        // The value starts as Boolean.FALSE, but setMapped(null) can make this return null, so
        // callers unboxing it must check first.
        return mapped;
    }

    @Override
    public void setMapped(Boolean mapped)
    {
        this.mapped = mapped;
    }

    public String getDataDistributing()
    {
        return dataDistributing;
    }

    public void setDataDistributing(String dataDistributing)
    {
        this.dataDistributing = dataDistributing;
    }

    public Integer getInitialDistributePolicy()
    {
        return initialDistributePolicy;
    }

    public void setInitialDistributePolicy(Integer initialDistributePolicy)
    {
        this.initialDistributePolicy = initialDistributePolicy;
    }

    public Integer getDataTransferPolicy()
    {
        return dataTransferPolicy;
    }

    public void setDataTransferPolicy(Integer dataTransferPolicy)
    {
        this.dataTransferPolicy = dataTransferPolicy;
    }
    
    @Override
    public String toString()
    {
        // The string includes lunType, mapped, wwn and the three distribution and policy fields,
        // but not isClone or any inherited state.
        return "XveLun [dataDistributing=" + dataDistributing + ", dataTransferPolicy=" + dataTransferPolicy
                + ", initialDistributePolicy=" + initialDistributePolicy + ", lunType=" + lunType + ", mapped="
                + mapped + ", wwn=" + wwn + "]";
    }

    @Override
    public int hashCode(){
        // The hash is Lun's alone, which matches equals comparing none of the fields added here.
        int result = super.hashCode();
        return result;
    }

	@Override
	public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (null == obj)
            return false;
        if (false == super.equals(obj))
            return false;
        // Even if Lun's equals accepts obj, only another object of exactly this runtime class
        // passes.
        if (getClass() != obj.getClass())
            return false;
        return true;
	}
	
	
}
