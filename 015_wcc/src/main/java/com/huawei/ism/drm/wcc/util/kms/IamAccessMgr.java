/*
 * Wraps REST calls to an IAM service, reached through a host name built from a system property,
 * and uses Jackson to serialize request models and parse responses. Tokens come from POST
 * /v3/auth/tokens with password authentication: the token itself is read from the X-Subject-Token
 * response header, while domain and user ids are read from the JSON body. getToken and getProject
 * create a project named project_svc under the op_svc_eReplication domain, using an op_service
 * token, when it is missing. modifyPwd changes the op_svc_eReplication password. Service passwords
 * are read from system properties and decrypted with KmcInstance before use.
 */
package com.huawei.ism.drm.wcc.util.kms;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.ism.drm.wcc.rest.client.ResponseResult;
import com.huawei.ism.drm.wcc.rest.client.RestAdapter;
import com.huawei.ism.drm.wcc.rest.client.RestClient;
import com.huawei.ism.drm.wcc.util.kmc.CryptLogger;
import com.huawei.ism.drm.wcc.util.kmc.KmcInstance;
import com.huawei.ism.drm.wcc.util.kms.model.request.Auth;
import com.huawei.ism.drm.wcc.util.kms.model.request.CreateProjectRequest;
import com.huawei.ism.drm.wcc.util.kms.model.request.Domain;
import com.huawei.ism.drm.wcc.util.kms.model.request.Identity;
import com.huawei.ism.drm.wcc.util.kms.model.request.Password;
import com.huawei.ism.drm.wcc.util.kms.model.request.Project;
import com.huawei.ism.drm.wcc.util.kms.model.request.ProjectRequest;
import com.huawei.ism.drm.wcc.util.kms.model.request.Scope;
import com.huawei.ism.drm.wcc.util.kms.model.request.TokenRequest;
import com.huawei.ism.drm.wcc.util.kms.model.request.UpdateUser;
import com.huawei.ism.drm.wcc.util.kms.model.request.UpdateUserRequest;
import com.huawei.ism.drm.wcc.util.kms.model.request.User;
import com.huawei.ism.drm.wcc.util.kms.model.response.ProjectList;
import com.huawei.ism.drm.wcc.util.kms.model.response.ProjectResponse;
import com.huawei.ism.drm.wcc.util.kms.model.response.TokenResponse;
import com.huawei.ism.drm.wcc.util.utils.SysPropertiesUtils;
import com.huawei.kmc.common.AppException;
import com.huawei.kmc.common.ILogger;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;

import org.apache.commons.lang3.StringUtils;
import org.apache.hc.client5.http.impl.classic.CloseableHttpResponse;
import org.apache.hc.core5.http.NameValuePair;

public class IamAccessMgr {

    private static final ILogger LOG = new CryptLogger();

    /**
     * Resolved once at class load from the config.hcs.domain property with a fixed prefix, and
     * every client in this class uses this host.
     */
    private static final String IAM_DOMAIN = "iam-cache-proxy." + SysPropertiesUtils.getPropertyValue("config"
        + ".hcs.domain");

    /**
     * One shared mapper serves all request serialization and response parsing.
     */
    private static final ObjectMapper OBJECT_MAPPER = new ObjectMapper();

    /**
     * 获取IAM有权限的用户的token。
     *
     * @return 访问kms的token
     */
    public static Optional<String> getToken() {
        try {
            RestClient client = new RestClient(IAM_DOMAIN, "26335");
            // A project-scoped request for op_svc_eReplication in project_svc, so the issued token
            // is tied to that project.
            TokenRequest request = buildSvcProjectTokenRequest();
            String requestStr = OBJECT_MAPPER.writeValueAsString(request);
            ResponseResult response = client.doPost("/v3/auth/tokens?nocatalog", new HashMap<>(), requestStr);

            if (response.isSuccess()) {
                CloseableHttpResponse responseInfo = response.getResponse();
                // The token is the value of the X-Subject-Token header, matched
                // case-insensitively; if that header is absent the result is empty.
                return Optional.of(Arrays.stream(responseInfo.getHeaders())
                    .filter(header -> "X-Subject-Token".equalsIgnoreCase(header.getName())).findAny()
                    .map(NameValuePair::getValue)).orElse(Optional.empty());
            } else if (response.getResponse().getCode() == 400) {
                // A 400 answer is handled by creating project_svc and sending the same request
                // once more through postToken, whose failure yields empty with no further retry.
                LOG.info("Get token failed. Try to create project.");
                // Passing an empty token makes createProject log in as op_service itself.
                createProject(client, "");
                return postToken(client, requestStr);
            } else {
                LOG.error("Get token failed.");
                return Optional.empty();
            }
        } catch (Exception e) {
            // Any exception, including a failed project creation in the 400 branch, is logged and
            // turned into empty, so callers only see absence.
            LOG.error(String.format(Locale.ENGLISH, "Get token catch exception. e:%s", e.getMessage()));
            return Optional.empty();
        }
    }

