/*
 * Drives the GaussDB service script for install, upgrade, start, stop, reinforce and uninstall,
 * and edits postgresql.conf to turn archiving off. Each operation calls exec(), which picks the
 * plug-in script directory or falls back to the installed gs/bin directory, chooses the Windows or
 * Linux script name from resource properties, builds the arguments with getGaussDBFileParamas and
 * runs the script. The last line the script prints is the result, and only "0" counts as success.
 * Database parameters come from the prepared install DTO when one exists, otherwise from the
 * installed-system record. Starting can also poll a test connection until the database answers.
 */
package com.huawei.lego.common.util.dbtool;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.DataBaseTestUtil;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitBundleXmlTool;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * GaussDB数据库的安装、启动、停止等操作工具类
 * 
 */
public class GaussDBUtil
{
    /**
     * Polling for startGaussDB(true): up to CONNECTION_TIMES attempts spaced CONNECTION_SECONDS
     * apart, so it waits about 30 seconds before giving up.
     */
    private static final int CONNECTION_SECONDS = 3;

    private static final int CONNECTION_TIMES = 10;

    /**
     * 日志输出
     */
    private static Log logger = LogFactory.getInstance(GaussDBUtil.class);
    
    /**
     * Script directory relative to the base path while the plug-in package is present.
     */
    private static final String DBPLUGINPATH =
        "Plug-In" + File.separator + "DataBase" + File.separator + "Script" + File.separator;
    
    /**
     * Fallback script directory, one level above the base path, used once the plug-in directory no
     * longer exists.
     */
    private static final String DBAFTERINSTALLSCRIPTPATH =
        ".." + File.separator + "gs" + File.separator + "bin" + File.separator;
    
    /**
     * Script names are read from resource properties once, when the class is loaded.
     */
    private static final String GSSERVICE4WIN = LegoResourceManager
        .getProValue("lego.install.gaussdb.windows.scriptname");
    
    private static final String GSSERVICE4LINUX = LegoResourceManager
        .getProValue("lego.install.gaussdb.linux.scriptname");
    
    /**
     * The script signals success by printing exactly "0" as its last stdout line; its exit code is
     * not used for this.
     */
    private static final String EXECUTECMD_SUCCESS = "0";
    
    /**
     * 执行安装数据库
     * 
     * @throws IOException 文件操作异常
     * @throws InterruptedException InterruptedException 执行命令是否成功异常
     */
    public static void installGaussDB()
        throws IOException, InterruptedException
    {
        
        try
        {
            String result = exec("install");
            // A null or non-"0" last line, including empty output, becomes an IOException with no
            // message, which the catch below logs and rethrows.
            if (null == result || !result.equals(EXECUTECMD_SUCCESS))
            {
                logger.error("Install GaussDB Error", "0x000252000FB50041");
                
                throw new IOException();
            }
            else
            {
                logger.info("Install GaussDB success", "0x000252000FB50040");
            }
        }
        catch (IOException e)
        {
            logger.error(e, "install gauss DB Error!0x000252000FB50041");
            throw e;
        }
        catch (InterruptedException e)
        {
            logger.error(e, "install gauss DB Error!0x000252000FB50041");
            throw e;
        }
    }
    
