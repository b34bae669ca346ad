package com.huawei.ism.array.sdk.model;

import com.huawei.ism.base.sdk.model.StorageUnit;

/**
 * 存储的块级资源
 *
 */
public class ArrayUnit extends StorageUnit
{

    /**
     * serialVersionUID for ArrayUnit
     */
    private static final long serialVersionUID = 3994394090754335896L;
    
    /**
     * Each capacity is held as a number plus a separate unit string, so two values can only be
     * compared when their unit strings agree.
     */
    private Double totalLunCap;
    
    private String totalLunCapUnit;
    
    private Double mappedLunCap;
    
    private String mappedLunCapUnit;

    /**
     * 构造函数
     */
    public ArrayUnit()
    {
        super();
    }

    /**
     * get the totalLunCap
     *
     * @return Returns the totalLunCap.
     */
    public Double getTotalLunCap()
    {
        return totalLunCap;
    }

    /**
     * set the totalLunCap
     *
     * @param totalLunCap The totalLunCap to set.
     */
    public void setTotalLunCap(Double totalLunCap)
    {
        this.totalLunCap = totalLunCap;
    }

    /**
     * get the mappedLunCap
     *
     * @return Returns the mappedLunCap.
     */
    public Double getMappedLunCap()
    {
        return mappedLunCap;
    }

    /**
     * set the mappedLunCap
     *
     * @param mappedLunCap The mappedLunCap to set.
     */
    public void setMappedLunCap(Double mappedLunCap)
    {
        this.mappedLunCap = mappedLunCap;
    }

    /**
     * get the totalLunCapUnit
     *
     * @return Returns the totalLunCapUnit.
     */
    public String getTotalLunCapUnit()
    {
        return totalLunCapUnit;
    }

    /**
     * set the totalLunCapUnit
     *
     * @param totalLunCapUnit The totalLunCapUnit to set.
     */
    public void setTotalLunCapUnit(String totalLunCapUnit)
    {
        this.totalLunCapUnit = totalLunCapUnit;
    }

    /**
     * get the mappedLunCapUnit
     *
     * @return Returns the mappedLunCapUnit.
     */
    public String getMappedLunCapUnit()
    {
        return mappedLunCapUnit;
    }

    /**
     * set the mappedLunCapUnit
     *
     * @param mappedLunCapUnit The mappedLunCapUnit to set.
     */
    public void setMappedLunCapUnit(String mappedLunCapUnit)
    {
        this.mappedLunCapUnit = mappedLunCapUnit;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        // The fields are mixed in a fixed order with prime 31, and a null field counts as 0; the
        // two capacities here must stay the same fields that equals compares.
        result = prime * result + ((mappedLunCap == null) ? 0 : mappedLunCap.hashCode());
        // The unit strings are not hashed, which matches equals ignoring them too.
        result = prime * result + ((totalLunCap == null) ? 0 : totalLunCap.hashCode());
        return result;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj)
    {
        if (null == obj)
        {
            return false;
        }
        // A null argument is rejected before the identity check, so equals(null) is always false.
        if (this == obj)
        {
            return true;
        }
        // The parent's equality must hold first; only then are the class and the capacity fields
        // checked.
        if (!super.equals(obj))
        {
            return false;
        }
        // An exact class match is required, so a subclass instance never equals a plain ArrayUnit.
        if (getClass() != obj.getClass())
        {
            return false;
        }
        ArrayUnit other = (ArrayUnit) obj;
        return checkProp(other);
    }
    
    /**
     * checkProp
     *
     * @param other other
     * @return boolean
     */
    private boolean checkProp(ArrayUnit other)
    {
        // Two null capacities count as equal; null against a value does not.
        if (mappedLunCap == null)
        {
            if (other.mappedLunCap != null)
            {
                return false;
            }
        }
        else if (!mappedLunCap.equals(other.mappedLunCap))
        {
            return false;
        }
        return checkTotalLunCap(other);
    }
    
    /**
     * checkTotalLunCap
     *
     * @param other other
     * @return boolean
     */
    private boolean checkTotalLunCap(ArrayUnit other)
    {
        // Double.equals compares bit patterns, so NaN equals NaN while 0.0 and -0.0 differ.
        if (totalLunCap == null)
        {
            if (other.totalLunCap != null)
            {
                return false;
            }
        }
        else if (!totalLunCap.equals(other.totalLunCap))
        {
            return false;
        }
        return true;
    }

    
}
