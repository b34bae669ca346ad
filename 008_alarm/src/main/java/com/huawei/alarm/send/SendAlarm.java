/*
 * Reports one alarm from the command line: main turns "--name value" pairs into a RequestParam,
 * validates address, port and required fields, then sends with retries. Each attempt first loads
 * the user name from the HA properties file under the install path and decrypts the password with
 * the injected decoder, storing both on the shared param. It then posts the param's JSON form
 * through a RestClientImpl that is closed after the attempt. The raise flag picks between
 * returning false and throwing LegoCheckedException, and main maps any exception to EXIT_FAIL.
 */
package com.huawei.alarm.send;

import com.huawei.alarm.common.ConstantUtil;
import com.huawei.alarm.common.RequestParam;
import com.huawei.alarm.common.RestClientImpl;
import com.huawei.alarm.common.WccTool;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.Ipv4AddressUtil;
import com.huawei.lego.core.sdk.util.Ipv6AddressUtil;
import com.huawei.lego.core.sdk.util.NumberUtil;
import com.huawei.lego.core.sdk.util.PathUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Properties;
import java.util.function.Function;

public class SendAlarm {
    private static final String TYPE = "--type";

    private static final String LISTENIP = "--listenIp";

    private static final String LISTENPORT = "--listenPort";

    private static final String PARAM = "--param";

    private static final String SEVERITY = "--severity";

    private static final String ALARMID = "--alarmId";

    private static final String CREATETIME = "--createTime";

    private static final String SEQUENCE = "--sequence";

    private static final String MO_NAME = "--moName";

    private static final String HACONFIG = "/ha/local/conf/ha.properties";

    private static final String USERKEY = "alarm.user";

    private static final String USERPWD = "alarm.password";

    /**
     * Option names that a required field may not hold, so that a missing value which swallowed the
     * next option name is rejected; MO_NAME is not listed.
     */
    private static final List<String> PARAMLIST = Arrays.asList(
            SEQUENCE,
            LISTENIP,
            LISTENPORT,
            PARAM,
            TYPE,
            SEVERITY,
            ALARMID,
            CREATETIME
    );

    private static final Log logger = LogFactory.getInstance(SendAlarm.class);

    private RequestParam param;

    /** encrypted text decoder */
    private Function<String, String> decrypt;

    /** get request param from command line and send a request in order to report an alarm. */
    public static void main(String[] args) {
        try {
            SendAlarm sender = new SendAlarm(initRequestParam(args));
            String retry = getOpt(args, "--retry", "1");
            // Clamps to at least one attempt, e.g. "--retry 0" gives 1 and "--retry 3" gives 3.
            int retryTimes = Math.max(NumberUtil.convertToInteger(retry, 1), 1);
            // With raise true, a final failure throws, and the catch below turns it into
            // EXIT_FAIL.
            sender.send(retryTimes, true);
        } catch (Exception e) {
            logger.error("sendAlarm failed: " + ExceptionUtil.getErrorMessage(e), "");
            System.exit(ConstantUtil.EXIT_FAIL);
        }
        System.exit(ConstantUtil.EXIT_SUCC);
    }

    /** constructor */
    public SendAlarm(RequestParam param) {
        this(param, WccTool.getInstance()::decrypt);
    }

    /** constructor */
    public SendAlarm(RequestParam param, Function<String, String> decrypt) {
        this.param = param;
        this.decrypt = Objects.requireNonNull(decrypt);
    }

    /** get option value from argument list */
    private static String getOpt(String[] items, String name, String defaultValue) {
        // Names without a leading dash give null.
        if (name == null || !name.startsWith("-")) {
            return null;
        }

        // Each "--" item takes the next item as its value, so values are skipped; a trailing "--"
        // item with no value throws, naming the searched option even if the trailing item is
        // another one. For ["--type","a","--retry","3"], index 0 skips to 1, then index 2 matches
        // and returns "3".
        for (int index = 0; index < items.length; index++) {
            String item = items[index];
            if (item.startsWith("--")) {
                if (++index >= items.length) {
                    throw new LegoCheckedException("missing option: " + name);
                } else if (name.equals(item)) {
                    return items[index];
                }
            } else if (item.startsWith("-")) {
                // A single-dash item ends the scan with "true", whatever name was asked for.
                return Boolean.TRUE.toString();
            }
        }

        // When nothing matched, single-dash names give "false" and double-dash names give null.
        return !name.startsWith("--") ? Boolean.FALSE.toString() : null;
    }

    /** read user name and decrypted password from the ha config file */
    private boolean initAuthority(boolean enable) {
        Properties properties = new Properties();
        // getHAConfigFile runs before the try, so its exception escapes this method even when
        // enable is false.
        File file = new File(getHAConfigFile());
        if (!file.exists()) {
            return raise(enable, "Can not find the ha.properties.");
        }

        FileInputStream fip = null;
        try {
            fip = new FileInputStream(file);
            properties.load(fip);
            param.setUserName(properties.getProperty(USERKEY));
            // The stored password is encrypted; the decoder from the constructor turns it into
            // plain text before it is put on param.
            String userPwd = this.decrypt.apply(properties.getProperty(USERPWD));
            param.setUserPwd(userPwd);
        } catch (Exception e) {
            return raise(enable, "initAuthority failed: " + ExceptionUtil.getErrorMessage(e));
        } finally {
            // Closing happens on success and failure; a close error is only logged and does not
            // change the result.
            if (null != fip) {
                try {
                    fip.close();
                } catch (IOException e) {
                    logger.error(e, "close failed");
                }
            }
        }
        return true;
    }