    /**
     * 执行升级数据库
     */
    public static void upgradeGaussDB()
    {
        try
        {
            logger.info("start upgrade gaussdb.", "");

            String result = exec("upgrade");
            // Every failure, including a non-"0" result or a missing script, is logged and turned
            // into a PatchException that does not carry the cause.
            if (!EXECUTECMD_SUCCESS.equals(result))
            {
                throw new PatchException("upgradeGaussDB failed, result: " + result);
            }

            logger.info("upgrade GaussDB success", "0x000252000FB50040");
        }
        catch (Exception e)
        {
            logger.error("upgradeGaussDB failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("upgradeGaussDB failed.");
        }
    }

    /**
     * 执行启动数据库
     * 
     * @throws IOException 文件操作异常
     * @throws InterruptedException InterruptedException 执行命令是否成功异常
     */
    public static void startGaussDB()
        throws IOException, InterruptedException
    {
        startGaussDB(false);
    }

    /**
     * With needTest false this behaves like startGaussDB(); with true it also waits until a test
     * connection succeeds.
     */
    public static void startGaussDB(boolean needTest)
        throws IOException, InterruptedException
    {
        try
        {
            String result = exec("start");
            if (null == result || !result.equals(EXECUTECMD_SUCCESS))
            {
                logger.error("Start GaussDB Error, result=" + result, "0x000252000FB50043");
                
                throw new IOException();
            }
            else
            {
                logger.info("Start GaussDB success", "0x000252000FB50042");
            }
        }
        catch (IOException e)
        {
            logger.error(e, "Start GaussDB Error0x000252000FB50043");
            throw e;
        }
        catch (InterruptedException e)
        {
            logger.error(e, "Start GaussDB Error0x000252000FB50043");
            throw e;
        }

        if (!needTest)
        {
            return;
        }

        // 循环尝试数据库是否已经启动起来
        int times = 0;
        while (times < CONNECTION_TIMES)
        {
            times++;
            // The sleep comes before each attempt, so even an immediate success takes 3 seconds;
            // success on the fourth try returns after about 12 seconds.
            TimeUnit.SECONDS.sleep(CONNECTION_SECONDS);
            if (DataBaseTestUtil.connectionGauss())
            {
                logger.info("try connect database success. times: " + times, "");
                return;
            }
        }

        // Reached only after all attempts fail, even though the script itself reported success.
        throw new IOException("try connect database failed. times: " + CONNECTION_TIMES);
    }
    
    /**
     * 停止数据库
     * 
     * @throws IOException 文件操作异常
     * @throws InterruptedException InterruptedException 执行命令是否成功异常
     */
    public static void stopGaussDatabase()
        throws IOException, InterruptedException
    {

        // Stops only when the bundle database type is Gauss (any case), isGreenGauss is "true" and
        // a test connection succeeds; otherwise nothing happens. A missing property parses as
        // false.
        boolean isGauss =
            InitBundleXmlTool.getDBType().equalsIgnoreCase("Gauss") && Boolean.parseBoolean(
                LegoResourceManager.getProValue("isGreenGauss"));
        // 需要调用stopGaussDB() 如果GaussDB已经启动，则停止GaussDB
        if (isGauss && DataBaseTestUtil.connectionGauss())
        {
            stopGaussDB();
        }

    }

    public static boolean takeOffArchiveMode()
    {
        DataBaseInfo dbInfor = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
        // The file is looked up in the installed data directory (getDbFilePath), not the install
        // path.
        return takeOffArchiveMode(dbInfor.getDbFilePath() + File.separator + "postgresql.conf");
    }

    /**
     * Finds the first line that starts with "archive_mode" followed by "=" and returns true if
     * archiving ends up off. An "on" value is commented out in place and "archive_mode = off" is
     * appended; an "off" value leaves the file unchanged; a missing entry is appended; any other
     * value is logged and gives false. A missing file also gives false.
     */
    private static boolean takeOffArchiveMode(String postgresqlConf)
    {
        boolean result = false;
        File file = new File(postgresqlConf);
        if (!file.exists() || !file.isFile())
        {
            return result;
        }
        RandomAccessFile accessFile = null;
        try
        {
            accessFile = new RandomAccessFile(file, "rw");
            String line = null;
            long lastPointer = 0;
            long count = 0;
            boolean ismiss = true;
            boolean isModify = false;
            while ((line = accessFile.readLine()) != null)
            {
                count++;
                // The match is case-sensitive and needs the key at the very start of the line, so
                // indented or commented entries are treated as absent.
                if (!line.matches("archive_mode\\s*=.*"))
                {
                    // lastPointer keeps the offset where the current line starts, because it is
                    // updated after every line that does not match.
                    lastPointer = accessFile.getFilePointer();
                    continue;
                }
                line = line.toLowerCase();
                if (line.matches("archive_mode\\s*=\\s*on\\s*(#.*)?"))
                {
                    accessFile.seek(lastPointer);
                    // Overwriting the first byte turns "archive_mode = on" into "#rchive_mode =
                    // on", a comment line, without changing the file length.
                    accessFile.writeByte((int) '#');
                    isModify = true;
                }
                else if (line.matches("archive_mode\\s*=\\s*off\\s*(#.*)?"))
                {
                    result = true;
                }
                else
                {
                    // For example "archive_mode = always": logged, result stays false and nothing
                    // is appended.
                    logger.error("Error at line " + count, "take off archive mode failed");
                }
                ismiss = false;
                break;
            }
            
            if (ismiss || isModify)
            {
                // The new setting goes at the end of the file, between two platform line
                // separators, so it starts on a fresh line even when the file has no trailing
                // newline.
                accessFile.seek(accessFile.length());
                byte[] lineSep = System.getProperty("line.separator").getBytes();
                accessFile.write(lineSep);
                accessFile.write("archive_mode = off".getBytes());
                accessFile.write(lineSep);
                result = true;
            }
        }
        catch (IOException ioException)
        {
            // Logged only; the method returns whatever result held when the error occurred.
            logger.error(ioException, "take off archive mode failed");
        }
        finally
        {
            FileUtil.close(accessFile, "close RandomAccessFile");
        }
        return result;
    }

    /**
     * 停止数据库
     * 
     * @throws IOException 文件操作异常
     * @throws InterruptedException InterruptedException 执行命令是否成功异常
     */
    public static void stopGaussDB()
        throws IOException, InterruptedException
    {
        
        try
        {
            String result = exec("stop");
            // Same success rule as install: anything other than a final "0" fails with an empty
            // IOException.
            if (null == result || !result.equals(EXECUTECMD_SUCCESS))
            {
                logger.error("Stop GaussDB Error", "0x000252000FB50045");
                
                throw new IOException();
            }
            else
            {
                logger.info("Stop GaussDB success", "0x000252000FB50044");
            }
        }
        catch (IOException e)
        {
            logger.error(e, "Stop GaussDB Error0x000252000FB50045");
            throw e;
        }
        catch (InterruptedException e)
        {
            logger.error(e, "Stop GaussDB Error0x000252000FB50045");
            throw e;
        }
    }
    
    /**
     * 加固数据库安全基线
     * 
     * @throws IOException 文件操作异常
     * @throws InterruptedException InterruptedException 执行命令是否成功异常
     */
    public static void reinforceGaussDB()
        throws IOException, InterruptedException
    {
        
        try
        {
            String result = exec("reinforce");
            // On InterruptedException only a message is logged, without the exception, before it
            // is rethrown.
            if (null == result || !result.equals(EXECUTECMD_SUCCESS))
            {
                logger.error("Reinforce GaussDB Error", "0x000252000FB50049");
                
                throw new IOException();
            }
            else
            {
                logger.info("Reinforce GaussDB success", "0x000252000FB50048");
            }
        }
        catch (IOException e)
        {
            logger.error(e, "Reinforce GaussDB Error0x000252000FB50049");
            throw e;
        }
        catch (InterruptedException e)
        {
            logger.error("Reinforce GaussDB Error", "0x000252000FB50049");
            throw e;
        }
    }
    
    /**
     * 执行卸载数据库
     * 
     * @throws IOException 文件操作异常
     * @throws InterruptedException InterruptedException 执行命令是否成功异常
     */
    public static void unInstallGaussDB()
        throws IOException, InterruptedException
    {
        
        try
        {
            // Only IOException is caught and logged here; an InterruptedException passes to the
            // caller without a log entry.
            String result = exec("uninstall");
            if (null == result || !result.equals(EXECUTECMD_SUCCESS))
            {
                logger.error("Uninstall GaussDB Error", "0x000252000FB50047");
                
                throw new IOException();
            }
            else
            {
                logger.info("Uninstall GaussDB success", "0x000252000FB50046");
            }
        }
        catch (IOException e)
        {
            logger.error(e, "unInstall Gauss DB IO error");
            
            throw e;
        }
    }
    
    /**
     * 执行bat文件命令
     * 
     * @param type 入参
     * @return 命令执行失败/成功标识
     * @throws IOException 文件操作异常
     * @throws InterruptedException InterruptedException 执行命令是否成功异常
     */
    private static String exec(String type)
        throws IOException, InterruptedException
    {
        // Only the directory is checked here; the script file itself is checked below, after the
        // name for the platform is chosen.
        String batPath = InstallConstant.getsBasePath() + DBPLUGINPATH;
        File file = new File(batPath);
        // 插件脚本目录不存在时使用安装后的脚本目录
        if (!file.exists())
        {
            batPath = InstallConstant.getsBasePath() + DBAFTERINSTALLSCRIPTPATH;
        }
        List<String> args = getGaussDBFileParamas(type);
        String[] command = null;
        List<String> cmdList = new ArrayList<String>();
        String execScript = batPath + GSSERVICE4LINUX;
        // An os.name containing "Windows" selects the Windows script; any other or missing value
        // selects the Linux one.
        if (null != System.getProperty("os.name") && System.getProperty("os.name").contains("Windows"))
        {
            execScript = batPath + GSSERVICE4WIN;
        }
        File scriptFile = new File(execScript);
        if (!scriptFile.exists())
        {
            logger.info("can not find the gsService script.", "");
            // Callers treat this like any other IOException, so a missing script reports as a
            // failed operation.
            throw new FileNotFoundException();
        }
        cmdList.add(execScript);

        // The command is the script path, then the operation type, then its positional parameters,
        // each as a separate argument passed to ProcessBuilder.
        cmdList.addAll(args);
        command = cmdList.toArray(new String[cmdList.size()]);
        Process ps = null;
        InputStream in = null;
        BufferedReader br = null;
        try
        {
            // stderr is discarded, so a script that writes a lot to it cannot fill the pipe and block.
            ps = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.DISCARD).start();
            
            in = ps.getInputStream(); 
            
            br = new BufferedReader(new InputStreamReader(in)); 
            
            String curLine = ""; 
            String lastLine = "";
            // All output is read to the end before waitFor, so the script cannot stall on a full
            // output pipe; only the last line is kept. For output "starting\n0" the result is "0";
            // no output gives "".
            while ((curLine = FileUtil.getLineFromFile(br)) != null)
            {
                lastLine = curLine;
            }
            
            // The exit code is only logged; success is decided by the last line.
            int result = ps.waitFor(); 
            
            logger.info(result, "");
            return lastLine;
            
        }
        finally
        {
            closeStream(in, br, ps);
        }
    }

