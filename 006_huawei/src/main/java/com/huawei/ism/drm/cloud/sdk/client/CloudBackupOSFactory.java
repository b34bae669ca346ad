/*
 * Static factory methods create a token client or an access-key client, a new instance on every
 * call. Both nested clients return themselves from their setup call, token or credentials, so
 * further calls can be chained on the same object.
 */
package com.huawei.ism.drm.cloud.sdk.client;

public class CloudBackupOSFactory {


    /**
     * Creates client with token
     *
     * @return object of {@code CloudBackupClient}
     */
    public static CloudBackupClient builderClient() {
        return new CloudBackupClient();
    }

    /**
     * Creates client with accessKey/secretKey
     *
     * @return object of {@code CloudBackupClientAKSK}
     */
    public static CloudBackupClientAKSK builderClientAKSK() {
        return new CloudBackupClientAKSK();
    }

    public static class CloudBackupClient implements ICloudBackupClient {

        @Override
        public CloudBackupClient token(String tokenId) {
            return this;
        }

    }

    /**
     * Implements the credentials contract from ICloudBackupClient and adds authenticate.
     */
    public static class CloudBackupClientAKSK implements ICloudBackupClient.ICloudBackupClientAKSK {

        public CloudBackupOSClient.CloudBackupOSClientAKSK authenticate() {
            return null;
        }

        @Override
        public CloudBackupClientAKSK credentials(String accessKey, String secretKey, String region, String projectId, String serviceDomain) {
            return this;
        }
    }

}
