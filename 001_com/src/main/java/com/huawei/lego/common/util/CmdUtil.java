/*
 * Runs external commands and scripts for installation and reports the outcome through the install
 * log. Script paths become a shell command string, with spaces quoted and parameters appended.
 * That string goes to a runShell variant, which runs it through /bin/sh -c, logs or prints each
 * output line and waits for the exit. The execStrCmd and execCmd paths instead start an argument
 * list directly, add the given variables to the environment, feed lines to standard input and
 * return true only on exit code 0. setLinuxWithoutRoot builds a fixed series of chmod and chown
 * commands from configured names and runs them one by one.
 */
package com.huawei.lego.common.util;

import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.dto.InstallScript;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

public class CmdUtil {
    /**
     * Log files that the reader threads in execStrCmd write the child's standard output and
     * standard error into; as relative paths they resolve against the working directory.
     */
    private static final String ERRLOG = "logs/importDBErr.log";

    private static final String INFOLOG = "logs/importDBInput.log";

    private static Log logger = LogFactory.getInstance(CmdUtil.class);

    /**
     * Resolves the script path, checks that the file exists and runs it; a missing file or a null
     * script is only logged, never thrown.
     */
    public static void runInstallScript(InstallScript script) {
        if (null != script) {
            String scriptPath = script.getName();
            boolean absPath = script.isAbsolutePath();
            String[] params = script.getParams();

            // A relative name is appended directly to the base path, so whether a separator sits
            // between them depends on the base path value.
            if (!absPath) {
                scriptPath = InstallConstant.getsBasePath() + script.getName();
            }

            // 判断文件是否存在
            File tmpFile = new File(scriptPath);
            if (!tmpFile.exists()) {
                logger.error("the script is not exists: " + tmpFile.getName(), "");
                return;
            }

            StringBuffer sb = new StringBuffer();
            String command = scriptPath;
            sb.append(command);
            Properties props = System.getProperties();
            String os = props.getProperty("os.name");
            // The platform is chosen by a substring match on the os.name system property; on
            // Windows the raw path and params go to runbatParams without being joined.
            if (os.contains("Windows")) {
                runbatParams(sb.toString(), params);
            } else {
                // Parameters are appended unquoted with single spaces, so the shell splits them
                // again: params {"a", "b c"} reach the script as three arguments a, b and c.
                if (null != params && params.length > 0) {
                    for (String param : params) {
                        sb.append(" " + param);
                    }
                }
                // Errors from starting or waiting on the shell are logged, not propagated to the
                // caller.
                try {
                    runShell(sb.toString());
                } catch (IOException e) {
                    logger.error("Install System Script Error:", e, "");
                } catch (InterruptedException e) {
                    logger.error("Install System Script Error:", e, "");
                }
            }
        } else {
            logger.info("Install System Script: null", "");
        }
    }

    /**
     * Builds a cmd /c start /b command line from the path and params after checking that the file
     * exists.
     */
    public static void runbatParams(String path, String[] params) {
        File file = new File(path);
        if (!file.exists()) {
            logger.error("runbatParams error, return, file is not exists: " + file.getName(), "");
            return;
        }
        StringBuffer sb = new StringBuffer();

        sb.append("cmd /c start /b ");
        // Each space becomes a quote-space-quote pair, so C:\My Dir\a.bat becomes C:\My"
        // "Dir\a.bat, which is read as one token; the \/ to / replacement normalises escaped
        // slashes.
        sb.append(path.replace("\\/", "/").replace(" ", "\" \""));

        if (null != params && params.length > 0) {
            for (String param : params) {
                sb.append(" " + param);
            }
        }
    }