    /**
     * Closes the reader and then the stream beneath it, then destroys the process; on the normal
     * path the script has already exited, while on an exception path this stops it.
     */
    private static void closeStream(InputStream in, BufferedReader br, Process ps)
    {

        FileUtil.close(br, "BufferedReader close");

        FileUtil.close(in, "InputStream close");


        if (ps != null)
        {
            ps.destroy();
        }

    }

    /**
     * 获取参数
     * 
     * @param type 入参
     * @return String 参数
     */
    private static List<String> getGaussDBFileParamas(String type)
    {
        // The operation type is always the first argument; start and stop take no more, so they
        // never need database info.
        List<String> params = new ArrayList<String>();
        params.add(type);
        if ("start".equals(type) || "stop".equals(type))
        {
            return params;
        }
        DataBaseInfo sDbInfor;
        // The prepared install DTO takes priority; the installed-system record is used only when
        // no DTO has been prepared.
        if (null == PrepareParamUtil.getsInstallDto())
        {
            sDbInfor = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
        }
        else
        {
            sDbInfor = PrepareParamUtil.getsInstallDto().getDbDto();
        }

        if (type.equals("install"))
        {
            // Both paths are checked before use; an invalid path ends the process instead of
            // returning.
            checkPathChar(sDbInfor.getDbPath());
            checkPathChar(sDbInfor.getDbFilePath());
            params.add(sDbInfor.getDbPath());
            params.add(sDbInfor.getDbFilePath());
            params.add(sDbInfor.getDbPort());
            params.add(sDbInfor.getDbaUsername());
            params.add("\"" + sDbInfor.getDbaPassword() + "\""); //Windows下如果密码包含;特殊字符时使用引号
            params.add(sDbInfor.getManagerUsername());
            // The default manager password is stored encoded, so it is decoded through
            // retryDecode, which also accepts the legacy format; the argument order is positional
            // for the script.
            params.add("\"" + WccEncryptor.retryDecode(sDbInfor.getDefaultManagerPassword()) + "\"");// 获取默认密码
            params.add("\"" + sDbInfor.getManagerPassword() + "\"");
        }
        else if (type.equals("upgrade"))
        {
            params.add(sDbInfor.getManagerUsername());
            params.add(sDbInfor.getManagerPassword());
            params.add(sDbInfor.getDbPort());
            params.add(sDbInfor.getDbFilePath());
            params.add(sDbInfor.getDbPath());
        }
        else if (type.equals("reinforce"))
        {
            params.add(sDbInfor.getDbPath());
            params.add(sDbInfor.getDbPort());
            params.add(sDbInfor.getManagerUsername());
            params.add("\"" + WccEncryptor.retryDecode(sDbInfor.getDefaultManagerPassword()) + "\"");// 获取默认密码
            params.add(sDbInfor.getDbaUsername());
            params.add("\"" + sDbInfor.getDbaPassword() + "\"");
            params.add(sDbInfor.getDbFilePath());
            params.add("\"" + sDbInfor.getManagerPassword() + "\"");
        }
        else if (type.equals("uninstall"))
        {
            params.add(sDbInfor.getDbPath());
            
            params.add(sDbInfor.getDbFilePath());
        }
        else
        {
            // An unknown type is logged and passed on with no further arguments.
            logger.warn("the type is not supported. type:" + type, "");
        }
        
        return params;
    }
    
