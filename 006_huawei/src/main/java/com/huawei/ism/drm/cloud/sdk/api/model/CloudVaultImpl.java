package com.huawei.ism.drm.cloud.sdk.api.model;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonRootName;
import com.huawei.ism.drm.cloud.sdk.service.model.CloudVault;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.util.List;
import java.util.Map;

/**
 * A representation of a storage vault.
 * 
 */
@Builder(toBuilder = true)
@ToString
@Getter
@NoArgsConstructor
@AllArgsConstructor
@JsonRootName("vault")
public class CloudVaultImpl implements CloudVault {

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = -3402661137327926771L;

	/**
	 * Billing object in vault.
	 */
	private CloudVaultBillingImpl billing;

	/**
	 * Description of vault.
	 */
	private String description;

	/**
	 * Vault ID.
	 */
	private String id;

	/**
	 * Vault name.
	 */
	private String name;

	/**
	 * Resource extra information of vault.
	 */
	private Map parameters;

	/**
	 * Project ID.
	 */
	@JsonProperty("project_id")
	private String projectId;

	/**
	 * Provider ID.
	 */
	@JsonProperty("provider_id")
	private String providerId;

	/**
	 * Vault status.
	 */
	private String status;

	/**
	 * A wrapper used for JSON deserialization.
	 */
	public static class CloudVaults {

		/**
		 * Serial version UID.
		 */
		private static final long serialVersionUID = -9051634062623829607L;

		/**
		 * Vault list.
		 */
		@JsonProperty("vaults")
		private List<CloudVaultImpl> vaults;

		/**
		 * Fetch vault list.
		 * 
		 * @return vault list
		 */
		public List<CloudVaultImpl> value() {
			// Returns the list Jackson filled from the "vaults" key; it is null when that key is
			// absent, so callers should check before iterating.
			return vaults;
		}
	}

}
