/*
 * Runs restore commands as child processes and checks parameters against a regex and a length
 * range. The string form of runShell builds one shell command line and hands it to /bin/sh -c
 * through the array form. The array form starts the process, copies its output and error into two
 * log files on separate threads, and waits for it to exit. A non-zero exit becomes an exception
 * that is logged, printed and rethrown.
 */
package com.huawei.ism.drm.configbackup;

import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;
import com.huawei.util.ExceptionUtil;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CmdUtil {
    private static final Log logger = LogFactory.getInstance(CmdUtil.class);

    private static final String errLog = "logs/importDBErr.log";

    private static final String infoLog = "logs/importDBInput.log";

    public static void runShell(String shPath, String[] params) throws Exception {
        StringBuffer sb = new StringBuffer();
        // Each space becomes quote-space-quote, so /opt/my dir/x.sh becomes /opt/my" "dir/x.sh,
        // which the shell still reads as one word.
        sb.append(shPath.replace("\\/", "/").replace(" ", "\" \""));
        if (null != params && params.length > 0) {
            for (String param : params) {
                sb.append(" " + quoteArg(String.valueOf(param)));
            }
        }
        runShell(new String[] {"/bin/sh", "-c", sb.toString()}, new HashMap<>());
    }

    /**
     * Wraps the value in single quotes and rewrites each embedded quote as close, double-quoted
     * quote, reopen, so it's becomes 'it'"'"'s and arrives as one literal argument.
     */
    private static String quoteArg(String arg) {
        return "'" + arg.replace("'", "'\"'\"'") + "'";
    }

    /**
     * 参数校验
     */
    public static boolean checkParam(String param, String match, int minSize, int maxSize) throws Exception {
        // Bad arguments (null inputs, a negative bound, or minSize above maxSize) are logged and
        // raise an exception, while a param that is out of range or does not match gives false.
        if (param == null || match == null || 0 > minSize || 0 > maxSize || minSize > maxSize) {
            StringBuilder sb = new StringBuilder();
            sb.append("check param is error.");
            sb.append(" regEx :");
            sb.append(match);
            sb.append(" minSize :");
            sb.append(minSize);
            sb.append(" maxSize :");
            sb.append(maxSize);
            sb.append(" is error.");
            logger.info(sb.toString(), "");
            throw new Exception();

        }
        if (minSize > param.length() || maxSize < param.length()) {
            return false;

        }
        Pattern pat = Pattern.compile(match);
        Matcher mat = pat.matcher(Normalizer.normalize(param, Normalizer.Form.NFKC));

        // matches needs the whole NFKC-normalized string to fit, so with ^[a-z]+$ abc passes and
        // ABC fails.
        if (!mat.matches() || !mat.find(0) || 0 > mat.groupCount()) {
            return false;
        }

        return true;
    }

    /**
     * Runs the command as an argument list, with env added to its environment (so that a password
     * can reach it without being on its command line).
     */
    public static void runShell(String[] cmd, Map<String, String> env) throws Exception {
        logger.info("start restore configdata, please wait...", "");
        Printer.println("Start restore configdata, please wait...");
        try {
            ProcessBuilder builder = new ProcessBuilder(cmd);
            // Entries in env are added to the inherited environment and override any it already
            // holds.
            builder.environment().putAll(env);
            Process process = builder.start();

            // 获取进程的标准输入流
            InputStreamReader input = new InputStreamReader(process.getInputStream(), "utf8");
            BufferedReader inputBr = new BufferedReader(input);
            // Both streams are drained concurrently so that a child filling one pipe buffer cannot
            // block before waitFor returns.
            ErrHandleTask inputTask = new ErrHandleTask(inputBr, infoLog);
            // 获取进程的错误流
            InputStreamReader err = new InputStreamReader(process.getErrorStream(), "utf8");
            BufferedReader errBr = new BufferedReader(err);
            ErrHandleTask errTask = new ErrHandleTask(errBr, errLog);

            Thread inputT = new Thread(inputTask);
            Thread errT = new Thread(errTask);
            inputT.start();
            errT.start();
            // Printed only when the command exits with 0.
            if (process.waitFor() != 0) {
                throw new Exception("exit code " + process.exitValue());
            }
            logger.info("restore successfully, Please restart the Server.", "");
            Printer.println("Restore successfully, please restart the Server.");
        } catch (Exception e) {
            logger.error("failed restoreLinuxMysql:" + ExceptionUtil.getErrorMessage(e));
            Printer.println("Failed restoreLinuxMysql.");
            throw e;
        }

    }
}
