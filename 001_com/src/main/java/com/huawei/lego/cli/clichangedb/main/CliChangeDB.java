package com.huawei.lego.cli.clichangedb.main;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.cli.clichangedb.database.DBInfo;
import com.huawei.lego.cli.climain.CliMain;
import com.huawei.lego.common.changedb.ChangeDBRun;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.util.HalfFullCheckUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.ParamCheck;
import com.huawei.lego.common.util.PasswordCheckUtil;
import com.huawei.lego.common.util.PortCheckUtil;
import com.huawei.lego.common.util.SetProcessThread;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.Console;
import java.util.Arrays;
import java.util.Scanner;

public class CliChangeDB
{
    private static final Log logger = LogFactory.getInstance(CliChangeDB.class);
    private InstalledSystem system = null;

    private static CliChangeDB instance = null;

    private static DataBaseInfo dbInfor = null;

    private static final int INT_100 = 100;

    private static final int INT_1000 = 1000;

    private Thread changeDBThread;
    private static boolean isGreenGauss = Boolean.parseBoolean(LegoResourceManager.getProValue("isGreenGauss"));

    public CliChangeDB()
    {
        system = InitInstalledXmlTool.getInstalledSystem();
        dbInfor = system.getDbInfor();
    }

    public static CliChangeDB getInstance()
    {
        synchronized (CliChangeDB.class)
        {
            if (null == instance)
            {
                instance = new CliChangeDB();
            }
            return instance;
        }
    }

    public InstalledSystem getInstallSystem()
    {
        return system;
    }

    public void startChangeDataBaseInfo()
    {
        printSystemInstalledDBInfo();
        verifyCurrentDataBasePassword();
        verifyInputDataBaseInfo();
        startModifyDataBaseInfoThread();
    }

    public void printSystemInstalledDBInfo()
    {

        SystemPrint.systemPrintStr(LegoResourceManager.getString("COMMON.TXT.CHANGEDB", CliMain.SOFTWARE_NAME));
        SystemPrint.systemPrintStr(LegoResourceManager.getString("COMMON.TXT.MENUE_VALID_OLD_DBINFOR.TXT.CLI"));
        SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.SET.DB.TYPE.CLI") + dbInfor.getDbType());
        SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.SET.DB.DBSERVER.CLI") + dbInfor.getDbHost());
        SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.SET.DB.PORT.CLI") + dbInfor.getDbPort());

    }

    /**
     * 输入数据库密码校验
     * 
     * @return
     */
    public boolean verifyCurrentDataBasePassword()
    {
        String oldPwd;
        do
        {
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.CHANGEDB.INPUT.OLD.PASSWORD.CLI"));
            Console cons = System.console();
            char[] consolePwd = cons.readPassword();
            oldPwd = String.valueOf(consolePwd);
            // 填充数组内容为0，防止内存使用后信息泄露
            if (consolePwd != null)
            {
                fillZero(consolePwd);
            }

        }
        while (!DBInfo.checkCurrentDataBasePwd(oldPwd, dbInfor));

        return true;
    }

    private void fillZero(char[] arr)
    {
        for( int i = 0; i < 3; i++ )
        {
            Arrays.fill(arr, '\u0000');
        }
    }

    public void verifyInputDataBaseInfo()
    {

        SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.BLANK.ROW.CLI"));
        SystemPrint.systemPrintStr(LegoResourceManager.getString("COMMON.TXT.MENUE_CONFIG_NEW_DBINFOR.TXT.CLI"));

        while (true)
        {
            verifyInputIp();
            verifyInputPort();
            verifyInputUsername();
            verifyInputPassword();
            if (!DBInfo.checkDBConnection(dbInfor))
            {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.CONNECTION.ERROR"));
                continue;
            }
            verifyInputManagerPassword();
            if (!DBInfo.checkManagerDBConnection(dbInfor))
            {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.CONNECTION.ERROR"));
                continue;
            }
            break;
        }
    }

    private void verifyInputManagerPassword()
    {
        String newPassword = verifyInputPassword(LegoResourceManager.getString("LEGO.CHANGEDB.INPUT.MANAGER.PASSWORD.CLI"));
        if (!dbInfor.getManagerPassword().equals(newPassword))
        {
            dbInfor.setManagerPassword(newPassword);
            dbInfor.setManagerPwdChanged(true);
        }
    }

    private void verifyInputPassword()
    {
        String newPassword = verifyInputPassword(LegoResourceManager.getString("LEGO.CHANGEDB.INPUT.NEW.PASSWORD.CLI"));
        if (!dbInfor.getDbaPassword().equals(newPassword))
        {
            dbInfor.setDbaPassword(newPassword);
            dbInfor.setDbaPwdChanged(true);
        }
    }

    private String verifyInputPassword(String hint)
    {
        while (true)
        {
            SystemPrint.systemPrintStr(hint);
            Console cons = System.console();
            char[] consolePwd = cons.readPassword();
            String password = String.valueOf(consolePwd);
            if (password.length() == 0)
            {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.SET.PASSWORD.ERROR"));
                continue;
            }
            else if (!PasswordCheckUtil.checkPasswordComplexity4Gauss(password))
            {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.GAUSSDB.PASSWORD.COMPLEX.CHECK"));
                continue;
            }
            else
            {
                return password;

            }
        }

    }

    private void verifyInputIp()
    {
        String ip;
        while (true)
        {
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.CHANGEDB.INPUT.IP.ADDRESS.CLI"));
            Scanner scanner = new Scanner(System.in);
            ip = scanner.nextLine();

            if (!ParamCheck.checkIpAddress(ip))
            {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.SET.SERVERNAME.ERROR"));
                continue;
            }
            break;
        }
        dbInfor.setDbHost(ip);
    }

    private void verifyInputPort()
    {
        String port;
        while (true)
        {
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.CHANGEDB.INPUT.PORT.CLI"));
            Scanner scanner = new Scanner(System.in);
            port = scanner.nextLine();

            if (!PortCheckUtil.checkPort(port))
            {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.SET.PORT.LINUX.ERROR"));
                continue;
            }
            break;
        }
        dbInfor.setDbPort(port);
    }

    private void verifyInputUsername()
    {
        String username;
        while (true)
        {
            SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.CHANGEDB.INPUT.USER.NAME.CLI"));
            Scanner scanner = new Scanner(System.in);
            username = scanner.nextLine();

            if (username.length() == 0)
            {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.SET.USERNAME.ERROR"));
                continue;
            }
            else if (HalfFullCheckUtil.validFullChar(username))
            {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.DB.SET.USERNAME.ERROR"));
                continue;
            }
            else
            {
                break;
            }
        }

        dbInfor.setDbaUsername(username);
    }

    public void startModifyDataBaseInfoThread()
    {

        SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.BLANK.ROW.CLI"));
        SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.CHANGEDB.BEGIN.TIP.CLI"));
        changeDBThread = new Thread(new ChangeDBRun(dbInfor));
        changeDBThread.start();
        SetProcessThread.getInstance().start();

        int progressValue = SetProcessThread.getInstance().getCurrentValue();
        int lastProgressValue = progressValue;
        while (progressValue < INT_100)
        {
            progressValue = SetProcessThread.getInstance().getCurrentValue();
            if ((lastProgressValue != progressValue) && (progressValue != INT_100))
            {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.CHANGINGDB.PROGRESS.TIP.CLI")
                        + progressValue + "%");
                lastProgressValue = progressValue;
            }

            try
            {
                // 休息1s再继续
                Thread.sleep(INT_1000);
            }
            catch (InterruptedException e)
            {
                logger.error("exception: " + e, "");
            }
        }
    }
}
