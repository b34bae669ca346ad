/*
 * Models a host group as a DrResource that also carries an operating system type and an integer
 * cluster type. Its equals first requires the inherited equality to hold and then compares both
 * added fields. Its hashCode extends the inherited hash with the same two fields, so groups that
 * differ only in these fields are distinct keys.
 */
package com.huawei.ism.drm.host.sdk.model;

import com.huawei.ism.drm.site.sdk.model.DrResource;

public class DrHostGroup extends DrResource
{
    /**
     * serialVersionUID
     */
    private static final long serialVersionUID = 3382806984154075461L;
    
    private String osType;

    private int clusterType;

    /**
     * <br/>获取主机操作系统类型
     * @return 主机操作系统类型
     */
    public String getOsType()
    {
        return osType;
    }

    /**
     * <br/>设置主机操作系统类型
     * @param osType 主机操作系统类型
     */
    public void setOsType(String osType)
    {
        this.osType = osType;
    }

    /**
     * <br/>获取主机集群类型
     * @return 主机集群类型
     */
    public int getClusterType()
    {
        return clusterType;
    }

    /**
     * <br/>设置主机集群类型
     * @param clusterType 主机集群类型
     */
    public void setClusterType(int clusterType)
    {
        this.clusterType = clusterType;
    }
    
    /**
     * 重写的equals方法
     * @param obj 比较对象
     * @return true or false
     */
    @Override
    public boolean equals(Object obj)//NOSONAR
    {
        boolean isSame = super.equals(obj);
        if(isSame)
        {
            if (!(obj instanceof DrHostGroup))
            {
                return false;
            }
            DrHostGroup compareHostGroup = (DrHostGroup) obj;
            // Cluster type is checked before os type, and a mismatch in either one ends the
            // comparison with false.
            if(this.clusterType != compareHostGroup.clusterType)
            {
                return false;
            }
            // Together these two checks make a null os type equal only to null; otherwise the
            // values are compared with String.equals.
            if(null == this.osType)
            {
                if(null != compareHostGroup.osType)
                {
                    return false;
                }
            }
            if(null != this.osType)
            {
                if(!this.osType.equals(compareHostGroup.osType))
                {
                    return false;
                }
            }
            return true;
        }
        
        return false;
    }
    
    /**
     * 实现父类的hashcode
     * @return hashcode的值
     */
    @Override
    public int hashCode() 
    {
        final int prime = 31;
        int hashcode = super.hashCode();
        // The hash folds in the same fields that equals compares, with 31 as the multiplier, and a
        // null osType adds 0; for example, a parent hash of 1, a null osType and a clusterType of
        // 2 give 31*(31*1+0)+2 = 963.
        hashcode = prime * hashcode + ((osType == null) ? 0 : osType.hashCode());
        hashcode = prime * hashcode + clusterType;
        return hashcode;
    }
}
