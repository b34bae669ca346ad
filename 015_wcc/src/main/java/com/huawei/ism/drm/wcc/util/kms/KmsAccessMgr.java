/*
 * Static client for a remote key management service's REST API that creates, lists, describes,
 * syncs and schedules deletion of root keys, and encrypts and decrypts text with them. Each public
 * method follows the same path. It rejects an empty token or project id through paramNotNullCheck
 * and substitutes the project id into a versioned path. It then opens a new RestClient to the
 * shared host on port 443 and sends the token in an X-Auth-Token header, with a JSON body built by
 * a Lombok builder in a POST for all but getSyncRegions, which uses a GET. It parses the reply
 * with the shared ObjectMapper. A failed reply is logged and turned into AppException, except in
 * getSyncRegions, which returns an empty list. Only the static host, logger and mapper outlive a
 * call.
 */
package com.huawei.ism.drm.wcc.util.kms;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.ism.drm.wcc.rest.client.ResponseResult;
import com.huawei.ism.drm.wcc.rest.client.RestAdapter;
import com.huawei.ism.drm.wcc.rest.client.RestClient;
import com.huawei.ism.drm.wcc.util.kmc.CryptLogger;
import com.huawei.ism.drm.wcc.util.kms.model.request.KmsDecryptRequest;
import com.huawei.ism.drm.wcc.util.kms.model.request.KmsDeleteRequest;
import com.huawei.ism.drm.wcc.util.kms.model.request.KmsDescribeRequest;
import com.huawei.ism.drm.wcc.util.kms.model.request.KmsEncryptRequest;
import com.huawei.ism.drm.wcc.util.kms.model.request.KmsRootKeyRequest;
import com.huawei.ism.drm.wcc.util.kms.model.request.ListKeyRequest;
import com.huawei.ism.drm.wcc.util.kms.model.request.SyncKeyRequest;
import com.huawei.ism.drm.wcc.util.kms.model.response.KeyListResponse;
import com.huawei.ism.drm.wcc.util.kms.model.response.KmsDecryptResponse;
import com.huawei.ism.drm.wcc.util.kms.model.response.KmsEncryptResponse;
import com.huawei.ism.drm.wcc.util.kms.model.response.KmsRootKeyResponse;
import com.huawei.ism.drm.wcc.util.kms.model.response.SyncRegionInfo;
import com.huawei.ism.drm.wcc.util.kms.model.response.SyncRegionInfoList;
import com.huawei.ism.drm.wcc.util.utils.SysPropertiesUtils;
import com.huawei.kmc.common.AppException;
import com.huawei.kmc.common.ILogger;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;

public class KmsAccessMgr {

    private static final ILogger LOGGER = new CryptLogger();

    /**
     * Computed once when the class loads, from two system properties, so a later change to either
     * property is not seen; with region r1 and domain d1 the host becomes kms-scc-apig.r1.d1.
     */
    private static final String KMS_DOMAIN = "kms-scc-apig."
            + SysPropertiesUtils.getRegionProperty("config.hcs.node.region") + "."
            + SysPropertiesUtils.getPropertyValue("config.hcs.domain");

    /**
     * One mapper is shared by every call, both to serialize request bodies and to parse replies;
     * nothing here configures it, so Jackson defaults apply.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    /**
     * Asks the service for a new SM4 key and returns the key id held in the parsed reply's key
     * info. A non-success status raises AppException, and a reply body that does not parse raises
     * IOException from the mapper.
     */
    public static String createRootKey(String token, String projectId) throws AppException, IOException {
        paramNotNullCheck(token, "token");
        paramNotNullCheck(projectId, "project id");
        // Example: project id p1 gives /v1.0/p1/kms/create-key; the id is inserted verbatim.
        String url = "/v1.0/{project_id}/kms/create-key".replace("{project_id}", projectId);
        RestClient client = new RestClient(KMS_DOMAIN, "443");
        // The alias gets a random UUID suffix, so each call asks for a distinct alias.
        KmsRootKeyRequest kms = KmsRootKeyRequest.builder().keyAlias("key_eReplication_" + UUID.randomUUID())
                .keySpec("SM4").build();
        ResponseResult response = client.doPost(url, Collections.singletonMap("X-Auth-Token", token),
                OBJECT_MAPPER.writeValueAsString(kms));
        if (response.isSuccess()) {
            String res = RestAdapter.getResponseContent(response.getResponse().getEntity());
            KmsRootKeyResponse rootKey = OBJECT_MAPPER.readValue(res, KmsRootKeyResponse.class);
            return rootKey.getKeyInfo().getKeyId();
        }
        LOGGER.error("Create root key from kms failed.");
        throw new AppException("Create root key from kms failed.");
    }

