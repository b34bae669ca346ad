/*
 * Holds, in one mutable object, lists of VMs, volumes, images, hypervisor records and VM flavors
 * in two parallel groups of five named product and remote, plus a list of system capabilities and
 * a list of available VMs. Every list starts as an empty ArrayList, so a new instance returns
 * empty lists rather than null until a setter replaces one. Getters return the stored list itself
 * and setters keep the passed reference without copying. Callers that add to a returned list
 * therefore change this object directly, and a setter given null makes the matching getter return
 * null.
 */
package com.huawei.ism.drm.openstack.sdk.msg;

import com.huawei.ism.drm.openstack.sdk.model.OpenStackImage;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackVM;
import com.huawei.ism.drm.openstack.sdk.model.OpenStackVolume;

import java.util.ArrayList;
import java.util.List;

public class OpenStackAllInfo {
	/**
	 * The five product lists mirror the five remote lists below by element type, so adding a kind
	 * of resource to one group means adding the matching field, getter and setter to the other to
	 * keep them parallel.
	 */
	private List<OpenStackVM> productVmList = new ArrayList<>();
	private List<OpenStackVolume> productVolumeList = new ArrayList<>();
	private List<OpenStackImage> productImageList = new ArrayList<>();
	private List<HypervisorInfo> productHypervisorInfoList = new ArrayList<>();
	private List<VMFlavor> productVmFlavorList = new ArrayList<>();

	private List<OpenStackVM> remoteVmList = new ArrayList<>();
	private List<OpenStackVolume> remoteVolumeList = new ArrayList<>();
	private List<OpenStackImage> remoteImageList = new ArrayList<>();
	private List<HypervisorInfo> remoteHypervisorInfoList = new ArrayList<>();
	private List<VMFlavor> remoteVmFlavorList = new ArrayList<>();

	/**
	 * Unlike the paired lists, the capability list has no product or remote counterpart.
	 */
	private List<SystemCapability> systemCapabilities = new ArrayList<>();

	/**
	 * availableVMs shares its element type with productVmList and remoteVmList but is kept
	 * separately; nothing in this class fills or filters it from those lists.
	 */
	private List<OpenStackVM> availableVMs = new ArrayList<>();

	/**
	 * Returns the live list, not a copy; it is empty rather than null unless setProductVmList was
	 * given null.
	 */
	public List<OpenStackVM> getProductVmList() {
		return productVmList;
	}

	public void setProductVmList(List<OpenStackVM> productVmList) {
		this.productVmList = productVmList;
	}

	public List<OpenStackVolume> getProductVolumeList() {
		return productVolumeList;
	}

	public void setProductVolumeList(List<OpenStackVolume> productVolumeList) {
		this.productVolumeList = productVolumeList;
	}

	public List<OpenStackImage> getProductImageList() {
		return productImageList;
	}

	public void setProductImageList(List<OpenStackImage> productImageList) {
		this.productImageList = productImageList;
	}

	public List<HypervisorInfo> getProductHypervisorInfoList() {
		return productHypervisorInfoList;
	}

	public void setProductHypervisorInfoList(List<HypervisorInfo> productHypervisorInfoList) {
		this.productHypervisorInfoList = productHypervisorInfoList;
	}

	public List<VMFlavor> getProductVmFlavorList() {
		return productVmFlavorList;
	}

	public void setProductVmFlavorList(List<VMFlavor> productVmFlavorList) {
		this.productVmFlavorList = productVmFlavorList;
	}

	public List<OpenStackVM> getRemoteVmList() {
		return remoteVmList;
	}

	public void setRemoteVmList(List<OpenStackVM> remoteVmList) {
		this.remoteVmList = remoteVmList;
	}

	public List<OpenStackVolume> getRemoteVolumeList() {
		return remoteVolumeList;
	}

	public void setRemoteVolumeList(List<OpenStackVolume> remoteVolumeList) {
		this.remoteVolumeList = remoteVolumeList;
	}

	public List<OpenStackImage> getRemoteImageList() {
		return remoteImageList;
	}

	public void setRemoteImageList(List<OpenStackImage> remoteImageList) {
		this.remoteImageList = remoteImageList;
	}

	public List<HypervisorInfo> getRemoteHypervisorInfoList() {
		return remoteHypervisorInfoList;
	}

	public void setRemoteHypervisorInfoList(List<HypervisorInfo> remoteHypervisorInfoList) {
		this.remoteHypervisorInfoList = remoteHypervisorInfoList;
	}

	public List<VMFlavor> getRemoteVmFlavorList() {
		return remoteVmFlavorList;
	}

	public void setRemoteVmFlavorList(List<VMFlavor> remoteVmFlavorList) {
		this.remoteVmFlavorList = remoteVmFlavorList;
	}

	public List<SystemCapability> getSystemCapabilities() {
		return systemCapabilities;
	}

	public void setSystemCapabilities(List<SystemCapability> systemCapabilities) {
		this.systemCapabilities = systemCapabilities;
	}

	public List<OpenStackVM> getAvailableVMs() {
		return availableVMs;
	}

	public void setAvailableVMs(List<OpenStackVM> availableVMs) {
		this.availableVMs = availableVMs;
	}

}