    /**
     * Lets callers write "return raise(...)": with enable true it formats template with args and
     * throws, otherwise it returns false.
     */
    private static boolean raise(boolean enable, String template, Object... args) {
        if (enable) {
            String message = String.format(Locale.getDefault(), template, args);
            throw new LegoCheckedException(message);
        }
        return false;
    }

    /** get path of the ha config file under the install path */
    private static String getHAConfigFile() {
        try {
            String runtimePath = PathUtil.getInstallPath();
            // The config path is the install path followed by the fixed relative path; a missing
            // file is wrapped as LegoCheckedException.
            String haConfig = runtimePath + HACONFIG;
            File file = new File(haConfig);
            if (!file.exists()) {
                throw new FileNotFoundException("ha config file not found.");
            }
            return haConfig;
        } catch (IOException e) {
            throw new LegoCheckedException("getHAConfigFile failed", e);
        }
    }

    /** send a post request in order to report an alarm message. */
    private boolean sendPostRequest(boolean raise) {
        RestClientImpl restClient = null;

        try {
            // Reads the credentials that initAuthority placed on param, so it must run after that
            // call.
            restClient = new RestClientImpl(
                    this.param.getListenIp(), this.param.getListenPort(),
                    this.param.getUserName(), this.param.getUserPwd(),
                    this.decrypt
            );
            restClient.post(param.getJSONFormatData());
        } catch (Exception e) {
            // The detailed cause is logged here because the raised message is generic.
            logger.error("send post request failed. errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            return raise(raise, "sendPostRequest failed.");
        } finally {
            if (null != restClient) {
                // The client is closed even when post fails, so each attempt opens and releases
                // its own connection.
                restClient.closeHttpClient();
            }
        }

        return true;
    }

    /**
     * send alarm
     */
    public boolean send(boolean raise) {
        // Short-circuits: no request is posted unless the credentials were loaded.
        return initAuthority(raise)
                && sendPostRequest(raise);
    }

    /**
     * <p>tries to send the alarm up to {@code retryTimes} times.</p>
     * <p>if {@code raise} is TRUE, throws LegoCheckedException when the single attempt fails
     * (retry times not greater than 1), or when all attempts have failed.</p>
     */
    public boolean send(int retryTimes, boolean raise) {
        int count = 0;
        do {
            count++;
            logger.info("send alarm at times #" + count + ": " + this.param.getJSONFormatData());

            // Inner attempts throw only when a single attempt is allowed; with several, each
            // failure returns false so the loop can try again, without any pause.
            boolean done = this.send(retryTimes <= 1 && raise);
            if (done) {
                return true;
            }
        }while (count < retryTimes);

        // Reached only after every attempt failed; count then equals retryTimes, or 1 when
        // retryTimes is below 1, e.g. retryTimes 3 reports "after 3 retry attempts".
        return raise(raise, "send alarm Failed after %s retry attempts", count);
    }

    private static RequestParam initRequestParam(String[] args) {
        RequestParam param = new RequestParam();
        // Steps one item at a time, so values are also tested as keys, and a repeated key keeps
        // its last value. For ["--type","--severity","x"], type becomes "--severity" and severity
        // "x", and checkRequestData then rejects the type. Unknown keys such as "--retry" fall to
        // default.
        for (int i = 0; i < args.length && i + 1 < args.length; i++) {
            String data = args[i + 1];
            switch (args[i]) {
                case LISTENIP:
                    param.setListenIp(data);
                    break;
                case LISTENPORT:
                    param.setListenPort(data);
                    break;
                case PARAM:
                    param.setParam(data);
                    break;
                case TYPE:
                    param.setType(data);
                    break;
                case SEVERITY:
                    param.setSeverity(data);
                    break;
                case ALARMID:
                    param.setAlarmId(data);
                    break;
                case CREATETIME:
                    param.setCreateTime(data);
                    break;
                case SEQUENCE:
                    param.setSequence(data);
                    break;
                case MO_NAME:
                    param.setMoName(data);
                    break;
                default:
                    break;
            }
        }

        // Only address, port, alarm id, type, severity and create time are required; param,
        // sequence and moName may stay unset.
        checkIPAndPort(param);
        checkRequestData(ALARMID, param.getAlarmId());
        checkRequestData(TYPE, param.getType());
        checkRequestData(SEVERITY, param.getSeverity());
        checkRequestData(CREATETIME, param.getCreateTime());
        return param;
    }

    private static void checkRequestData(String key, String data) {
        if (null == data || "".equals(data)) {
            throw new LegoCheckedException("checkRequestData failed. data is null, key=" + key);
        } else if (PARAMLIST.contains(data)) {
            throw new LegoCheckedException("checkRequestData failed, " + key + " = " + data);
        }
    }

    private static void checkIPAndPort(RequestParam param) {
        if (null != param.getListenIp() && null != param.getListenPort()) {
            if (Ipv4AddressUtil.isIPv4Address(param.getListenIp())
                    || Ipv6AddressUtil.isIPv6Address(param.getListenIp())) {
                // The regex allows four or five digits before the range check, so "443" fails
                // whatever the bounds, "08080" parses as 8080, and parseInt cannot overflow.
                if (param.getListenPort().matches("\\d{4,5}")
                        && Integer.parseInt(param.getListenPort()) >= ConstantUtil.MIN_PORT
                        && Integer.parseInt(param.getListenPort()) <= ConstantUtil.MAX_PORT) {
                    return;
                }

                throw new LegoCheckedException("check port failed. port is " + param.getListenPort());
            }

            throw new LegoCheckedException("check ip failed. ip is " + param.getListenIp());
        }

        // Missing ip or port fails before any format check.
        throw new LegoCheckedException("ip or port is null.");
    }
}