    /**
     * 获取业务租户token。
     *
     * @return token
     */
    public static Optional<String> getDomainToken(String domain, String userName, String pwd) {
        try {
            RestClient client = new RestClient(IAM_DOMAIN, "26335");
            // Domain-scoped request: the named domain is both the user's domain and the scope.
            TokenRequest request = getTokenRequest(domain, userName, pwd);
            String requestStr = OBJECT_MAPPER.writeValueAsString(request);

            // Only client-creation and serialization errors are caught here; a non-success answer
            // already arrives from postToken as empty.
            return postToken(client, requestStr);
        } catch (AppException e) {
            LOG.error(String.format(Locale.ENGLISH, "Create rest client failed. e:%s", e.getMessage()));
        } catch (JsonProcessingException e) {
            LOG.error(String.format(Locale.ENGLISH, "Parse request failed. e:%s", e.getMessage()));
        }

        return Optional.empty();
    }

    private static Optional<String> postToken(RestClient client, String requestStr) throws AppException {
        // Makes one POST; a non-success status yields empty without logging, and so does a missing
        // X-Subject-Token header.
        ResponseResult res = client.doPost("/v3/auth/tokens?nocatalog", new HashMap<>(), requestStr);
        if (res.isSuccess()) {
            CloseableHttpResponse responseInfo = res.getResponse();
            return Optional.of(Arrays.stream(responseInfo.getHeaders())
                .filter(header -> "X-Subject-Token".equalsIgnoreCase(header.getName())).findAny()
                .map(NameValuePair::getValue)).orElse(Optional.empty());
        }

        return Optional.empty();
    }

    /**
     * 获取project id。
     *
     * @param token 访问iam的token
     * @return project id
     * @throws Exception 获取失败
     */
    public static String getProject(String token) throws Exception {
        // A null or empty token is rejected before any request is made.
        if (StringUtils.isEmpty(token)) {
            throw new AppException("Token empty. Get project id failed.");
        }

        RestClient client = new RestClient(IAM_DOMAIN, "26335");
        Map<String, String> header = Collections.singletonMap("X-Auth-Token", token);
        // Looks projects up by the fixed name project_svc, authorised by the caller's token.
        ResponseResult response = client.doGet("/v3/projects?name=project_svc", header);

        if (response.isSuccess()) {
            // 获取并解析响应
            String res = RestAdapter.getResponseContent(response.getResponse().getEntity());
            ProjectList projects = OBJECT_MAPPER.readValue(res, ProjectList.class);

            // 如果找不到默认project_svc，则先创建
            if (projects.getProjects().isEmpty()) {
                LOG.info("Need create default project_svc.");
                // Creation does not reuse the caller's token: the empty string makes createProject
                // fetch an op_service token.
                return createProject(client, "");
            } else {
                // When several projects match, the first one in the returned list is taken.
                return projects.getProjects().get(0).getId();
            }
        } else {
            // A failed lookup throws rather than returning empty, and
            // HardwareCallback.getProjectId passes that exception on.
            LOG.error("Get project id from iam failed.");
            throw new AppException("Get project id from iam failed.");
        }
    }

