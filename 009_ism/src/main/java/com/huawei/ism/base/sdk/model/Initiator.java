/*
 * Model of a host initiator whose fields are plain nullable values set and read through accessors.
 * Two initiators are equal only when the inherited ManagedObject check passes and their uuid,
 * hbaType and identity all match. hashCode mixes only the uuid into the inherited hash. Because
 * equal objects always share a uuid, equal objects still hash alike. Speed is stored as text and
 * becomes a display string only in getPortDesc, which falls back to "--" on anything it cannot
 * parse. toString shows just alias, hbaType, hostUUID and identity.
 */
package com.huawei.ism.base.sdk.model;

import com.huawei.ism.cbb.util.CapacityUnitUtil;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

/**
 * Initiator
 * 
 */
public class Initiator extends ManagedObject implements HSObject {
	
	private static final long serialVersionUID = 8600375539516551839L;

	/**
	 * Initiator 速率
	 */
	private String speed;
	
	/**
	 * 本端接口卡健康状态
	 */
	private Integer healthStatus;
	
	/**
	 * 运行状态
	 */
	private Integer runningStatus;
	
	/**
	 * Port信息
	 */
	private String portInfo;
	
	/**
     * 生产厂家
     */
    private String manufacture;
    
    /**
     * 型号
     */
    private String model;
    
    /**
     * 驱动版本号
     */
    private String driverVersion;
    
    /**
    * Initiator 状态
    */
    private String initiatorStatus;
	
	/**
	 * Initiator 类型：FC，iSCSI
	 */
	private String hbaType;
	
	/**
	 * Initiator 别名
	 */
	private String alias;
	
	/**
	 * WWN/iqn
	 */
	private String identity;
	
	/**
	 * UUID of parent host
	 */
	private String hostUUID;
	
	/** Initiator 是否是空闲资源 */
	private Boolean isFree;

	/** Initiator IP */
	private String initiatorIp;
	
	public String getInitiatorStatus() {
        return initiatorStatus;
    }

    public void setInitiatorStatus(String initiatorStatus) {
        this.initiatorStatus = initiatorStatus;
    }

    public String getManufacture() {
        return manufacture;
    }

    public void setManufacture(String manufacture) {
        this.manufacture = manufacture;
    }


    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getDriverVersion() {
        return driverVersion;
    }

    public void setDriverVersion(String driverVersion) {
        this.driverVersion = driverVersion;
    }

    public String getHbaType() {
		return hbaType;
	}

	public void setHbaType(String hbaType) {
		this.hbaType = hbaType;
	}

	public String getAlias() {
		return alias;
	}

	public void setAlias(String alias) {
		this.alias = alias;
	}

	public String getIdentity() {
		return identity;
	}

	public void setIdentity(String identity) {
		this.identity = identity;
	}

	public String getHostUUID() {
		return hostUUID;
	}

	public void setHostUUID(String hostUUID) {
		this.hostUUID = hostUUID;
	}

	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public Integer getHealthStatus() {
		return healthStatus;
	}

	public void setHealthStatus(Integer healthStatus) {
		this.healthStatus = healthStatus;
	}
	
	public Integer getRunningStatus() {
        return runningStatus;
    }

	public String getPortInfo() {
		return portInfo;
	}

	public void setPortInfo(String portInfo) {
		this.portInfo = portInfo;
	}

	public void setRunningStatus(Integer runningStatus) {
        this.runningStatus = runningStatus;
    }
	
	public Boolean getIsFree() {
		return isFree;
	}

	public void setIsFree(Boolean isFree) {
		this.isFree = isFree;
	}
	
	public String getInitiatorIp() {
        return initiatorIp;
    }

    public void setInitiatorIp(String initiatorIp) {
        this.initiatorIp = initiatorIp;
    }

	/**
	 * Builds the port description from speed. A null speed or the placeholder "--" gives "--" at
	 * once. Otherwise speed is parsed as a double, formatted by CapacityUnitUtil.formatValue and
	 * suffixed with "Gbit/s". Any exception, such as a non-numeric speed like "N/A", yields "--".
	 * The builder is still empty at that point, because the append argument is evaluated before
	 * anything is appended. So the result is never a partial string.
	 */
	public String getPortDesc(){
		StringBuilder portDesc = new StringBuilder();
		if(null == speed || "--".equals( speed)){
			portDesc.append("--");
			return portDesc.toString();
		}else{
			try{
				portDesc.append(CapacityUnitUtil.formatValue(Double.valueOf(this.speed))).append("Gbit/s");
			}catch(Exception e){
				portDesc.append("--");
			}
			return portDesc.toString();
		}
	}

	@Override
	public String toString() {
		return "Initiator [alias=" + alias + ", hbaType=" + hbaType+ ", hostUUID="+ hostUUID+ ", identity=" + identity+ "]";
	}
	
	/**
	 * Only uuid, among this class's own fields, feeds the hash. Changing alias, speed, hbaType or
	 * identity on an object held in a hash-based collection therefore leaves its bucket unchanged.
	 * Equality still checks hbaType and identity, which the contract allows.
	 */
	@Override
	public int hashCode() {
        // Adding more fields to this array extends the hash the same way. Each new field must also
        // be part of equals, or equal objects could hash differently.
        String[] props = new String[] { getUuid()};
        int result = super.hashCode();
        // Standard 31-multiplier fold. With one prop the result is 31 * super.hashCode() + uuid
        // hash, or + 0 when the uuid is null, and int overflow simply wraps.
        for(int i = 0 ; i < props.length ; i++)
        {
            // A null uuid contributes 0 to the hash.
            result = 31 * result + (props[i] == null ? 0 : props[i].hashCode());
        } 
        return result;
		
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (null == obj) {
			return false;
		}
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Initiator temp = (Initiator) obj;
        // The checks run in the order uuid, hbaType, identity, and the first mismatch returns
        // false. Alias, speed, host UUID, IP and status fields never affect equality.
        if (notEquals(getUuid(), temp.getUuid())) {
            return false;
        }
        if (notEquals(getHbaType(), temp.getHbaType())) {
            return false;
        }
        if (notEquals(getIdentity(), temp.getIdentity())) {
            return false;
        }
        return true;
	}
    
    /**
     * Null-safe inequality. Two nulls count as equal and give false. A null paired with a non-null
     * gives true. Otherwise String.equals decides.
     */
    private boolean notEquals(String objInstance1, String objInstance2)
    {
        if (null == objInstance1)
        {
            if (null != objInstance2)
            {
                return true;
            }
        }
        else
        {
            if (!objInstance1.equals(objInstance2))
            {
                return true;
            }
        }
        return false;
    }
}
