package com.huawei.lego.common.dto;

import java.util.List;

/**
 * Host hardware and OS details; every field stays null until it is set.
 */
public class SystemInfor {

	private String cpu;
	/**
	 * Holds whatever list is passed in, including null.
	 */
	private List<Disk> disks;
	private String memory;
	private String osName;

	/**
	 * @return the cpu
	 */
	public String getCpu() {
		return cpu;
	}

	/**
	 * @return the disks
	 */
	public List<Disk> getDisks() {
		// Returns the stored list itself, so changes to it show up here.
		return disks;
	}


	/**
	 * @return the osName
	 */
	public String getOsName() {
		return osName;
	}

	/**
	 * @param cpu
	 *            the cpu to set
	 */
	public void setCpu(String cpu) {
		this.cpu = cpu;
	}

	/**
	 * @param disks
	 *            the disks to set
	 */
	public void setDisks(List<Disk> disks) {
		this.disks = disks;
	}

	/**
	 * @return the memory
	 */
	public String getMemory() {
		return memory;
	}

	/**
	 * @param memory
	 *            the memory to set
	 */
	public void setMemory(String memory) {
		this.memory = memory;
	}

	/**
	 * @param osName
	 *            the osName to set
	 */
	public void setOsName(String osName) {
		this.osName = osName;
	}

}
