/*
 * Console tool that registers one of a fixed set of service accounts with a remote account
 * service. main first checks the user name, then reads a password and proves it by obtaining a
 * domain token. checkAndGetPwd keeps that token in the static token field, and register later
 * sends it in the X-Auth-Token header, so the call order in main matters. sync posts a delete
 * request followed by an add request for the same account, and the exit code is 0 only when both
 * return the success code.
 */
package com.huawei.lego.common.user;

import com.huawei.ism.drm.system.thirdservice.sdk.model.Account;
import com.huawei.ism.drm.wcc.rest.client.ResponseResult;
import com.huawei.ism.drm.wcc.rest.client.RestAdapter;
import com.huawei.ism.drm.wcc.rest.client.RestClient;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.ism.drm.wcc.util.kms.IamAccessMgr;
import com.huawei.ism.drm.wcc.util.utils.SysPropertiesUtils;
import com.huawei.kmc.common.AppException;
import com.huawei.lego.common.ha.HAInfo;
import com.huawei.lego.common.util.PasswordCheckUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.JSONArray;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.PathUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 一体化账号同步工具.
 */
public class SyncUnitePassword {
    private static final Log LOG = LogFactory.getInstance(SyncUnitePassword.class);

    private static final int EXIT_SUCCESS = 0;

    private static final int EXIT_FAILED = 1;

    private static final int MAX_RETRY_COUNT = 5;

    private static final int MM_APP_ACCOUNT = 5;

    private static final int NOT_SUPPORT_MODIFY = 3;

    private static final int ADD_OPERATE_TYPE = 0;

    private static final int DELETE_OPERATE_TYPE = 2;

    private static final String COMPONENT_NAME = "eReplication";

    /**
     * Value that the response's code field must equal for register to count a request as
     * successful.
     */
    private static final String SUCCESS_CODE = "00000000";

    /**
     * JSON text holding zh-cn and en-us descriptions, set as the description of every Account
     * built here.
     */
    private static final String IAM_DESCRIPTION = "{"
            + "\"zh-cn\"" + ":" + "\"IAM鉴权帐号\""
            + ","
            + "\"en-us\"" + ":" + "\"IAM authentication account\""
            + "}";

    /**
     * Only these names pass checkAndGetName; any other input ends the process with exit code 1.
     */
    private static final Set<String> IAM_USER_SET = Stream.of("op_svc_eReplication", "csha_service", "csdr_service",
            "vha_service", "ark_service").collect(Collectors.toSet());

    /**
     * Written by checkAndGetPwd once a domain token is obtained, then read by register; main
     * reaches sync only after that succeeded, because checkAndGetPwd exits otherwise.
     */
    private static String token;

    /**
     * 工具入口.
     *
     * @param args 输入参数
     */
    public static void main(String[] args) {
        SyncUnitePassword syncUnitePassword = new SyncUnitePassword();
        String userName = syncUnitePassword.checkAndGetName();
        char[] password = syncUnitePassword.checkAndGetPwd(userName);

        int result = syncUnitePassword.sync(userName, password);
        // Clears the password array before exiting with the result of sync.
        Arrays.fill(password, '0');
        System.exit(result);
    }

    private int sync(String userName, char[] password) {
        // Both requests are built before any network call, from the same name and password; they
        // differ only in operation type, 2 for delete and 0 for add.
        JSONObject deleteRequest = buildAccountRequest(userName, password, DELETE_OPERATE_TYPE);
        JSONObject addRequest = buildAccountRequest(userName, password, ADD_OPERATE_TYPE);

        // Expected as two colon-separated parts that go to RestClient as separate arguments, e.g.
        // "node:8080" gives "node" and "8080"; an empty value fails early with exit code 1.
        String urlStr = SysPropertiesUtils.getPropertyValue("config.hcs.er.om.float");
        if (VerifyUtil.isEmpty(urlStr)) {
            SystemPrint.systemPrintStr("Unite Password account register failed, server urlStr is empty.");
            return EXIT_FAILED;
        }

        RestClient client;
        try {
            String[] endpoints = urlStr.split(":");
            client = new RestClient(endpoints[0], endpoints[1]);
        } catch (AppException e) {
            LOG.error("Register account failed: " + ExceptionUtil.getErrorMessage(e), "");
            return EXIT_FAILED;
        }

        // && short-circuits, so the add request is sent only after the delete request succeeded;
        // either failure gives exit code 1.
        if (register(client, deleteRequest) && register(client, addRequest)) {
            return EXIT_SUCCESS;
        }

        return EXIT_FAILED;
    }