    /**
     * Schedules the key for deletion rather than removing it at once, requesting a pending period
     * of 7 days. It returns normally on success and otherwise logs the key id and throws
     * AppException.
     */
    public static void deleteRootKey(String token, String keyId, String projectId)
            throws AppException, JsonProcessingException {
        paramNotNullCheck(token, "token");
        paramNotNullCheck(projectId, "project id");
        paramNotNullCheck(keyId, "key id");
        String url = "/v1.0/{project_id}/kms/schedule-key-deletion".replace("{project_id}", projectId);
        RestClient client = new RestClient(KMS_DOMAIN, "443");
        KmsDeleteRequest deleteRequest = KmsDeleteRequest.builder().keyId(keyId).pendingDays("7").build();
        ResponseResult response = client.doPost(url, Collections.singletonMap("X-Auth-Token", token),
                OBJECT_MAPPER.writeValueAsString(deleteRequest));
        if (!response.isSuccess()) {
            LOGGER.error(String.format(Locale.ENGLISH, "Delete key to kms failed. keyId: %s", keyId));
            throw new AppException("Delete key to kms failed.");
        }
    }

    /**
     * Returns silently when the describe call succeeds; any non-success status, whatever its
     * cause, is reported as the key not existing.
     */
    public static void checkKeyExist(String token, String projectId, String keyId)
            throws AppException, JsonProcessingException {
        paramNotNullCheck(token, "token");
        paramNotNullCheck(projectId, "project id");
        paramNotNullCheck(keyId, "key id");
        String url = "/v1.0/{project_id}/kms/describe-key".replace("{project_id}", projectId);
        RestClient client = new RestClient(KMS_DOMAIN, "443");
        KmsDescribeRequest request = KmsDescribeRequest.builder().keyId(keyId).build();
        ResponseResult response = client.doPost(url, Collections.singletonMap("X-Auth-Token", token),
                OBJECT_MAPPER.writeValueAsString(request));
        if (!response.isSuccess()) {
            LOGGER.error(String.format(Locale.ENGLISH, "Key id %s not exist in kms.", keyId));
            throw new AppException("Key id not exist in kms.");
        }
    }

    /**
     * Sends plainText for encryption under keyId and returns the cipher text from the reply, which
     * decrypt later sends back with no key id.
     */
    public static String encrypt(String token, String projectId, String keyId, String plainText)
            throws AppException, IOException {
        paramNotNullCheck(token, "token");
        paramNotNullCheck(projectId, "project id");
        paramNotNullCheck(keyId, "key id");
        String url = "/v1.0/{project_id}/kms/encrypt-data".replace("{project_id}", projectId);
        RestClient client = new RestClient(KMS_DOMAIN, "443");
        KmsEncryptRequest request = KmsEncryptRequest.builder().keyId(keyId).plaintText(plainText).build();
        ResponseResult responsePair = client.doPost(url,
                Collections.singletonMap("X-Auth-Token", token),
                OBJECT_MAPPER.writeValueAsString(request));
        if (responsePair.isSuccess()) {
            String resContent = RestAdapter.getResponseContent(responsePair.getResponse().getEntity());
            KmsEncryptResponse response = OBJECT_MAPPER.readValue(resContent, KmsEncryptResponse.class);

            return response.getCipherText();
        }
        LOGGER.error("Encrypt text from kms failed.");
        throw new AppException("Encrypt text from kms failed.");
    }

    /**
     * Counterpart of encrypt: only the cipher text is sent, with no key id, and the plain text
     * from the reply is returned.
     */
    public static String decrypt(String token, String projectId, String cipherText) throws AppException, IOException {
        paramNotNullCheck(token, "token");
        paramNotNullCheck(projectId, "project id");
        String url = "/v1.0/{project_id}/kms/decrypt-data".replace("{project_id}", projectId);
        RestClient client = new RestClient(KMS_DOMAIN, "443");
        KmsDecryptRequest request = KmsDecryptRequest.builder().cipherText(cipherText).build();
        ResponseResult responsePair = client.doPost(url,
                Collections.singletonMap("X-Auth-Token", token),
                OBJECT_MAPPER.writeValueAsString(request));
        if (responsePair.isSuccess()) {
            String resContent = RestAdapter.getResponseContent(responsePair.getResponse().getEntity());
            KmsDecryptResponse response = OBJECT_MAPPER.readValue(resContent, KmsDecryptResponse.class);

            return response.getPlainText();
        }
        LOGGER.error("Decrypt text from kms failed.");
        throw new AppException("Decrypt text from kms failed.");
    }