    /**
     * 创建project id。
     *
     * @param token 访问iam的token
     * @return project id
     * @throws Exception 创建失败
     */
    public static String createProject(RestClient client, String token) throws Exception {
        // An empty or null token is replaced by an op_service token; a non-empty token is used as
        // given.
        if (StringUtils.isEmpty(token)) {
            token = getServiceToken(client);
        }

        // 创建projectrequest
        Map<String, String> header = Collections.singletonMap("X-Auth-Token", token);
        // The domain id comes from a separate op_svc_eReplication login, so the project is created
        // in that user's domain while the request is authorised by the token above.
        String domainId = getDomainId(client);
        CreateProjectRequest project = CreateProjectRequest.builder().name("project_svc").domainId(domainId).build();
        ProjectRequest projectRequest = ProjectRequest.builder().project(project).build();
        String request = OBJECT_MAPPER.writeValueAsString(projectRequest);

        // A non-success status throws, which getToken turns into empty and getProject passes on.
        ResponseResult response = client.doPost("/v3/projects", header, request);

        if (response.isSuccess()) {
            LOG.info("Create project success.");
            // 获取并解析响应
            String res = RestAdapter.getResponseContent(response.getResponse().getEntity());
            ProjectResponse projectResponse = OBJECT_MAPPER.readValue(res, ProjectResponse.class);

            // The new project's id is read from the JSON body, not from a header.
            return projectResponse.getProject().getId();
        } else {
            LOG.error("Create project_svc failed.");
            throw new AppException("Create project_svc failed.");
        }
    }

    private static String getDomainId(RestClient client) throws AppException, IOException {
        // Unlike getToken, this login is domain-scoped, and the domain id is read from
        // token.domain.id in the response body.
        TokenRequest request = buildSvcTokenRequest();
        String requestStr = OBJECT_MAPPER.writeValueAsString(request);
        ResponseResult response = client.doPost("/v3/auth/tokens?nocatalog", new HashMap<>(), requestStr);

        if (response.isSuccess()) {
            LOG.info("Get domain info success.");
            String res = RestAdapter.getResponseContent(response.getResponse().getEntity());
            TokenResponse tokenResponse = OBJECT_MAPPER.readValue(res, TokenResponse.class);

            return tokenResponse.getToken().getDomain().getId();
        } else {
            LOG.error("Get svc domain id failed.");
            throw new AppException("Get svc domain id failed.");
        }
    }

    private static String getServiceToken(RestClient client) throws Exception {
        TokenRequest request = buildServiceTokenRequest();
        ResponseResult response = client.doPost("/v3/auth/tokens?nocatalog", new HashMap<>(),
            OBJECT_MAPPER.writeValueAsString(request));

        if (response.isSuccess()) {
            CloseableHttpResponse responseInfo = response.getResponse();
            // A success without the X-Subject-Token header throws a plain Exception, while a
            // failure status throws AppException.
            return Arrays.stream(responseInfo.getHeaders())
                .filter(header -> "X-Subject-Token".equalsIgnoreCase(header.getName())).findAny()
                .map(NameValuePair::getValue).orElseThrow(() -> new Exception("Get op_service token failed."));
        } else {
            LOG.error("Get op_service token failed.");
            throw new AppException("Get op_service token failed.");
        }
    }

    private static TokenRequest buildSvcTokenRequest() throws AppException {
        // The password is stored encrypted in a system property and is decrypted with KmcInstance
        // each time a request is built.
        String pwdCipher = SysPropertiesUtils.getPropertyValue("op.svc.eReplicationPwd");
        String pwd = KmcInstance.decrypt(pwdCipher);

        return getTokenRequest("op_svc_eReplication", "op_svc_eReplication", pwd);
    }

    private static TokenRequest buildServiceTokenRequest() throws AppException {
        String pwdCipher = SysPropertiesUtils.getPropertyValue("IAM.service.password");
        String pwd = KmcInstance.decrypt(pwdCipher);
        String opUserName = SysPropertiesUtils.getPropertyValue("IAM.service.name");
        // IAM.service.name may hold several comma-separated names and only the first is used, so
        // "a,b" logs in as "a".
        String[] opUsers = opUserName.split(",");

        return getTokenRequest("op_service", opUsers[0], pwd);
    }