    private boolean register(RestClient client, JSONObject request) {
        ResponseResult responseResult;
        try {
            responseResult = client.doPost("/rest/mounpwdservice/v1/account",
                    Collections.singletonMap("X-Auth-Token", token), request.toString());
        } catch (AppException e) {
            LOG.error("Register account request failed: " + ExceptionUtil.getErrorMessage(e), "");
            return false;
        }

        // A request succeeds only when isSuccess() holds, the body is non-empty, it parses to JSON
        // with a code field, and that code equals SUCCESS_CODE; every other path returns false.
        if (responseResult.isSuccess()) {
            String response = RestAdapter.getResponseContent(responseResult.getResponse().getEntity());
            if (VerifyUtil.isEmpty(response)) {
                SystemPrint.systemPrintStr("Unite Password account register response is empty.");
                return false;
            }
            LOG.info("Register account result.", response);
            JSONObject result = JSONObject.fromObject(response);
            if (!VerifyUtil.isEmpty(result) && result.containsKey("code")) {
                String resultCode = result.getString("code");
                return SUCCESS_CODE.equals(resultCode);
            }
        }
        return false;
    }

    /**
     * Produces {componentName, subComponents:[{subComponentName, createdAccountList:[account]}]},
     * with COMPONENT_NAME in both name fields.
     */
    private JSONObject buildAccountRequest(String userName, char[] password, int operateType) {
        JSONArray subComponents = new JSONArray();
        JSONObject subComponent = new JSONObject();
        subComponent.put("subComponentName", COMPONENT_NAME);
        Account account = getIamAccount(userName, String.valueOf(password), operateType);

        subComponent.put("createdAccountList", Collections.singletonList(account));

        subComponents.add(subComponent);

        JSONObject accountJSONObject = new JSONObject();
        accountJSONObject.put("componentName", COMPONENT_NAME);
        accountJSONObject.put("subComponents", subComponents);

        return accountJSONObject;
    }

    /**
     * The same password fills both the new and old password fields. Expiry -1, account type,
     * modify type and validation URL are fixed values, while region and IP are read from
     * properties and HAInfo each time a request is built.
     */
    private Account getIamAccount(String userName, String passwd, int operateType) {
        Account account = new Account();
        account.setAccountName(userName);
        account.setAccountType(MM_APP_ACCOUNT);
        account.setPasswd(passwd);
        account.setOldPasswd(passwd);
        account.setRegion(SysPropertiesUtils.getRegionProperty("config.hcs.node.region"));
        HAInfo haInfo = HAInfo.getHAInfo();
        account.setIp(haInfo.getFloatIP());
        account.setAccountDescription(IAM_DESCRIPTION);
        account.setPasswdExpires(-1L);
        account.setOperationType(operateType);
        account.setUrlValid("/ws/bcs/validPasswd");
        account.setModifyType(NOT_SUPPORT_MODIFY);
        return account;
    }

    private char[] checkAndGetPwd(String userName) {
        int index = 0;
        char[] pwd = null;
        while (index++ < MAX_RETRY_COUNT) {
            pwd = System.console().readPassword("Enter the password of the user to be synchronized:");
            if (pwd == null || !PasswordCheckUtil.checkPasswordComplexity(String.valueOf(pwd))) {
                SystemPrint.systemPrintStr("Password invalid.");
                continue;
            }

            // Names starting with op_svc get their token from the op_svc domain named here; all
            // other accepted names use op_service.
            String domainName = userName.startsWith("op_svc") ? "op_svc_eReplication" : "op_service";

            // KmcInstance is initialised with the wcc directory under the install path on every
            // attempt, before the token request.
            KmcInstance.initComponent(PathUtil.getInstallPath() + "/LegoRuntime/conf/wcc/", true);

            Optional<String> domainToken = IamAccessMgr.getDomainToken(domainName, userName, String.valueOf(pwd));

            // A present token proves the password: it is kept for register, and the password array
            // is returned to main.
            if (domainToken.isPresent()) {
                token = domainToken.get();
                return pwd;
            }
            SystemPrint.systemPrintStr("Password incorrect.");
        }

        // Reached after five failed attempts, whether from the complexity check or the token
        // request; the process then exits with code 1.
        SystemPrint.systemPrintStr("Operation locked. Please retry after 15 minutes.");
        System.exit(1);
        return pwd;
    }

    private String checkAndGetName() {
        // readLine returns null at end of input, which is rejected the same way as a name outside
        // IAM_USER_SET.
        String userName = System.console().readLine("Enter the user name to be synchronized:");
        if (userName == null || !IAM_USER_SET.contains(userName)) {
            SystemPrint.systemPrintStr("Not support User name.");
            System.exit(1);
        }
        return userName;
    }
}
