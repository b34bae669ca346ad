/*
 * Models a network device as a resource tree Node, adding link IP, managed IPs, a status code,
 * model, vendor, version, location IDs, serial number and management protocol. Equality and
 * hashing use the inherited Node behaviour plus exactly three own fields: devStatus, linkIp and
 * sn. Private helpers compare those three fields null-safely in a fixed chain. Every other field
 * is descriptive only and never changes whether two entities are equal.
 */
package com.huawei.ism.base.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.Node;

import java.io.Serializable;

/**
 * 网络实体
 * 
 */
public class NetworkEntity extends Node implements Serializable, HSObject
{
    /**
     * NetworkEntity
     */
    private static final long serialVersionUID = 5648944158807708287L;
    
    /**
     * 连接IP
     */
    private String linkIp;
    
    /**
     * 带外IP集合
     */
    private String managedIps;
    
    /**
     * 设备状态值
     */
    private Integer devStatus;

    /**
     * 型号
     */
    private String productModel;
    
    /**
     * 生产厂商
     */
    private String manufacturer;

    /**
     * 设备版本号
     */
    private String version;

    /**
     * 所在机房
     */
    private String roomID;
    
    /**
     * 所在机架
     */
    private String rackID;
    
   
    /**
     * 所在机框
     */
    private String frameID;
    
    /**
     * sn
     */
    private String sn;
    
    /**
     * 管理协议
     */
    private String managementProtocol;

	/**
	 * Null-safe comparison. It is true when both link IPs are null or when String.equals matches
	 * them.
	 */
	private boolean checkLinkIp(NetworkEntity other)
    {
        if (linkIp == null)
        {
            if (other.linkIp != null)
            {
                return false;
            }
        }
        else if (!linkIp.equals(other.linkIp))
        {
            return false;
        }
        return true;
    }
    /**
     * Runs the chain devStatus, then linkIp through checkLinkIp, then sn through checkSn, and
     * stops at the first mismatch. devStatus uses Integer.equals, so two separately boxed equal
     * values still match.
     */
    private boolean checkProp(NetworkEntity other)
    {
        if (devStatus == null)
        {
            if (other.devStatus != null)
            {
                return false;
            }
        }
        else if (!devStatus.equals(other.devStatus))
        {
            return false;
        }
        if (!checkLinkIp(other))
        {
            return false;
        }
        return checkSn(other);
    }
    /**
     * Last link of the chain. A null serial number equals only another null serial number.
     */
    private boolean checkSn(NetworkEntity other)
    {
        if (sn == null)
        {
            if (other.sn != null)
            {
                return false;
            }
        }
        else if (!sn.equals(other.sn))
        {
            return false;
        }
        return true;
    }
    /**
     * The inherited comparison runs before the exact class check. That class check means a
     * subclass instance is never equal to a plain NetworkEntity, even with identical fields.
     */
    @Override
    public boolean equals(Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (null == obj)
        {
            return false;
        }
        // If the inherited Node state differs, the own fields are not examined at all.
        if (!super.equals(obj))
        {
        	return false;
        }
        if (getClass() != obj.getClass())
        {
        	return false;
        }
        NetworkEntity other = (NetworkEntity) obj;
        return checkProp(other);
    }

    /**
     * @return 返回 devStatus.
     */
    public Integer getDevStatus()
    {
        return devStatus;
    }

    /**
     * @return 返回 frameID.
     */
    public String getFrameID()
    {
        return frameID;
    }

    /**
     * @return 返回 linkIp.
     */
    public String getLinkIp()
    {
        return linkIp;
    }

    /**
	 * @return Returns the managedIps.
	 */
	public String getManagedIps() {
		return managedIps;
	}
    
    /**
     * @return 返回 manufacturer.
     */
    public String getManufacturer()
    {
        return manufacturer;
    }

    /**
     * @return 返回 productModel.
     */
    public String getProductModel()
    {
        return productModel;
    }

    /**
     * @return 返回 roomID.
     */
    public String getRoomID()
    {
        return roomID;
    }
    /**
     * @param roomID 要设置的 roomID.
     */
    public void setRoomID(String roomID)
    {
        this.roomID = roomID;
    }

    /**
     * @return 返回 rackID.
     */
    public String getRackID()
    {
        return rackID;
    }

    /**
     * @return 返回 sn.
     */
    public String getSn()
    {
        return sn;
    }

    /**
     * @return 返回 version.
     */
    public String getVersion()
    {
        return version;
    }
    /**
     * Folds the same three fields that equals compares into the inherited hash, keeping equal
     * objects hashing alike. With all three null the result is 31*(31*(31*h+0)+0)+0 = 29791*h,
     * where h is super.hashCode(), wrapping on overflow. Changing devStatus, linkIp or sn on an
     * object inside a hash-based collection moves its hash. Changing roomID, version and the other
     * descriptive fields does not.
     */
    @Override
    public int hashCode()
    {
        final int prime = 31;
        int result = super.hashCode();
        result = prime * result + (devStatus == null ? 0 : devStatus.hashCode());
        result = prime * result + (linkIp == null ? 0 : linkIp.hashCode());
        result = prime * result + (sn == null ? 0 : sn.hashCode());
        return result;
    }
    /**
     * @param devStatus 要设置的 devStatus.
     */
    public void setDevStatus(Integer devStatus)
    {
        this.devStatus = devStatus;
    }
    /**
     * @param frameID 要设置的 frameID.
     */
    public void setFrameID(String frameID)
    {
        this.frameID = frameID;
    }
    /**
     * @param linkIP 要设置的 linkIp.
     */
    public void setLinkIp(String linkIP)
    {
        this.linkIp = linkIP;
    }
	/**
	 * @param managedIps The managedIps to set.
	 */
	public void setManagedIps(String managedIps) {
		this.managedIps = managedIps;
	}
    /**
     * @param manufacturer 要设置的 manufacturer.
     */
    public void setManufacturer(String manufacturer)
    {
        this.manufacturer = manufacturer;
    }
    /**
     * @param productModel 要设置的 productModel.
     */
    public void setProductModel(String productModel)
    {
        this.productModel = productModel;
    }
    /**
     * @param rackID 要设置的 rackID.
     */
    public void setRackID(String rackID)
    {
        this.rackID = rackID;
    }
    /**
     * @param devSn 要设置的 sn.
     */
    public void setSn(String devSn)
    {
        this.sn = devSn;
    }
    /**
     * @param version 要设置的 version.
     */
    public void setVersion(String version)
    {
        this.version = version;
    }

	/**
	 * @return Returns the managementProtocol.
	 */
	public String getManagementProtocol() {
		return managementProtocol;
	}

	/**
	 * @param managementProtocol The managementProtocol to set.
	 */
	public void setManagementProtocol(String managementProtocol) {
		this.managementProtocol = managementProtocol;
	}

}
