/*
 * Process-wide holder for install state: the base path from the jar location, the configured
 * software name, an OS, memory and disk snapshot, files moved out of the user home, and a flag
 * saying the installed-records file was renamed. Static initialisation computes the base path and
 * pushes it into InstallConstant. It also chooses the log directory by probing write access. Other
 * code sets the flag and fills the moved-file list through getInstance, and recoveryInstallFile
 * reads both later to put those files back.
 */
package com.huawei.lego.common;

import com.huawei.lego.common.dto.Disk;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.dto.SystemInfor;
import com.huawei.lego.common.memory.LinuxSystemTool;
import com.huawei.lego.common.memory.WindowsGetMem;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.disk.DiskResouceUse;
import com.huawei.lego.common.util.disk.LinuxDiskUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;

/** 存储全局变量的单例类
 *
 *
 */
public class Singleton
{
    /**
     * The instance is built during class initialisation, so the system scan in the constructor
     * runs the first time Singleton is touched.
     */
    private static final Singleton INSTANCE = new Singleton();

    private static final Log logger = LogFactory.getInstance(Singleton.class);

    /**
     * 安装包文件目录的绝对路径
     */
    private static String basePath = Singleton.getAbsPath();

    private static String softWareName = LegoResourceManager.getProValue("software.install.name");

    private SystemInfor systemInfor;

    private List<String> movedFileList = new ArrayList<String>();

    private boolean renameInstallFile = false;

    private InstalledSystem system = new InstalledSystem();

    // 检查日志目录是否可写，不可写时日志写入用户主目录
    static
    {
        // Overwrites the path InstallConstant computed for itself, so from here on both classes
        // report this value.
        InstallConstant.setsBasePath(basePath);
        File logDir = new File(basePath + "logs");
        boolean canWrite = false;
        if (logDir.exists())
        {
            // A random name keeps the probe from hitting an existing file. The directory counts as
            // writable only if both creating and deleting the probe succeed.
            SecureRandom random = new SecureRandom();
            String tmpFileName = basePath + "logs/" + random.nextLong() + "_tmp.txt";
            File tmpFile = new File(tmpFileName);
            try
            {
                boolean succTmp1 = tmpFile.createNewFile();
                boolean succTmp2 = tmpFile.delete();
                canWrite = succTmp1 && succTmp2;
            }
            catch (IOException e)
            {
                canWrite = false;

                logger.error("exception: " + canWrite, "");
            }
        }
        else
        {
            // A missing logs directory counts as writable only if it can be created here.
            canWrite = logDir.mkdir();
        }
        if (canWrite)
        {
            logger.info("can write.", "");
            // The property gets the base path, not the logs subdirectory. When the probe fails, it
            // falls back to OSInformation's user home path.
            System.setProperty("LEGO.INSTALL.LOGDIR", Singleton.basePath);
        }
        else
        {
            logger.info("can not write.", "");
            System.setProperty("LEGO.INSTALL.LOGDIR", OSInformation.getUserHomePath());
        }
    }

    private Singleton()
    {
        initSystemInfor();
    }

    public static String getBasePath()
    {
        return basePath;
    }

    public static String getSoftWareName()
    {
        return softWareName;
    }

    /**
     * Decodes the code-source URL. It keeps the text between the first slash and the last slash,
     * skipping the first slash on Windows when the URL contains a colon. It then cuts that back to
     * the parent directory, keeping a trailing slash.
     */
    public static String getAbsPath()
    {
        String jarPath =
                Singleton.class.getProtectionDomain().getCodeSource().getLocation().toString();

        try
        {
            jarPath = URLDecoder.decode(jarPath, "UTF-8");
        }
        catch (UnsupportedEncodingException e)
        {
            logger.error(e, "decode error :" + e.getMessage());
        }

        String bath = "";
        if (-1 != jarPath.indexOf(":") && null != System.getProperty("os.name")
                && System.getProperty("os.name").contains("Windows"))
        {
            bath = jarPath.substring(jarPath.indexOf("/") + 1, jarPath.lastIndexOf("/"));
            bath = bath.substring(0, bath.lastIndexOf("/") + 1);
        }
        else
        {
            bath = jarPath.substring(jarPath.indexOf("/"), jarPath.lastIndexOf("/"));
            bath = bath.substring(0, bath.lastIndexOf("/") + 1);
        }

        return bath;
    }