    /**
     * 输入数据库路径时检查参数输入合法性
     *
     * @param path 路径全称
     */
    private static void checkPathChar(String path)
    {
        // A null or blank path ends the process through SystemExitUtil.exitFail() before any
        // segment is checked.
        if (null == path || path.trim().length() < 1)
        {
            logger.error(LegoResourceManager.getString("LEGO.GAUSSDBPATH.SET.ERROR.CHAR"),
                "0x000252000FB50041");
            SystemExitUtil.exitFail();
        }

        // 正则表达式获取「数字字母-_.」字符串
        String[] folderNames = null;
        if (null != System.getProperty("os.name") && System.getProperty("os.name").contains("Windows"))
        {
            // Drops everything up to and including ":\", then splits on either slash:
            // "D:\gauss\data" gives the segments "gauss" and "data".
            String unRootPath = path.substring(path.indexOf(":\\") + 2);
            unRootPath = unRootPath.replace("\\", "/");
            folderNames = unRootPath.split("/");
        }
        else
        {
            folderNames = path.split("/");
        }

        for (String folder : folderNames)
        {
            // Empty segments from a leading or doubled slash are skipped.
            if (folder.length() == 0)
            {
                continue;
            }
            // After NFKC normalisation each segment may contain only ASCII letters, digits, '_',
            // '-' and '.'; "data_1.0" passes, while "my data" (with a space) ends the process.
            Pattern pattern = Pattern.compile("^[\\w-.]+$");
            Matcher matcher = pattern.matcher((Normalizer.normalize(folder, Normalizer.Form.NFKC)));
            boolean flag = matcher.matches();
            
            if (!flag)
            {
                logger.error(LegoResourceManager.getString("LEGO.GAUSSDBPATH.SET.ERROR.CHAR"),
                    "0x000252000FB50041");
                SystemExitUtil.exitFail();
            }
        }
    }
    
}
