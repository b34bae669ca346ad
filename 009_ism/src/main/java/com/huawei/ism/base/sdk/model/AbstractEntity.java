package com.huawei.ism.base.sdk.model;

import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.io.Serializable;

/**
 * 抽象实体
 * 
 */
public class AbstractEntity extends ManagedObject implements HSObject, Serializable {
	/**
	 * NORMAL and ONLINE share the value 0, so a switch cannot list both as separate cases.
	 */
	public static final int NORMAL = 0;

	public static final int OFFLINE = -1;

	public static final int ONLINE = 0;

	public static final int OTHER = 6;

	public static final int STOPPED = 10;

	public static final int UNKNOWN = 4;

	public static final int WARNING = 5;

	/**
	 * SERIAL VERSION UID
	 */
	private static final long serialVersionUID = -2260145936261698759L;

	/**
	 * 健康状态
	 */
	private String healthState;

	/**
	 * 健康状态描述
	 */
	private String healthStateDesc;

	/**
	 * id
	 */
	private String id;

	/**
	 * devSn
	 */
	private String devSn;

	/**
	 * 运行状态
	 */
	private String runningState;

	/**
	 * 运行状态描述
	 */
	private String runningStateDesc;

	/**
	 * @return Returns the serialversionuid.
	 */
	public static long getSerialversionuid() {
		// Exposes the serialization id; changing serialVersionUID breaks deserialization of
		// previously serialized instances.
		return serialVersionUID;
	}

	/**
	 * Equality needs super.equals plus matching healthState and runningState; the description
	 * fields, id and devSn are ignored.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (null == obj) {
			return false;
		}
		// The superclass check runs before the exact-class check, so a subclass instance never
		// equals an AbstractEntity.
		if (!super.equals(obj)) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		AbstractEntity other = (AbstractEntity) obj;
		return checkProp(other);
	}

	/**
	 * healthState
	 * @return String
	 */
	public String getHealthState() {
		return healthState;
	}

	/**
	 * @return Returns the healthStateDesc.
	 */
	public String getHealthStateDesc() {
		return healthStateDesc;
	}

	/**
	 * runningState
	 * @return String
	 */
	public String getRunningState() {
		return runningState;
	}

	/**
	 * @return Returns the runningStateDesc.
	 */
	public String getRunningStateDesc() {
		return runningStateDesc;
	}

	/**
	 * @return Returns the id.
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            The id to set.
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return Returns the devSn.
	 */
	public String getDevSn() {
		return devSn;
	}

	/**
	 * @param devSn
	 *            The devSn to set.
	 */
	public void setDevSn(String devSn) {
		this.devSn = devSn;
	}

	/**
	 * Hashes exactly the fields equals compares, so equal entities always share a hash code; a
	 * null field contributes 0.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (healthState == null ? 0 : healthState.hashCode());
		result = prime * result + (runningState == null ? 0 : runningState.hashCode());
		return result;
	}

	/**
	 * @param healthState
	 *            The healthState to set.
	 */
	public void setHealthState(String healthState) {
		this.healthState = healthState;
	}

	/**
	 * @param healthStateDesc
	 *            The healthStateDesc to set.
	 */
	public void setHealthStateDesc(String healthStateDesc) {
		this.healthStateDesc = healthStateDesc;
	}

	/**
	 * @param runningState
	 *            The runningState to set.
	 */
	public void setRunningState(String runningState) {
		this.runningState = runningState;
	}

	/**
	 * @param runningStateDesc
	 *            The runningStateDesc to set.
	 */
	public void setRunningStateDesc(String runningStateDesc) {
		this.runningStateDesc = runningStateDesc;
	}

	/**
	 * @param other
	 *            AbstractEntity
	 * @return boolean
	 */
	private boolean checkProp(AbstractEntity other) {
		// Two null health states count as equal; a null and a non-null value do not.
		if (healthState == null) {
			if (other.healthState != null) {
				return false;
			}
		} else if (!healthState.equals(other.healthState)) {
			return false;
		}
		return checkRunningState(other);
	}

	/**
	 * @param other
	 *            AbstractEntity
	 * @return boolean
	 */
	private boolean checkRunningState(AbstractEntity other) {
		// Same null rule as healthState: null only matches null.
		if (runningState == null) {
			if (other.runningState != null) {
				return false;
			}
		} else if (!runningState.equals(other.runningState)) {
			return false;
		}
		return true;
	}
}
