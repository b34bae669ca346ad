/*
 * Static helpers that handle script-parameter JSON strings: they encrypt or decrypt the fields
 * marked sensitive with WccEncryptor, strip them out, check values against rules and merge one
 * parameter set over another. Rules come in two shapes: a map from parameter name to a positional
 * array (optional, length, expression, sensitive at indexes 0 to 3), or a list of maps keyed
 * "name", "sensitive", "optional", "expr" and "length". getFreezeThawFrontScriptParams chains the
 * helpers. It overlays user edits on stored freeze, unfreeze and query parameters, then decrypts
 * them with rules fetched from IHostScriptSchemeService, then overlays the decrypted public
 * parameters. The only shared state is the logger and an eagerly built instance.
 */
package com.huawei.ism.drm.util;

import com.huawei.ism.cbb.util.NumberUtil;
import com.huawei.ism.cbb.util.VerifyUtil;
import com.huawei.ism.drm.common.sdk.model.ScriptSchemeDefTemplate;
import com.huawei.ism.drm.common.sdk.model.ScriptSchemeStep;
import com.huawei.ism.drm.protection.action.service.IHostScriptSchemeService;
import com.huawei.ism.drm.protection.schedule.sdk.model.Schedule;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.WccEncryptor;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 脚本参数加解密工具类
 */
public class ScriptParamsUtils {

    /**
     * Shared by every static method for error and progress logging.
     */
    private static final Log logger = LogFactory.getInstance(ScriptParamsUtils.class);

    /**
     * Built once at class load; every public method is static, so this instance holds no per-call
     * state.
     */
    private static ScriptParamsUtils instance = new ScriptParamsUtils();

    public static ScriptParamsUtils getInstance() {
        return instance;
    }

    /**
     * 解密脚本参数中的敏感字段
     * 校验数组依次为：是否可选、长度、表达式、是否敏感
     *
     * @param paramValidation 参数名到校验数组的映射
     * @param params 脚本参数字符串
     * @return 解密后的参数
     */
    public static String decryptSensitiveParam(Map<String, String[]> paramValidation, String params) {
        // An empty input yields "{}" rather than null, so callers such as mergeParams always get
        // parseable JSON back.
        if (VerifyUtil.isEmpty(params)) {
            return new JSONObject().toString();
        }
        JSONObject jsonParams = JSONObject.fromObject(params);
        for (Object key : jsonParams.keySet()) {
            String value = jsonParams.getString((String) key);
            // Keys with no rule array are left exactly as they were; keys with a rule are
            // rewritten below.
            if (VerifyUtil.isEmpty(paramValidation.get(key))) {
                continue;
            }
            // Index 3 of the rule array is the sensitivity flag, so any array reaching this line
            // needs at least four elements.
            String sensitive = paramValidation.get(key)[3];
            String decryptValue = "";
            // Example: rule "true" with value "c1" gives WccEncryptor.decrypt("c1"); rule "false"
            // with value "h" keeps "h"; an empty value stays "" whatever the flag.
            if ("true".equals(sensitive) && !VerifyUtil.isEmpty(value)) {
                decryptValue = WccEncryptor.decrypt(value);
            }
            else if (!VerifyUtil.isEmpty(value)) {
                decryptValue = value;
            }
            jsonParams.put(key, decryptValue);
        }
        return jsonParams.toString();
    }

    /**
     * 按规则解密敏感字段
     *
     * @param data 脚本参数
     * @param rules 参数规则
     * @return 有字段被解密时返回data，否则返回null
     */
    public static JSONObject decryptSensitiveParam(JSONObject data, List<Map<String, Object>> rules) {
        // Tracks whether any field was decrypted, because the return value signals that rather
        // than carrying new data.
        boolean changed = false;
        for (Map<String, Object> rule: rules) {
            // String.valueOf turns a rule without "name" into the literal "null", which is then
            // looked up like any other key.
            String name = String.valueOf(rule.get("name"));
            if (!data.containsKey(name)) {
                continue;
            }
            // The flag is compared through String.valueOf, so both Boolean.TRUE and the string
            // "true" mark a field sensitive.
            if (!"true".equals(String.valueOf(rule.get("sensitive")))) {
                continue;
            }
            String value = data.getString(name);
            data.put(name, WccEncryptor.decrypt(value));
            changed = true;
        }
        // data is modified in place; null only tells the caller that no rule matched a sensitive
        // field present in data.
        return changed ? data : null;
    }