    /**
     * setLinuxWithoutRoot
     *
     * @param savaPath 安装路径
     * @throws IOException          IO异常
     * @throws InterruptedException interruptedException
     */
    public static void setLinuxWithoutRoot(String savaPath) throws IOException, InterruptedException {
        // The install directory must exist, or FileNotFoundException is thrown before any command
        // is built.
        File tmpPath = new File(savaPath);
        if (!tmpPath.exists()) {
            throw new FileNotFoundException("setLinuxWithoutRoot failed.");
        }

        List<String> lists = new ArrayList<>();
        // Fallback account names; when the start-user info file exists, all three are read from
        // configuration instead.
        String serverUser = "ICUser";
        String serverUserGroup = "lego";
        String webUser = "ICUser";

        if (isConfigExits()) {
            serverUser = LegoResourceManager.getProValue("custom.user.name");
            serverUserGroup = LegoResourceManager.getProValue("custom.user.group");
            webUser = LegoResourceManager.getProValue("tomcat.user.name");
        }

        // Every name must pass ParamCheck.checkUserName before it is concatenated into shell
        // commands; any failure aborts with IOException and nothing runs.
        if (!ParamCheck.checkUserName(serverUser) || !ParamCheck.checkUserName(serverUserGroup)
                || !ParamCheck.checkUserName(webUser)) {
            throw new IOException("get system user from startinfo.properties failed.");
        }

        StringBuffer sb = new StringBuffer();
        // sb holds the install path with its spaces quoted, used as the prefix for the sub-paths
        // below.
        sb.append(savaPath.replace("\\/", "/").replace(" ", "\" \""));

        // Both branches build the same sub-paths and differ only in whether a slash is inserted:
        // /opt/app/ and /opt/app both give /opt/app/Runtime/LegoRuntime.
        if (savaPath.endsWith("/")) {
            String path = sb.toString() + LegoResourceManager.getProValue("install.lego_version.platform.runtime");
            String jrePath = sb.toString() + LegoResourceManager.getProValue("install.java.name");
            String tomcatPath = sb.toString() + LegoResourceManager.getProValue("install.lego_version.frontend.war");
            String legoRuntimePath = sb.toString() + "Runtime/LegoRuntime";
            lists.add("chmod 700 -R " + path + "/*");
            lists.add("chown -R " + serverUser + ":" + serverUserGroup + " " + path);

            lists.add("chmod 750 " + savaPath);
            lists.add("chown  " + serverUser + ":" + serverUserGroup + " " + savaPath);

            lists.add("chmod 750 " + legoRuntimePath);
            lists.add("chmod 750 " + path + "/");
            lists.add("chmod 750 -R " + jrePath);
            lists.add("chmod 750 -R " + tomcatPath);
            // The web part is owned by the web user but keeps the server group.
            lists.add("chown -R " + webUser + ":" + serverUserGroup + " " + tomcatPath);
        } else {
            String path = sb.toString() + "/" + LegoResourceManager.getProValue("install.lego_version.platform.runtime");
            String jrePath = sb.toString() + "/" + LegoResourceManager.getProValue("install.java.name");
            String tomcatPath = sb.toString() + "/" + LegoResourceManager.getProValue("install.lego_version.frontend.war");
            String legoRuntimePath = sb.toString() + "/Runtime/LegoRuntime";
            lists.add("chmod 700 -R " + path + "/*");
            lists.add("chown -R " + serverUser + ":" + serverUserGroup + " " + path);

            lists.add("chmod 750 " + savaPath);
            lists.add("chmod 750 " + legoRuntimePath);
            lists.add("chown  " + serverUser + ":" + serverUserGroup + " " + savaPath);

            lists.add("chmod 750 " + path + "/");
            lists.add("chmod 750 -R " + jrePath);
            lists.add("chmod 750 -R " + tomcatPath);
            lists.add("chown -R " + webUser + ":" + serverUserGroup + " " + tomcatPath);
        }

        // Commands run in sequence; runShell logs each exit code without checking it, so a failing
        // chmod or chown does not stop the commands after it.
        for (String cmd : lists) {
            runShell(cmd);
        }

    }

    /**
     * True when the file named by start.user.info.file exists under the install base path; its
     * contents are not read here.
     */
    private static Boolean isConfigExits() {
        String deployFile = InstallConstant.getsBasePath() + LegoResourceManager.getProValue("start.user.info.file");
        File file = new File(deployFile);
        if (file.exists()) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }

    /**
     * Throws FileNotFoundException for a missing script; otherwise quotes the spaces in the path,
     * appends the params unquoted and runs the result through the shell.
     */
    public static void runShell(String shPath, String[] params) throws IOException, InterruptedException {
        File file = new File(shPath);
        if (!file.exists()) {
            throw new FileNotFoundException("can not find the script: " + file.getName());
        }
        StringBuffer sb = new StringBuffer();

        sb.append(shPath.replace("\\/", "/").replace(" ", "\" \""));
        if (null != params && params.length > 0) {
            for (String param : params) {
                sb.append(" " + param);
            }
        }

        runShell(sb.toString());
    }

    /**
     * runShell
     *
     * @param shPath The path of the shell
     * @param params shell params
     * @param result text to look for in the shell output
     * @return true if the output contains result
     */
    public static boolean runShell(String shPath, String[] params, String result) {
        // Builds the command the same way as the two-argument runShell, but a missing script is
        // logged and returns false instead of throwing.
        File file = new File(shPath);
        if (!file.exists()) {
            logger.error("runShell failed, file is not exists: " + file.getName(), "");
            return false;
        }
        StringBuffer sb = new StringBuffer();

        sb.append(shPath.replace("\\/", "/").replace(" ", "\" \""));
        if (null != params && params.length > 0) {
            for (String param : params) {
                sb.append(" " + param);
            }
        }

        return runShell(sb.toString(), result);
    }

