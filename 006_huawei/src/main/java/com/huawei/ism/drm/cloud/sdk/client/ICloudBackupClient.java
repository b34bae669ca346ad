package com.huawei.ism.drm.cloud.sdk.client;

/**
 * Cloud Backup client interface
 */
public interface ICloudBackupClient {
    /**
     * create client with tokenId
     *
     * @param tokenId iam tokenId
     * @return {@code CloudBackupClient} instance.
     */
    ICloudBackupClient token(String tokenId);

    public interface ICloudBackupClientAKSK {
        ICloudBackupClientAKSK credentials(String accessKey, String secretKey, String region, String projectId, String serviceDomain);
    }
}