    /**
     * 将敏感脚本参数内容过滤掉
     * @param schedule 调度对象
     */
    public static void filterSensitiveParams(Schedule schedule) {
        Map<String, String> props = schedule.getExtParameters();
        String isUserDefinedStr = props.get("isUserDefined");
        // Only the value "0" goes on to filtering; null or any other value returns early and
        // leaves every parameter untouched.
        if (!"0".equals(isUserDefinedStr)) {
            logger.info("user use user-defined scripts.");
            return;
        }

        // The scheme id selects which rule arrays the service returns for filtering.
        String schemeId = props.get("scriptSchemeId");

        String freezeScriptParam = props.get("freezeParams");
        String thawScriptParam = props.get("unfreezeParam");
        String queryFreezeScriptParam = props.get("queryParam");
        String beforeScriptParam = props.get("beforeParam");
        String afterScriptParam = props.get("afterParam");
        String publicScriptParam = props.get("publicParam");

        logger.info("user use script scheme, filtering key of params, id: " + schemeId);

        IHostScriptSchemeService scriptSchemeService =
                ServiceLocator.getInstance()
                        .getService(IHostScriptSchemeService.class);
        // One rule map serves all six parameter strings, so a sensitive name is stripped wherever
        // it appears.
        Map<String, String[]> paramValidation = scriptSchemeService.getParamValidation(schemeId);

        // 过滤冻结脚本参数
        freezeScriptParam = filterSensitiveParam(paramValidation, freezeScriptParam);
        props.put("freezeParams", freezeScriptParam);

        //过滤解冻脚本参数
        thawScriptParam = filterSensitiveParam(paramValidation, thawScriptParam);
        props.put("unfreezeParam", thawScriptParam);

        //过滤查询冻结脚本参数
        queryFreezeScriptParam = filterSensitiveParam(paramValidation, queryFreezeScriptParam);
        props.put("queryParam", queryFreezeScriptParam);

        //过滤前置脚本参数
        beforeScriptParam = filterSensitiveParam(paramValidation, beforeScriptParam);
        props.put("beforeParam", beforeScriptParam);

        //过滤后置脚本参数
        afterScriptParam = filterSensitiveParam(paramValidation, afterScriptParam);
        props.put("afterParam", afterScriptParam);

        //过滤公共参数
        publicScriptParam = filterSensitiveParam(paramValidation, publicScriptParam);
        props.put("publicParam", publicScriptParam);

        schedule.getExtParameterDatas();
    }