    /**
     * Runs shStr through /bin/sh -c with stderr merged into stdout and logs each line. Output is
     * drained to EOF before waitFor, so a child that fills the pipe buffer cannot block forever.
     * The exit code is only logged. A read error is logged and the method still waits; start
     * failures and interruption propagate.
     */
    public static void runShell(String shStr) throws IOException, InterruptedException {
        Process process = new ProcessBuilder("/bin/sh", "-c", shStr).redirectErrorStream(true).start();
        LineNumberReader input = null;
        try {
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            input = new LineNumberReader(ir);
            String line;
            while ((line = FileUtil.getLineFromFile(input)) != null) {
                logger.info("Linux shell output: " + line, "");
            }
        } catch (IOException e) {
            logger.error("run shell error :", e.getMessage());
        } finally {
            closeRealble(input);
        }
        Integer waitFor = process.waitFor();
        logger.info(waitFor, "");
    }

    /**
     * The output is redirected to System.out, suuitable for printing message and respond the request.
     *
     * @param shStr String
     * @throws IOException          io exception
     * @throws InterruptedException interrupted exception
     */
    public static void runSysoShell(String shStr) throws IOException, InterruptedException {
        // Follows the same flow as runShell(String), but each output line goes to SystemPrint
        // instead of the log, for messages meant for the user.
        Process process = new ProcessBuilder("/bin/sh", "-c", shStr).redirectErrorStream(true).start();
        LineNumberReader input = null;
        try {
            InputStreamReader ir = new InputStreamReader(process.getInputStream());
            input = new LineNumberReader(ir);
            String line;
            while ((line = FileUtil.getLineFromFile(input)) != null) {
                SystemPrint.systemPrintStr(line);
            }
        } catch (IOException e) {
            logger.error("run SysoShell error :", e.getMessage());
        } finally {
            closeRealble(input);
        }
        Integer waitFor = process.waitFor();
        logger.info(waitFor, "");

    }

    /**
     * execStrCmd
     *
     * @param cmd String
     * @return boolean
     */
    public static boolean execStrCmd(String cmd) {
        // Delegates with no standard-input lines, so the child sees EOF on stdin right away.
        return execStrCmd(cmd, new String[0]);
    }

    /**
     * execStrCmd
     *
     * @param cmd    String
     * @param params String[]
     * @return boolean
     */
    public static boolean execStrCmd(String cmd, String[] params) {
        // cmd is split on whitespace as Runtime.exec splits it, without shell parsing, so pipes,
        // quotes and redirects are not interpreted.
        return execStrCmd(Collections.list(new StringTokenizer(cmd)).toArray(new String[0]), new HashMap<>(), params);
    }