    /**
     * When the rename flag is set, the installed-records file is renamed to legoInstalled.xml. It
     * is first looked for at OSInformation.getInstalledFile(), and otherwise under the current
     * user's home with the configured file name. Results of these renames are not checked. On
     * Windows, every name in the moved-file list is then moved from OSInformation's user home path
     * back to the JVM's user.home, and each rename result is logged.
     */
    public static void recoveryInstallFile()
    {

        if (Singleton.getInstance().isRenameInstallFile())
        {
            String installedFile = OSInformation.getInstalledFile();

            File file = new File(installedFile);
            if (file.exists())
            {
                String installedFileLego = OSInformation.getUserHomePath() + "/legoInstalled.xml";
                file.renameTo(new File(installedFileLego));
            }
            else
            {
                String installedFileroot = OSInformation.getCurrentUserHomePaht() + "/"
                        + LegoResourceManager.getProValue("install.params.installed.file");
                File fileroot = new File(installedFileroot);
                if (fileroot.exists())
                {
                    String installedFileLegoroot =
                            OSInformation.getCurrentUserHomePaht() + "/legoInstalled.xml";
                    fileroot.renameTo(new File(installedFileLegoroot));
                }
            }
        }
        
        if (OSInformation.isWindows())
        {
            String userPath = System.getProperty("user.home");
            // An empty list does nothing. Each entry is a bare name that is joined to both home
            // directories.
            for (String name : Singleton.getInstance().getMovedFileList())
            {
                File srcFile = new File(OSInformation.getUserHomePath() + File.separator + name);
                File destFile = new File(userPath + File.separator + name);

                logger.info("start recovery " + srcFile.getName() + ", result="
                        + srcFile.renameTo(destFile), "");
            }
        }

    }

    private void initSystemInfor()
    {
        // Locale.US fixes the decimal separator to a dot, so the format and the parse below agree
        // whatever the default locale is.
        DecimalFormat formatter = (DecimalFormat)NumberFormat.getInstance(Locale.US);
        formatter.applyPattern("0.00");// 格式化到小数点后两位
        systemInfor = new SystemInfor();
        Properties props = System.getProperties();
        String strOS = props.getProperty("os.name");
        String srtOSVersion = props.getProperty("os.version");
        systemInfor.setOsName(strOS + " " + srtOSVersion);
        // The divisor is 1,048,576 despite the name. For example, a reported total of 16,777,216
        // formats to "16.00".
        long gb = 1024 * 1024;
        double totalMemorySize = 0;
        if (strOS.contains("Windows"))
        {
            totalMemorySize = WindowsGetMem.getTotalMemInfo();
        }
        else
        {
            totalMemorySize = LinuxSystemTool.getTotalMemInfo();
        }
        String totoMemory = formatter.format(totalMemorySize / gb);
        try
        {
            // Parsing the formatted text drops trailing zeros: "16.00" parses to a Long and is
            // stored as "16", while "15.50" becomes "15.5". On a parse failure the memory value is
            // left unset.
            systemInfor.setMemory(formatter.parse(totoMemory).toString());
        }
        catch (ParseException e)
        {
            logger.error(e, "0x000252000FB50006");
        }

        List<Disk> tmpDisks = new ArrayList<Disk>();

        // The disk list comes from LinuxDiskUtil on every OS. Every "G" character is removed from
        // each name, total and available value, so "50G" is stored as "50".
        List<DiskResouceUse> disks = LinuxDiskUtil.getDisk();
        Disk diskObj;
        for (DiskResouceUse diskResouceUse : disks)
        {
            diskObj = new Disk();
            diskObj.setDiskName(diskResouceUse.getDiskName().replaceAll("G", ""));
            diskObj.setDiskSize(diskResouceUse.getTotal().replaceAll("G", ""));
            diskObj.setDiskFreeSize(diskResouceUse.getAvail().replaceAll("G", ""));
            tmpDisks.add(diskObj);
        }
        systemInfor.setDisks(tmpDisks);
    }

    public SystemInfor getSystemInfor()
    {
        return systemInfor;
    }

    public List<String> getMovedFileList()
    {
        return movedFileList;
    }

    /**
     * @return Returns the renameInstallFile.
     */
    public boolean isRenameInstallFile()
    {
        return renameInstallFile;
    }

    /**
     * @param renameInstallFile The renameInstallFile to set.
     */
    public void setRenameInstallFile(boolean renameInstallFile)
    {
        this.renameInstallFile = renameInstallFile;
    }

    public InstalledSystem getSystem()
    {
        return system;
    }

    public static Singleton getInstance()
    {
        return INSTANCE;
    }
}