    private static TokenRequest getTokenRequest(String domainName, String userName, String pwd) {
        // The same Domain object serves as the user's domain and as the token scope, which makes
        // the token domain-scoped.
        Domain domain = Domain.builder().name(domainName).build();
        User user = User.builder().name(userName).password(pwd).domain(domain).build();
        Password password = Password.builder().user(user).build();
        // Password is the only authentication method sent.
        Identity identity = Identity.builder().methods(Collections.singletonList("password")).password(password)
            .build();
        Scope scope = Scope.builder().domain(domain).build();
        Auth auth = Auth.builder().identity(identity).scope(scope).build();
        TokenRequest request = new TokenRequest();
        request.setAuth(auth);

        return request;
    }

    private static TokenRequest buildSvcProjectTokenRequest() throws AppException {
        String pwdCipher = SysPropertiesUtils.getPropertyValue("op.svc.eReplicationPwd");
        String pwd = KmcInstance.decrypt(pwdCipher);
        Domain domain = Domain.builder().name("op_svc_eReplication").build();
        User user = User.builder().name("op_svc_eReplication").password(pwd).domain(domain).build();
        Password password = Password.builder().user(user).build();
        Identity identity = Identity.builder().methods(Collections.singletonList("password")).password(password)
            .build();
        // The scope names project_svc rather than giving an id, and getToken reacts to a 400 for
        // this request by creating the project and retrying.
        Project project = Project.builder().name("project_svc").build();

        Scope scope = Scope.builder().project(project).build();
        Auth auth = Auth.builder().identity(identity).scope(scope).build();
        TokenRequest request = new TokenRequest();
        request.setAuth(auth);

        return request;
    }

    /**
     * 修改opsvc密码。
     *
     * @param pwd 新密码
     * @return 修改结果
     */
    public static Optional<String> modifyPwd(String pwd) {
        try {
            // A single domain-scoped op_svc_eReplication login supplies both the token (from the
            // header) and the user id (from the body).
            TokenRequest request = buildSvcTokenRequest();
            String requestStr = OBJECT_MAPPER.writeValueAsString(request);

            RestClient client = new RestClient(IAM_DOMAIN, "26335");
            ResponseResult res = client.doPost("/v3/auth/tokens?nocatalog", new HashMap<>(), requestStr);
            Optional<String> token = Optional.empty();
            String userId = null;

            if (res.isSuccess()) {
                CloseableHttpResponse responseInfo = res.getResponse();
                // A success without the X-Subject-Token header throws and ends in the catch block,
                // which returns the exception message.
                token = Optional.of(Arrays.stream(responseInfo.getHeaders())
                    .filter(header -> "X-Subject-Token".equalsIgnoreCase(header.getName())).findAny()
                    .map(NameValuePair::getValue)).orElseThrow(() -> new Exception("Get " + "op_svc_eReplication "
                    + "token failed."));

                String content = RestAdapter.getResponseContent(res.getResponse().getEntity());
                TokenResponse tokenResponse = OBJECT_MAPPER.readValue(content, TokenResponse.class);
                userId = tokenResponse.getToken().getUser().getId();
            }

            // A failed login leaves the token empty and userId null, which leads to the fixed
            // failure message below.
            if (token.isPresent() && !StringUtils.isEmpty(userId)) {
                Map<String, String> header = Collections.singletonMap("X-Auth-Token", token.get());
                // The user id is put into the path template, so id u1 gives /v3-ext/users/u1.
                String url = "/v3-ext/users/{user_id}".replace("{user_id}", userId);
                // The new password is sent as given, not decrypted.
                UpdateUser user = UpdateUser.builder().password(pwd).build();
                UpdateUserRequest userRequest = UpdateUserRequest.builder().user(user).build();
                ResponseResult response = client.doPut(url, header, OBJECT_MAPPER.writeValueAsString(userRequest));

                if (!response.isSuccess()) {
                    // The result is inverted: a present value is an error message, and empty means
                    // the password was changed.
                    return Optional.of("Iam return failed for modify pwd.");
                }
            } else {
                return Optional.of("Get op_svc_eReplication token or user id failed.");
            }

            return Optional.empty();
        } catch (Exception exception) {
            LOG.error(String.format(Locale.ENGLISH, "Modify pwd failed. exception: %s", exception.getMessage()));
            // Any exception, including JSON or header errors, is returned as its message rather
            // than thrown.
            return Optional.of(exception.getMessage());
        }
    }
}