    /**
     * execStrCmd with the command as an argument list, run with env added to its environment (so
     * that a password can reach it without being on its command line).
     *
     * @param cmd    String[]
     * @param env    Map
     * @param params String[]
     * @return boolean
     */
    public static boolean execStrCmd(String[] cmd, Map<String, String> env, String[] params) {
        // Starts cmd with env layered onto the inherited environment, writes each param as one
        // line to its standard input, then closes stdin. Stdout and stderr are drained on two
        // threads into INFOLOG and ERRLOG while this thread waits for the exit. Returns true only
        // for exit code 0.
        Process ps = null;
        boolean isSuccess = false;
        try {
            ProcessBuilder builder = new ProcessBuilder(cmd);
            builder.environment().putAll(env);
            ps = builder.start();
            // The try-with-resources closes stdin after the last line, which gives the child EOF;
            // a write failure returns false, and the finally block still destroys the process.
            try (BufferedWriter outputBW =
                         new BufferedWriter(new OutputStreamWriter(ps.getOutputStream(), StandardCharsets.UTF_8))) {
                for (String param : params) {
                    outputBW.write(param);
                    outputBW.newLine();
                }
                outputBW.flush();
            } catch (Exception e) {
                logger.error(String.format(Locale.ENGLISH, "Failed to execute the input command(%s).",
                        String.join(" ", cmd)));
                return false;
            }
            // 子线程  所有的outputStream  inputStream
            InputStreamReader input = new InputStreamReader(ps.getInputStream(), StandardCharsets.UTF_8);
            BufferedReader inputBr = new BufferedReader(input);
            // Both streams are drained at the same time, so neither pipe can fill up and stall the
            // child while waitFor blocks.
            ErrHandleTask inputTask = new ErrHandleTask(inputBr, CmdUtil.INFOLOG);

            InputStreamReader err = new InputStreamReader(ps.getErrorStream(), StandardCharsets.UTF_8);
            BufferedReader errBr = new BufferedReader(err);
            ErrHandleTask errTask = new ErrHandleTask(errBr, CmdUtil.ERRLOG);
            Thread inputT = new Thread(inputTask);
            Thread errT = new Thread(errTask);
            inputT.start();
            errT.start();
            int result = ps.waitFor();
            logger.info("check result: " + result, "");
            if (result == 0) {
                isSuccess = true;
            }
        } catch (Exception e) {
            // Any other failure, including an interrupt while waiting, is logged and rethrown as
            // PatchException, so callers see either the boolean exit result or this exception.
            logger.error("exec failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("exec cmd failed");
        } finally {
            if (null != ps) {
                // On the normal path the child has already exited here, so destroy matters only
                // when an exception left it running.
                ps.destroy();
            }
        }
        return isSuccess;
    }

    public static boolean execShellCmd(String cmd) {
        // Runs cmd through /bin/sh -c, so pipes, quoting and redirects are interpreted; it adds no
        // environment variables and writes no stdin.
        return execCmd(new String[] {"/bin/sh", "-c", cmd}, new HashMap<>(), null);
    }

    /**
     * Runs the command as an argument list, without a shell, with env added to its environment and
     * stdin, unless null, written as one line to its standard input (so that a password can reach
     * it without being on its command line). Returns true only on exit code 0; any exception is
     * logged and gives false.
     */
    public static boolean execCmd(String[] cmd, Map<String, String> env, String stdin) {
        Process ps = null;
        LineNumberReader input = null;
        InputStreamReader ir = null;
        boolean isSuccess = false;
        try {
            ProcessBuilder builder = new ProcessBuilder(cmd).redirectErrorStream(true);
            builder.environment().putAll(env);
            ps = builder.start();
            // Closing the writer ends stdin, so a child that reads until EOF stops after this
            // single line.
            if (null != stdin) {
                try (BufferedWriter writer =
                             new BufferedWriter(new OutputStreamWriter(ps.getOutputStream(), StandardCharsets.UTF_8))) {
                    writer.write(stdin);
                    writer.newLine();
                }
            }
            ir = new InputStreamReader(ps.getInputStream());
            input = new LineNumberReader(ir);
            String line;
            // Stdout, with stderr merged in, is read to EOF before waitFor so the child cannot
            // block on a full pipe.
            while ((line = FileUtil.getLineFromFile(input)) != null) {
                logger.info("line: " + line, "");
            }
            // getErrorStream
            while ((line = FileUtil.getLineFromFile(new LineNumberReader(new InputStreamReader(ps.getErrorStream()))))
                    != null) {
                logger.info("error: " + line, "");
            }

            int result = ps.waitFor();
            logger.info("check result: " + result, "");
            if (result == 0) {
                isSuccess = true;
            }
        } catch (Exception e) {
            // Failures, including an interrupt, are logged and leave isSuccess false instead of
            // propagating.
            logger.error("exec failed", ExceptionUtil.getErrorMessage(e));

        } finally {
            if (null != ps) {
                ps.destroy();
            }
            closeRealble(ir);
            closeRealble(input);
        }
        return isSuccess;
    }

    /**
     * Joins cmd and each param with single spaces, unquoted, and runs the line through the shell;
     * a null param array runs cmd alone.
     */
    public static boolean execShellCmd(String cmd, String[] param) {
        StringBuffer buff = new StringBuffer();
        buff.append(cmd);
        if (null != param) {
            for (String par : param) {
                buff.append(" " + par);
            }
        }
        return execShellCmd(buff.toString());
    }

    /**
     * Returns true if any output line contains result as a substring. Reading still continues to
     * EOF and every line is logged, so an early match does not cut the child's output short.
     */
    private static boolean runShell(String shStr, String result) {
        boolean ret = false;
        Process process = null;
        LineNumberReader input = null;
        InputStreamReader ir = null;
        try {
            process = new ProcessBuilder("/bin/sh", "-c", shStr).redirectErrorStream(true).start();
            ir = new InputStreamReader(process.getInputStream());
            input = new LineNumberReader(ir);
            String line;
            while ((line = FileUtil.getLineFromFile(input)) != null) {
                if (line.indexOf(result) != -1) {
                    ret = true;
                }
                logger.info(line, "");
            }
            try {
                // An interrupt while waiting is logged and does not change the match result.
                Integer waitFor = process.waitFor();
                logger.info(waitFor, "");
            } catch (InterruptedException e) {
                logger.error("runshell waitFor exception:", e, "");
            }
        } catch (IOException ioe) {
            logger.error("runshell waitFor ioexception:", ioe, "");
        } finally {
            closeRealble(input);
            closeRealble(ir);
            if (null != process) {
                process.destroy();
            }
        }
        return ret;
    }

    /**
     * Closes a resource while tolerating null; an IOException is logged, so cleanup in finally
     * blocks never throws.
     */
    private static void closeRealble(Closeable cls) {
        if (null != cls) {
            try {
                cls.close();
            } catch (IOException e) {
                logger.error(e, "close error.");
            }
        }
    }

}