    /**
     * 将敏感脚本参数内容过滤掉
     *
     * @param paramValidation 参数名到校验数组的映射
     * @param params 脚本参数字符串
     * @return 过滤后的参数
     */
    public static String filterSensitiveParam(Map<String, String[]> paramValidation, String params) {
        // Entries are removed through the iterator, which lets the loop drop keys while walking
        // the entry set.
        JSONObject jsonParams = JSONObject.fromObject(params);
        Iterator<?> it = jsonParams.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<?, ?> entry = (Map.Entry<?, ?>) it.next();
            Object key = entry.getKey();
            if (VerifyUtil.isEmpty(paramValidation.get(key))) {
                continue;
            }
            Object value = entry.getValue();
            String sensitive = paramValidation.get(key)[3];
            // Only sensitive keys with a non-empty value are dropped. Example: rules mark "pwd"
            // sensitive; {"pwd":"x","host":"h"} becomes {"host":"h"}, while {"pwd":""} is kept.
            if ("true".equals(sensitive) && !VerifyUtil.isEmpty(value)) {
                it.remove();
            }
        }
        return jsonParams.toString();
    }

    /**
     * Walks the keys of params. For each key that has a rule array it enforces the optional flag,
     * then the expression and maximum length, and throws on the first failure.
     */
    public static void validateScriptParams(Map<String, String[]> paramValidation, String params) {
        if (VerifyUtil.isEmpty(params)) {
            return;
        }
        JSONObject jsonParams = JSONObject.fromObject(params);
        for (Object key : jsonParams.keySet()) {
            String value = jsonParams.getString((String) key);
            if (VerifyUtil.isEmpty(paramValidation.get(key))) {
                continue;
            }
            String optional = paramValidation.get(key)[0];
            String length = paramValidation.get(key)[1];
            String expr = paramValidation.get(key)[2];

            // A non-optional key with an empty value fails here before the expression check; an
            // optional empty value still goes on to checkParam.
            if (!"true".equals(optional) && VerifyUtil.isEmpty(value)) {
                logger.error("check param failed , " + value + " cannot be null",
                        90160758787071L);
                throw new LegoCheckedException(1073947393L);
            }

            // The length slot must parse as an integer, otherwise Integer.parseInt throws
            // NumberFormatException instead of the validation error.
            boolean result = CommUtil.checkParam(value, expr, 0, Integer.parseInt(length));
            if (!result) {
                logger.error("check param failed , " + key + " is not match",
                        90160758787071L);
                throw new LegoCheckedException(1073947393L);
            }
        }
    }

    /**
     * Walks the rules rather than the data, so keys in param with no matching rule are never
     * checked, and rules naming absent keys are skipped.
     */
    public static void validateScriptParams(JSONObject param, List<Map<String, Object>> validations) {
        for (Map<String, Object> rule: validations) {
            String name = String.valueOf(rule.get("name"));
            if (!param.containsKey(name)) {
                continue;
            }

            String value = param.getString(name);
            // An empty value is accepted only when the rule is optional, and in that case
            // checkParam is skipped entirely.
            if (VerifyUtil.isEmpty(value)) {
                if ("true".equals(String.valueOf(rule.get("optional")))) {
                    continue;
                }
                logger.error("not provide param " + name, 90160758787071L);
                throw new LegoCheckedException(1073947393L);
            }

            // A rule without "expr" yields the string "null", which is still passed to checkParam.
            String expr = String.valueOf(rule.get("expr"));
            // 256 is passed as the fallback to convertToInteger for the "length" entry.
            Integer length = NumberUtil.convertToInteger(rule.get("length"), 256);
            boolean result = CommUtil.checkParam(value, expr, 0, length);
            if (!result) {
                logger.error("check param failed , " + name + " is not match length",
                        90160758787071L);
                throw new LegoCheckedException(1073947393L);
            }
        }
    }

    /**
     * Checks only the optional flag of each rule and does not apply the expression or length
     * rules.
     */
    public static void checkParamsNullable(Map<String, String[]> paramValidation, String params) {
        if (VerifyUtil.isEmpty(params)) {
            return;
        }
        JSONObject jsonParams = JSONObject.fromObject(params);
        for (Object key : jsonParams.keySet()) {
            // The "scriptScheme" entry is not a script parameter; it is read below as the argument
            // of the thrown error.
            if ("scriptScheme".equals((String) key)) {
                continue;
            }
            String value = jsonParams.getString((String) key);
            if (VerifyUtil.isEmpty(paramValidation.get(key))) {
                continue;
            }
            String optional = paramValidation.get(key)[0];
            if (!"true".equals(optional) && VerifyUtil.isEmpty(value)) {
                logger.error("script " + key + " cannot be null ");
                String[] errorParams = {jsonParams.getString("scriptScheme")};
                throw new LegoCheckedException(1073947466L,
                        errorParams);
            }
        }
    }

    /**
     * Finds the step at the given position and encrypts props[name] with that step's parameter
     * definitions as rules, in non-strict mode.
     */
    public static void ecryptScriptStepParams(Map<String, String> props, String position, String name,
                                         ScriptSchemeDefTemplate scheme) {
        ScriptSchemeStep step = getStepByPosition(scheme, position);
        ecryptScriptParams(props, name, step.getParams(), false);
    }

    /**
     * 按规则加密敏感字段
     *
     * @param data 脚本参数
     * @param opts 参数规则
     * @param strict 规则缺少敏感标识时是否报错
     * @return data或opts为null时返回data；有字段被加密时返回data，否则返回null
     */
    public static JSONObject ecryptScriptParams(JSONObject data, List<Map<String, Object>> opts, boolean strict) {
        // A null data or rule list is returned as is, so a null data stays null.
        if (data == null || opts == null) {
            return data;
        }
        boolean changed = false;
        for (Map<String, Object> opt: opts) {
            // In strict mode a rule without a "sensitive" key aborts the whole call; otherwise
            // that rule is ignored.
            if (!opt.containsKey("sensitive")) {
                if (strict) {
                    throw new LegoCheckedException(1073947393L);
                }
                continue;
            }
            String name = String.valueOf(opt.get("name"));
            String value = data.getString(name);
            String sensitive = String.valueOf(opt.get("sensitive"));
            // Empty values are left unencrypted, so an empty sensitive field stays empty rather
            // than becoming ciphertext.
            if ("true".equals(sensitive) && !VerifyUtil.isEmpty(value)) {
                data.put(name, WccEncryptor.encrypt(value));
                changed = true;
            }
        }
        // Same contract as the decrypt variant: data is changed in place, and null means nothing
        // was encrypted.
        return changed ? data : null;
    }

    /**
     * 加密props中指定名称的脚本参数的敏感字段
     *
     * @param props 参数集合
     * @param name 脚本参数名称
     * @param opts 参数规则
     * @param strict 规则缺少敏感标识时是否报错
     */
    public static void ecryptScriptParams(Map<String, String> props, String name, List<Map<String, Object>> opts,
            boolean strict) {
        String param = props.get(name);
        JSONObject json = JSONObject.fromObject(param);
        // props is rewritten only when something was encrypted; otherwise the original string is
        // kept as it was.
        if (ecryptScriptParams(json, opts, strict) != null) {
            props.put(name, json.toString());
        }
    }

    /**
     * Returns the first step whose position equals the argument; if none matches, a
     * LegoCheckedException is thrown rather than a null returned.
     */
    public static ScriptSchemeStep getStepByPosition(ScriptSchemeDefTemplate scheme, String position) {
        return scheme.getSteps().stream()
                .filter(e -> position.equals(e.getPosition()))
                .findFirst()
                .orElseThrow(() -> new LegoCheckedException(0L));
    }

    /**
     * 加密前台传入的敏感参数；后台已有而前台未提供的敏感参数沿用后台的值
     *
     * @param paramValidation 参数名到校验数组的映射
     * @param frontScriptParams 前台脚本参数
     * @param backScriptParams 后台脚本参数
     * @return 更新后的脚本参数
     */
    public static String updateSensitiveParam(Map<String, String[]> paramValidation, String frontScriptParams,
            String backScriptParams) {

        // jsonify maps empty input to {}, so both sides can be queried without null checks.
        JSONObject frontJsonParams = jsonify(frontScriptParams);
        JSONObject backJsonParams = jsonify(backScriptParams);

        // With no stored parameters, only sensitive keys sent from the front are encrypted, and an
        // empty front value becomes "".
        if (VerifyUtil.isEmpty(backJsonParams)) {
            for (Map.Entry<String, String[]> paramInfo : paramValidation.entrySet()) {
                String paramKey = paramInfo.getKey();
                String sensitive = paramInfo.getValue()[3];
                if (frontJsonParams.containsKey(paramKey) && "true".equals(sensitive)) {
                    String frontValue = frontJsonParams.getString(paramKey);
                    String encryptFrontValue = VerifyUtil.isEmpty(frontValue) ? "" : WccEncryptor.encrypt(frontValue);
                    frontJsonParams.put(paramKey, encryptFrontValue);
                }
            }
        }
        else {
            for (Map.Entry<String, String[]> paramInfo : paramValidation.entrySet()) {
                String paramKey = paramInfo.getKey();
                String sensitive = paramInfo.getValue()[3];
                // In this branch, a sensitive key sent from the front end but absent from the
                // stored parameters is encrypted as well.
                if ((backJsonParams.containsKey(paramKey) || frontJsonParams.containsKey(paramKey))
                        && "true".equals(sensitive)) {
                    // A sensitive key that only the stored side has is copied across as stored,
                    // without encrypting it again. Example: front {"host":"h"}, back {"pwd":"c"}
                    // gives {"host":"h","pwd":"c"}.
                    if (!frontJsonParams.containsKey(paramKey)) {
                        String backValue = backJsonParams.getString(paramKey);
                        frontJsonParams.put(paramKey, backValue);
                        continue;
                    }
                    // When the front supplies the key, its value replaces the stored one and is
                    // encrypted. Stored non-sensitive values are never carried over, so the
                    // front's own keys set the rest of the result.
                    String frontValue = frontJsonParams.getString(paramKey);
                    String encryptFrontValue = VerifyUtil.isEmpty(frontValue) ? "" : WccEncryptor.encrypt(frontValue);
                    frontJsonParams.put(paramKey, encryptFrontValue);
                }
            }
        }
        return frontJsonParams.toString();
    }

    /**
     * Parses non-empty text and otherwise returns a new empty object, so callers never receive
     * null.
     */
    private static JSONObject jsonify(String data) {
        JSONObject json;
        if (!VerifyUtil.isEmpty(data)) {
            json = JSONObject.fromObject(data);
        }
        else {
            json = new JSONObject();
        }
        return json;
    }

    /**
     * Applies fixed limits to free-form user parameters: at most 128 pairs, keys up to 128
     * characters and values up to 512 characters. The first violation throws.
     */
    public static void validateUserDefinedParams(String userScriptParams) {
        if (VerifyUtil.isEmpty(userScriptParams)) {
            return;
        }
        JSONObject jsonParams = JSONObject.fromObject(userScriptParams);
        for (Object key : jsonParams.keySet()) {
            String value = jsonParams.getString((String) key);
            if (VerifyUtil.isEmpty(key)) {
                logger.error("script param key：" + key + " cannot be null ");
                throw new LegoCheckedException(1073947393L);
            }
            if(jsonParams.size() > 128) {
                logger.error("The number of parameters cannot exceed 128 pairs");
                throw new LegoCheckedException(1073947393L);
            }
            if (((String) key).length() > 128) {
                logger.error("script param key: " + key + "length cannot be greater than 128",
                        90160758787071L);
                throw new LegoCheckedException(1073947393L);
            }
            if(value.length() > 512){
                logger.error("script param value of key: " + key + " length cannot be greater than 512",
                        90160758787071L);
                throw new LegoCheckedException(1073947393L);
            }
        }
    }

    /**
     * 获取前台用户编辑的如下类型的脚本参数：<br>
     *     1、冻结脚本参数 <br>
     *     2、解冻脚本参数 <br>
     *     3、查询冻结/解冻状态需要的参数 <br>
     * 将用户参数与公共参数合并，并对敏感字段解密后返回
     *
     * @param extParameters 扩展参数
     * @return 脚本参数
     */
    public static Map<String, String> getFreezeThawFrontScriptParams(Map<String, String> extParameters) {
        // Order matters: user edits override stored values first, then the result is decrypted,
        // then public parameters are laid over the top.
        Map<String, String> scriptParams = new HashMap<>();
        String schemeId = extParameters.get("scriptSchemeId");

        //冻结脚本参数
        String freezeScriptParam = extParameters.get("freezeParams");
        String userFreezeScriptParam = extParameters.get("userFreezeParam");
        freezeScriptParam = mergeParams(userFreezeScriptParam, freezeScriptParam);

        //解冻脚本参数
        String unfreezeScriptParam = extParameters.get("unfreezeParam");
        String userUnfreezeScriptParam = extParameters.get("userUnfreezeParam");
        unfreezeScriptParam = mergeParams(userUnfreezeScriptParam, unfreezeScriptParam);

        //查询冻结脚本参数
        String queryFreezeScriptParam = extParameters.get("queryParam");
        String userQueryFreezeScriptParam = extParameters.get("userQueryParam");
        queryFreezeScriptParam = mergeParams(userQueryFreezeScriptParam, queryFreezeScriptParam);

        //公共参数
        String publicScriptParam = extParameters.get("publicParam");


        IHostScriptSchemeService scriptSchemeService =
                ServiceLocator.getInstance()
                        .getService(IHostScriptSchemeService.class);
        Map<String, String[]> paramValidation = scriptSchemeService.getParamValidation(schemeId);

        // Public parameters are decrypted on their own before merging, so their sensitive fields
        // are plain text in every merged result.
        publicScriptParam = decryptSensitiveParam(paramValidation, publicScriptParam);



        //将敏感字段解密
        freezeScriptParam = decryptSensitiveParam(paramValidation, freezeScriptParam);
        unfreezeScriptParam = decryptSensitiveParam(paramValidation, unfreezeScriptParam);
        queryFreezeScriptParam = decryptSensitiveParam(paramValidation, queryFreezeScriptParam);

        // Public values win on duplicate keys. Example: freeze {"a":"1"}, user {"a":"2"}, public
        // {"a":"3","b":"x"} end as {"a":"3","b":"x"}.
        freezeScriptParam = mergeParams(publicScriptParam, freezeScriptParam);
        unfreezeScriptParam = mergeParams(publicScriptParam, unfreezeScriptParam);
        queryFreezeScriptParam = mergeParams(publicScriptParam, queryFreezeScriptParam);

        scriptParams.put("freezeParams", freezeScriptParam);
        scriptParams.put("unfreezeParam", unfreezeScriptParam);
        scriptParams.put("queryParam", queryFreezeScriptParam);

        return scriptParams;
    }

    /**
     * 将MergedScriptParam参数合并到ScriptParam参数上
     * 如果ScriptParam和MergedScriptParam存在同名的键，则优先使用MergedScriptParam的值覆盖ScriptParam的值
     * @param mergedScriptParam 要合并进来的脚本参数
     * @param scriptParam 被合并的基础脚本参数
     * @return 合并后的脚本参数
     */
    public static String mergeParams(String mergedScriptParam, String scriptParam) {
        // An empty overlay leaves this map empty, and the base is returned re-serialized with no
        // changes.
        Map<Object, Object> mergedScriptJsonParam = new HashMap<>();
        if (!VerifyUtil.isEmpty(mergedScriptParam)) {
            mergedScriptJsonParam = (Map<Object, Object>) JSONObject.toBean(mergedScriptParam, Map.class);
        }
        // Unlike the overlay, the base string is not checked for emptiness before parsing.
        JSONObject scriptJsonParam = JSONObject.fromObject(scriptParam);
        // putAll copies every overlay entry, so the overlay wins on shared keys: base
        // {"a":"1","b":"2"} with overlay {"a":"9"} gives {"a":"9","b":"2"}.
        scriptJsonParam.putAll(mergedScriptJsonParam);
        return scriptJsonParam.toString();
    }

    public static void validateSchemeScriptParams(Map<String, String[]> paramValidation, String params) {
        if (VerifyUtil.isEmpty(params)) {
            return;
        }
        JSONObject jsonParams = JSONObject.fromObject(params);
        // Walks the rules rather than the JSON keys. Parameters without a rule pass unchecked, and
        // the sensitivity slot at index 3 is not used.
        for (Map.Entry<String, String[]> entry : paramValidation.entrySet()) {
            String key = entry.getKey();
            if(!jsonParams.containsKey(key)) {
                continue;
            }
            String[] validation = entry.getValue();
            String value = jsonParams.getString(key);
            int i = 0;

            // The counter reads the first three slots in order: optional, length, then expression.
            String optional = validation[i++];
            String length = validation[i++];
            String expr = validation[i++];

            // 校验参数是否合法
            boolean result = validateParam(value, optional, length, expr);
            if (!result) {
                logger.error("check param failed , " + key + " is not match",
                        90160758787071L);
                throw new LegoCheckedException(1073947393L);
            }
        }
    }

    /**
     * A non-optional empty value is rejected; any other value, including an optional empty one, is
     * judged by checkParam against a range of 0 up to the parsed length.
     */
    private static boolean validateParam(String value, String optional, String length, String expr) {
        if (!"true".equals(optional) && VerifyUtil.isEmpty(value)) {
            return false;
        }
        return CommUtil.checkParam(value, expr, 0, Integer.parseInt(length));
    }
}