    /**
     * Rejects null and empty strings alike. The type label only appears in the log.
     */
    private static void paramNotNullCheck(String param, String type) throws AppException {
        if (StringUtils.isEmpty(param)) {
            LOGGER.error(String.format(Locale.ENGLISH, "Param %s empty.", type));
            throw new AppException("Param empty.");
        }
    }

    /**
     * Lists keys with key spec ALL and key state 2 and returns the key list exactly as parsed from
     * the reply.
     */
    public static List<String> getRootKeys(String token, String projectId) throws AppException, IOException {
        paramNotNullCheck(token, "token");
        paramNotNullCheck(projectId, "project id");
        String url = "/v1.0/{project_id}/kms/list-keys".replace("{project_id}", projectId);
        RestClient client = new RestClient(KMS_DOMAIN, "443");
        ListKeyRequest listKeyRequest = ListKeyRequest.builder().keySpec("ALL").keyState("2").build();
        ResponseResult responsePair = client.doPost(url,
                Collections.singletonMap("X-Auth-Token", token),
                OBJECT_MAPPER.writeValueAsString(listKeyRequest));
        if (responsePair.isSuccess()) {
            String resContent = RestAdapter.getResponseContent(responsePair.getResponse().getEntity());
            KeyListResponse response = OBJECT_MAPPER.readValue(resContent, KeyListResponse.class);

            return response.getKeys();
        }
        LOGGER.error("Get key list from kms failed.");
        throw new AppException("Get key list from kms failed.");
    }

    /**
     * Enables synchronisation of keyId to the region regionId; on success it only logs, and on
     * failure it logs and throws AppException.
     */
    public static void syncRootKey(String token, String projectId, String keyId, String regionId)
            throws AppException, IOException {
        paramNotNullCheck(token, "token");
        paramNotNullCheck(projectId, "project id");
        paramNotNullCheck(keyId, "key id");
        String url = "/v1.0/{project_id}/kms/enable-key-synch".replace("{project_id}", projectId);
        RestClient client = new RestClient(KMS_DOMAIN, "443");
        // The request holds a list of regions, but each call sends just one, so syncing to several
        // regions takes one call per region.
        SyncKeyRequest syncKeyRequest = SyncKeyRequest.builder().syncRegions(Collections.singletonList(regionId))
                .keyId(keyId)
                .build();
        ResponseResult responsePair = client.doPost(url,
                Collections.singletonMap("X-Auth-Token", token),
                OBJECT_MAPPER.writeValueAsString(syncKeyRequest));
        if (responsePair.isSuccess()) {
            LOGGER.info(String.format(Locale.ENGLISH, "Sync key:%s to region:%s success.", keyId, regionId));
            return;
        }
        LOGGER.error(String.format(Locale.ENGLISH, "Sync key:%s to region:%s failed.", keyId, regionId));
        throw new AppException("Sync key from kms failed.");
    }

    /**
     * Reads the key's sync regions with a GET and returns the ids of those marked chosen. Unlike
     * the other methods, a failed reply throws nothing: it is logged and an empty list is
     * returned, so a caller sees the same result as when no region is chosen.
     */
    public static List<String> getSyncRegions(String token, String projectId, String keyId)
            throws AppException, IOException {
        paramNotNullCheck(token, "token");
        paramNotNullCheck(projectId, "project id");
        paramNotNullCheck(keyId, "key id");
        // Both placeholders are filled; project p1 and key k1 give /v1.0/p1/kms/k1/regions-synch.
        String url = "/v1.0/{project_id}/kms/{key_id}/regions-synch".replace("{project_id}", projectId)
                .replace("{key_id}", keyId);
        RestClient client = new RestClient(KMS_DOMAIN, "443");
        Map<String, String> header = Collections.singletonMap("X-Auth-Token", token);
        ResponseResult responsePair = client.doGet(url, header);
        if (responsePair.isSuccess()) {
            String resContent = RestAdapter.getResponseContent(responsePair.getResponse().getEntity());
            SyncRegionInfoList regionList = OBJECT_MAPPER.readValue(resContent, SyncRegionInfoList.class);
            // Example: regions a (chosen) and b (not chosen) yield [a], kept in the order of the
            // reply.
            return regionList.getSyncRegions()
                    .stream()
                    .filter(SyncRegionInfo::isChosen)
                    .map(SyncRegionInfo::getId)
                    .collect(Collectors.toList());
        }
        LOGGER.error(String.format(Locale.ENGLISH, "Get key:%s sync regions failed.", keyId));
        return Collections.emptyList();
    }
}
