/*
 * Holds per-thread client sessions that hand out the server-backup service facade. Each class
 * keeps its own ThreadLocal, so a session stored on one thread is invisible to the others. The
 * access-key variant must have credentials called on the current thread before getCurrent returns
 * it there; until then getCurrent yields null. Both variants look up ServerBackupService by
 * interface type through CloudBackupApis, passing nothing from the session itself.
 */
package com.huawei.ism.drm.cloud.sdk.client;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.huawei.ism.drm.cloud.sdk.api.CloudBackupApis;
import com.huawei.ism.drm.cloud.sdk.api.service.ServerBackupService;

public class CloudBackupClientSession implements CloudBackupOSClient {
    /**
     * One slot per thread; ThreadLocal has no initial value here, so get returns null on a thread
     * that never stored a session.
     */
    private static final ThreadLocal<CloudBackupClientSession> SESSIONS = new ThreadLocal<CloudBackupClientSession>();//session缓存
    private String reqId; //请求ID

    public String getReqId() {
        return reqId;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    public static CloudBackupClientSession getCurrent() {
        return SESSIONS.get();
    }

    @Override
    public ServerBackupService serverBackup() {
        return CloudBackupApis.get(ServerBackupService.class);
    }

    /**
     * Carries the five credential values for one thread; later code on the same thread finds them
     * through getCurrent.
     */
    public static class CloudBackupClientSessionAKSK implements CloudBackupOSClient.CloudBackupOSClientAKSK {
        private static final ThreadLocal<CloudBackupClientSessionAKSK> SESSIONS = new ThreadLocal<CloudBackupClientSessionAKSK>();//session缓存
        /**
         * accessKey or appKey
         */
        private String accessKey;

        /**
         * secretKey
         */
        private String secretKey;

        /**
         * Control plane domain
         */
        private String serviceDomain;

        private String projectId;

        private String region;

        /**
         * All five checks run before any field is written, so an empty or null argument throws
         * IllegalArgumentException and leaves the previous values and thread binding untouched.
         * The parameter order (region before projectId) differs from the field order.
         */
        @Override
        public CloudBackupOSClientAKSK credentials(String pAccessKey, String pSecretKey, String pRegion, String pProjectId, String pServiceDomain) {
            Preconditions.checkArgument(!Strings.isNullOrEmpty(pAccessKey),
                    "parameter `accessKey` should not be empty");
            Preconditions.checkArgument(!Strings.isNullOrEmpty(pSecretKey),
                    "parameter `secretKey` should not be empty");
            Preconditions.checkArgument(!Strings.isNullOrEmpty(pRegion),
                    "parameter `region` should not be empty");
            Preconditions.checkArgument(!Strings.isNullOrEmpty(pProjectId),
                    "parameter `projectId` should not be empty");
            Preconditions.checkArgument(!Strings.isNullOrEmpty(pServiceDomain),
                    "parameter `domain` should not be empty");
            this.accessKey = pAccessKey;
            this.secretKey = pSecretKey;
            this.serviceDomain = pServiceDomain;
            this.projectId = pProjectId;
            this.region = pRegion;
            // Binding happens only after validation succeeds; calling again on the same thread
            // replaces the stored session with this instance.
            SESSIONS.set(this);
            return this;
        }

        public static CloudBackupClientSessionAKSK getCurrent() {
            return SESSIONS.get();
        }

        public String getAccessKey() {
            return accessKey;
        }

        public String getSecretKey() {
            return secretKey;
        }

        public String getServiceDomain() {
            return serviceDomain;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getRegion() {
            return region;
        }

        @Override
        public ServerBackupService serverBackup() {
            return CloudBackupApis.get(ServerBackupService.class);
        }
    }
}
