/*
 * Drives a full installation into one target directory. It installs and starts the database, then
 * copies runtime, platform and selected product files from the package under BASE_PATH. It writes
 * the installed and license XML files, runs operating-system service scripts and product init
 * scripts, loads platform and product database data, invokes product callback classes and, on
 * Linux, installs HA software. process() calls these steps in a fixed order, and later steps use
 * files or services that earlier ones created. Shared state is the install path plus the install
 * DTO from PrepareParamUtil, which supplies product and platform selections, network settings and
 * database info; any step failure ends in an InstallException after a rollback attempt.
 */
package com.huawei.lego.common.install;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.dto.DataBaseUtil;
import com.huawei.drm.install.common.dto.PlatformBundles;
import com.huawei.drm.install.common.dto.ProductBundles;
import com.huawei.drm.install.common.util.dbtool.InitDBTool;
import com.huawei.drm.install.common.util.dbtool.UninstallDBTool;
import com.huawei.lego.cli.update.NeedInstallBundles;
import com.huawei.lego.cli.util.PrepareParamUtil;
import com.huawei.lego.common.InstallConstant;
import com.huawei.lego.common.Singleton;
import com.huawei.lego.common.exception.InstallException;
import com.huawei.lego.common.extend.IextendCallBack;
import com.huawei.lego.common.ha.HAConfigEnum;
import com.huawei.lego.common.ha.HAConfigInfo;
import com.huawei.lego.common.ha.LinkInfo;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitBundleXmlTool;
import com.huawei.lego.common.util.InitInstallScript;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.SignVerifier;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.common.util.UpdateUtil;
import com.huawei.lego.common.util.dbtool.ChangeDbInforInJar;
import com.huawei.lego.common.util.dbtool.GaussDBUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.security.SignatureException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.dom4j.Document;
import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.XMLWriter;

/**
 * 安装流程处理类
 *
 */
public class Install
{
  protected static final int STEP1_MAXNUMBER = 10;

  protected static final int STEP2_MAXNUMBER = 15;

  protected static final int STEP3_MAXNUMBER = 30;

  protected static final int STEP4_MAXNUMBER = 40;

  protected static final int STEP5_MAXNUMBER = 50;

  protected static final int STEP6_MAXNUMBER = 70;

  protected static final int STEP7_MAXNUMBER = 75;

  protected static final int STEP8_MAXNUMBER = 80;

  protected static final int STEP9_MAXNUMBER = 90;

  protected static final int STEP10_MAXNUMBER = 100;

  protected static final int SLOW = 1000;

  protected static final int FAST = 50;

  /**
   * Multiplier applied to the memory figure from the system info before it is passed to the
   * service install script; see executeSystemScript for a worked value.
   */
  private static final int MB = 1024;

  /**
   * Text searched for in each output line of the Windows service query; its presence in any line
   * alone marks the service as existing.
   */
  private static final String STATE_COLUME = "STATE";

  /**
   * Resolved once when the class loads; all source paths inside the package (runtime, lib, config,
   * platform, product, scripts) are built from it, while destinations are built from installPath.
   */
  private static final String BASE_PATH = InstallConstant.getsBasePath();

  /**
   * Separator between the KEY=value entries of the HA configuration text; always a bare newline,
   * whatever the platform.
   */
  private static final String LINE_SP = "\n";

  private static Log logger = LogFactory.getInstance(Install.class);

  /**
   * Root directory of the installation; every destination path, the rollback targets and the
   * content of the saved-path file derive from it. It is stored as given, with no check here.
   */
  private String installPath;

  /**
   * <构造方法>
   * 
   * @param installPath
   *          安装路径
   */
  public Install(String installPath)
  {
    this.installPath = installPath;
  }

  /**
   * 执行安装流程
   *
   */
  public void process()
  {
    logger.info("enter install process.", "");
    try
    {
      // Steps run strictly in this order: the database is installed and running before base files
      // receive its connection info, files and scripts are in place before data import, and
      // extension callbacks run only after the data load. Success is printed only if every step,
      // including end processing, returns normally.
      installDatabase();

      installBase();

      installProduct();

      changeConfigFile();

      executeSystemScript();

      initDBData();

      executeProductExtend();

      // HA software is installed only on Linux, after one more interruption check.
      if (OSInformation.isLinux())
      {
        isInterrupted();

        // 安装HA软件
        installHASoft();
      }
      endProcess();

      dealwithInstallSucc();

    }
    catch (InstallException e)
    {
      logger.error("install failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      // An InstallException without a positive code gets the generic failure code 20005, so the
      // rollback and the caller always see a usable code; for example code 0 becomes 20005, while
      // 20011 from the database step is kept.
      if (e.getErrorCode() <= 0)
      {
        e.setErrorCode(20005L);
      }
      // Rollback runs before the rethrow, so the caller gets the exception only after cleanup has
      // been attempted; rollback errors are swallowed inside dealwithInstallFail.
      dealwithInstallFail(e);

      throw e;
    }
    catch (Exception e)
    {
      logger.error("install failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      // Any other exception, including runtime ones from helpers, is replaced by a new
      // InstallException with code 20005; the original is only logged and is not attached as the
      // cause.
      InstallException exception = new InstallException(20005L);
      dealwithInstallFail(exception);

      throw exception;
    }

  }

  private void installHASoft()
  {

    // Delegates to the shared InstallCommon helper with the install path and the flag fixed to
    // false.
    InstallCommon.installHASoft(this.installPath, false);

  }

  /**
   * 写入HA配置文件
   * 
   * @param message
   *          配置内容
   */
  private void writeConfig(String message)
  {

    try
    {
      // The file is placed relative to the JVM working directory, not the install path:
      // <cwd>/ha/haconfig.conf. An existing file is deleted first and the result of the delete is
      // only logged, so a failed delete does not stop the write. An IOException while resolving
      // the path and one while writing both end as InstallException with the same message.
      String currPath = new File("").getCanonicalPath();
      String confFile = currPath + File.separator + "ha" + File.separator + "haconfig.conf";

      File file = new File(confFile);
      if (file.exists())
      {
        logger.info("delete tmpfile: " + file.delete(),"");
      }

      FileWriter write = null;
      try
      {
        write = new FileWriter(file);
        write.write(message);
        write.flush();
      }
      catch (IOException e)
      {
        logger.error("write config file failed: " + e,"");
        throw new InstallException("write HA config failed.");
      }
      finally
      {
        // Closed through the Closeable overload of releaseStream, so a close error is logged and
        // not thrown.
        releaseStream(write);
      }
    }
    catch (IOException e)
    {
      logger.error("get path failed: " + e,"");
      throw new InstallException("write HA config failed.");
    }
  }

  private String getFormatIp(String addr)
  {
    String address = addr;
    if (VerifyUtil.isEmpty(addr))
    {
      return address;
    }
    if (addr.contains(":"))
    {
      address = "[" + addr + "]";
    }
    return address;
  }

  /**
   * 生成HA配置并写入文件
   * 
   * @param haParam
   *          HA配置参数
   */
  private void initHAConfig(HAConfigInfo haParam)
  {
    // Builds the HA file text as newline-separated KEY=value lines in a fixed order: MODE,
    // LOCALROLE, LOCALNAME, PEERNAME, HERTBEAT, SYNC, GATEWAY and FLOATIP, then hands it to
    // writeConfig, which replaces the file. Local and peer names come from the master and spare
    // names of the parameters.
    StringBuffer buff = new StringBuffer();

    String localName = haParam.getMasterName();
    String peerName = haParam.getSpareName();
    buff.append("MODE=HA").append(LINE_SP);

    buff.append("LOCALROLE=" + haParam.getRole()).append(LINE_SP);
    buff.append("LOCALNAME=" + localName).append(LINE_SP);
    buff.append("PEERNAME=" + peerName).append(LINE_SP);
    StringBuffer heartBeat = new StringBuffer();
    // 同步网络
    StringBuffer sync = new StringBuffer();
    // A link is classified by the prefix of its name: the heartbeat and sync prefixes come from
    // HAConfigEnum, and a link matching neither adds nothing here. Each matching link appends
    // "localName:ip:port,peerName:ip:port;" to its list.
    for (LinkInfo info : haParam.getLinkInfo())
    {

      // 心跳
      if (info.getName().startsWith(HAConfigEnum.CONFIG_ENUM.HEART.getConfigLab()))
      {
        heartBeat.append(info.getLocalName())
            .append(":")
            .append(getFormatIp(info.getLocalIp()))
            .append(":")
            .append(info.getLocalPort())
            .append(",")
            .append(info.getPeerName())
            .append(":")
            .append(getFormatIp(info.getPeerIp()))
            .append(":")
            .append(info.getPeerPort())
            .append(";");
      }

      // 同步网络
      if (info.getName().startsWith(HAConfigEnum.CONFIG_ENUM.SYNC.getConfigLab()))
      {
        sync.append(info.getLocalName())
            .append(":")
            .append(getFormatIp(info.getLocalIp()))
            .append(":")
            .append(info.getLocalPort())
            .append(",")
            .append(info.getPeerName())
            .append(":")
            .append(getFormatIp(info.getPeerIp()))
            .append(":")
            .append(info.getPeerPort())
            .append(";");
      }

    }

    if (heartBeat.toString().endsWith(";"))
    {
      heartBeat.deleteCharAt(heartBeat.length() - 1);
    }
    if (sync.toString().endsWith(";"))
    {
      sync.deleteCharAt(sync.length() - 1);
    }
    buff.append("HERTBEAT=" + heartBeat.toString()).append(LINE_SP);
    buff.append("SYNC=" + sync.toString()).append(LINE_SP);

    // 网关
    StringBuffer gateway = new StringBuffer();
    // A second pass over the same links collects the gateway IP of each link whose name starts
    // with the gateway prefix, comma-separated; gateway IPs are not passed through getFormatIp, so
    // they are never bracketed.
    for (LinkInfo gStr : haParam.getLinkInfo())
    {

      if (gStr.getName().startsWith(HAConfigEnum.CONFIG_ENUM.GW.getConfigLab()))
      {
        gateway.append(gStr.getGwIp()).append(",");
      }

    }

    if (gateway.toString().endsWith(","))
    {
      gateway.deleteCharAt(gateway.length() - 1);
    }
    buff.append("GATEWAY=" + gateway.toString()).append(LINE_SP);
    if (VerifyUtil.isEmpty(haParam.getFloatIP2()))
    {
      buff.append("FLOATIP=" + haParam.getFloatIP()).append(LINE_SP);
    }
    else
    {
      buff.append("FLOATIP=" + haParam.getFloatIP() + "," + haParam.getFloatIP2()).append(LINE_SP);
    }
    logger.info("Str: " + buff.toString(),"");
    writeConfig(buff.toString());
  }

  /**
   * 处理安装成功
   *
   */
  private void dealwithInstallSucc()
  {
    SystemPrint.systemPrintStr("Installation is completed.\n\n*************Install Succeed!*************\n\n");
  }

  private void installRollback()
  {
    // Undo order: the rollback script runs first, then the installed-record file is removed, then
    // the database is stopped and uninstalled, services or shortcuts are removed, and finally the
    // platform folder under installPath is deleted. An exception from the rollback script or the
    // file deletion skips every later step, because they share the outer try.
    logger.info("start install rollback.","");

    try
    {
      CmdUtil.runInstallScript(InitInstallScript.getInstance().getRollbackScript());

      FileUtil.deleteFile(OSInformation.getInstalledFile());

      try
      {
        // A stop failure is only logged so the uninstall is still attempted.
        try
        {
          // 停止已经启动的数据库相关服务
          GaussDBUtil.stopGaussDatabase();
        }
        catch (Exception e)
        {
          logger.error("stop db failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
        }

        // 调用数据库卸载脚本
        GaussDBUtil.unInstallGaussDB();

        // On Linux the service removal script must pass signature verification before it runs; a
        // failed verification throws and skips the folder deletion below. On Windows the
        // shortcut-removal batch file is optional and runs only if it exists.
        if (OSInformation.isLinux())
        {
          String rmServiceFileName = BASE_PATH + "/Runtime/bin/rmService.sh";
          SignVerifier.getInstance().verify(rmServiceFileName);
          CmdUtil.runShell(rmServiceFileName, new String[0]);
        }
        else
        {
          String rmServiceFileName = this.installPath + File.separator + "Runtime" + File.separator + "bin"
              + File.separator + "rdShortcut.bat";
          if (new File(rmServiceFileName).exists())
          {
            CmdUtil.runbatParams(rmServiceFileName, null);
          }
        }

        // The folder name comes from a resource property, so only that platform subfolder is
        // removed; other content of installPath stays.
        FileUtil.deleteAllFolder(new File(this.installPath + File.separator
            + LegoResourceManager.getProValue("install.lego_version.platform.name")));
      }
      catch (Exception e)
      {
        // Failures in the database, service or folder part end here and are only logged; with the
        // outer catch, installRollback does not pass any Exception on to its caller.
        logger.error("uninstall gaussdb failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      }
    }
    catch (Exception e)
    {
      logger.error("rollback failed, errMsg= " + ExceptionUtil.getErrorMessage(e),"");
    }

  }

  /**
   * 安装失败处理操作
   * 
   * @param exp
   *          异常参数
   *
   */
  private void dealwithInstallFail(InstallException exp)
  {

    // Code 20008 suppresses the localized failure message on the console, yet the rollback still
    // runs for it as for every other code.
    if (exp.getErrorCode() != 20008L)
    {
      SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.INSTALL.FAILED",
          LegoResourceManager.getProValue("software.install.name")));
    }
    try
    {
      // Rollback is wrapped again so nothing it throws can replace the install exception that
      // process() rethrows.
      installRollback();
    }
    catch (Exception e)
    {
      logger.error("install rollback failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
    }

  }

  /**
   * 结束操作
   *
   */
  private void endProcess()
  {
    // Cleanup of the temporary script files is best effort: a failure is logged and the
    // installation still goes on to report success.
    isInterrupted();

    try
    {
      // 清除安装过程中使用的脚本文件
      cleanInstalledFile();
    }
    catch (Exception e)
    {
      logger.error("end process failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
    }

  }

  /**
   * 初始化数据库文件
   *
   */
  private void initDBData()
  {
    isInterrupted();
    logger.info("start init db data.","");
    try
    {

      // The same database info from the install DTO is used for the uninstall, the platform import
      // and every product import below.
      DataBaseInfo dbInfo = getDBInfo();

      // 先卸载已有数据库数据
      UninstallDBTool.uninstallDB(dbInfo, this.installPath);

      for (ProductBundles productBundles : getNeedInstalledBundle())
      {
        InitDBTool.uninstallProductDB(dbInfo, productBundles.getId());
      }

      // 导入平台数据库文件
      isInterrupted();
      // Platform data is imported before any product data; products follow in the order of
      // NeedInstallBundles.PRODUCT_BUNDLES, with an interruption check before each.
      InitDBTool.initPlatformDB(dbInfo);

      // 导入产品数据库文件
      for (ProductBundles productBundles : getNeedInstalledBundle())
      {

        isInterrupted();

        logger.info("start init product data, id=" + productBundles.getId(), "");

        String productPath = productBundles.getBundlePath();

        InitDBTool.initProductDB(dbInfo, productPath);
      }

      // 处理数据库用户权限
      isInterrupted();
      // Database user rights are adjusted only after all imports have succeeded.
      UpdateUtil.dealGaussDBUserAuth();
    }
    catch (InstallException e)
    {
      // An InstallException from a helper keeps its own code; every other exception becomes code
      // 20012.
      throw e;
    }
    catch (Exception e)
    {
      logger.error("init db data failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");

      throw new InstallException(20012L);
    }
  }

  /**
   * 调用各产品的扩展安装流程
   *
   */
  private void executeProductExtend()
  {
    isInterrupted();
    logger.info("start execute product extend process.","");
    // Only products with a non-empty callback class name are called. The class is loaded by name
    // from the class path and created through its no-argument constructor, so it must implement
    // IextendCallBack and have an accessible no-argument constructor; a missing class, a wrong
    // type or any exception from callInstall stops the loop with code 20013 and skips the
    // remaining products.
    for (ProductBundles productBundles : getNeedInstalledBundle())
    {
      String clzName = productBundles.getExtendCallBackClz();
      if (VerifyUtil.isEmpty(clzName))
      {
        continue;
      }

      logger.info("Call product extend class :" + clzName,"");
      try
      {
        // CHECKSTYLE:OFF
        @SuppressWarnings("unchecked")
        IextendCallBack callBack = ((Class<IextendCallBack>) Class.forName(clzName)).newInstance();
        // CHECKSTYLE:ON
        callBack.callInstall();
      }
      catch (Exception e)
      {
        // Logged at info level, unlike the failures of the other steps.
        logger.info("execute product extend failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
        throw new InstallException(20013L);
      }
    }
  }

  /**
   * 更改配置文件
   *
   */
  private void changeConfigFile()
  {
    isInterrupted();
    // Order: installed XML (which also updates the database config file), license file, port
    // settings, then the saved path on Linux. A failure in the XML or license step throws and
    // skips the rest, while savePathForLinux never throws on IO errors.
    generateInstalledFile();
    generateLicFile();
    InstallCommon.updatePortInI();
    savePathForLinux();
  }

  /**
   * 产生授权信息
   *
   */
  private void generateLicFile()
  {
    logger.info("begin generate license xml","");
    XMLWriter output = null;
    FileOutputStream fos = null;
    try
    {
      OutputFormat format = OutputFormat.createPrettyPrint();
      format.setEncoding("UTF-8");
      String fileName = LegoResourceManager.getProValue("install.params.license.file");
      // The license file lives in the user home directory and a copy is placed under
      // Runtime/LegoRuntime/lic in the install path; the file name comes from a resource property.
      String userhomeOutPutPath = OSInformation.getUserHomePath() + File.separator + fileName;
      String installOutPutPath = this.installPath + File.separator + "Runtime" + File.separator + "LegoRuntime"
          + File.separator + "lic" + File.separator + fileName;

      // An existing license in the user home is updated rather than recreated, so a reinstall
      // keeps it; the method returns right after copying it into the install tree.
      if (new File(userhomeOutPutPath).exists())
      {

        logger.info("Copy licfile start.","");

        // 更新已有的授权文件
        UpdateUtil.updateLicXml(userhomeOutPutPath);

        // 复制到Runtime/LegoRuntime/lic下
        FileUtil.copyFile(userhomeOutPutPath, installOutPutPath);
        return;
      }

      // A new license file holds a single install/lic element whose sit attribute is the current
      // time in milliseconds since the epoch, written as a decimal string.
      Document document = DocumentHelper.createDocument();
      Element installElement = document.addElement("install");
      Element pathEle = installElement.addElement("lic");

      // 获取服务器时间
      pathEle.addAttribute("sit", String.valueOf(System.currentTimeMillis()));

      fos = new FileOutputStream(userhomeOutPutPath);
      output = new XMLWriter(fos, format);
      output.write(document);

      FileUtil.copyFile(userhomeOutPutPath, installOutPutPath);

    }
    catch (Exception e)
    {
      // Any failure, including from the update or the copy, is rethrown as an InstallException
      // with an empty message; the writer and stream are released in finally either way.
      logger.error("Generate license xml Error: " + ExceptionUtil.getErrorMessage(e),"");

      // CHECKSTYLE:OFF
      throw new InstallException("");
      // CHECKSTYLE:ON
    }
    finally
    {
      releaseStream(output);
      releaseStream(fos);
    }
  }

  /**
   * 安装基础文件
   *
   */
  private void installBase()
  {
    // Order: runtime files, then platform files, then database connection info, then the keystore
    // copy over the web-server keystore.
    isInterrupted();

    // 拷贝Runtime文件
    copyRuntimeFile();

    // 安装平台文件
    installPlatForm();

    // 数据库连接信息导入
    changeDBConnectionInfo(getDBInfo());

    try
    {
      // 导入证书keyStore将LEGO中bcm.keystore证书文件拷贝到tomcat并覆盖原有的tomcat.keystore
      String backKeystore = this.installPath + File.separator + "Runtime"
          + LegoResourceManager.getProValue("install.platform.keystore");
      String tomcatKeystore = this.installPath + File.separator + "Runtime"
          + LegoResourceManager.getProValue("install.tomcat.keystore");
      // A missing source keystore throws, but the catch below turns it, like any copy error, into
      // an InstallException with an empty message; the detail survives only in the log.
      if (!new File(backKeystore).exists())
      {
        throw new InstallException("dealWithCerts, can not find the backend keystore.");
      }
      FileUtil.copyFile(backKeystore, tomcatKeystore);

    }
    catch (Exception e)
    {
      logger.error("copy bcm.keystore to tomcat.keystore failed. errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      // CHECKSTYLE:OFF
      throw new InstallException("");
      // CHECKSTYLE:ON
    }
  }

  /**
   * 拷贝安装包中的Runtime文件到安装目录
   *
   */
  protected void copyRuntimeFile()
  {
    try
    {
      logger.info("start copy runtime file.","");

      // Three copies: the platform runtime folder named by a property into installPath/Runtime,
      // then the package lib and config folders into Runtime/bin. Any failure maps to code 20003,
      // the same code that installPlatForm and installProduct use.
      FileUtil.copyFolder(BASE_PATH + LegoResourceManager.getProValue("install.lego_version.platform.runtime"),
          this.installPath + File.separator + "Runtime");

      // lib
      FileUtil.copyFolder(BASE_PATH + "/lib", this.installPath + "/Runtime/bin/lib");
      // config
      FileUtil.copyFolder(BASE_PATH + "/config", this.installPath + "/Runtime/bin/config");

    }
    catch (Exception e)
    {
      logger.error("copy runtime file failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      throw new InstallException(20003L);
    }
  }

  /**
   * 安装数据库
   *
   */
  private void installDatabase()
  {
    isInterrupted();

    try
    {
      logger.info("start install database.","");
      // Install, start and hardening run in that order; any failure, including an InstallException
      // from the helper, becomes code 20011. As this is the first step of process(), a failure
      // here leads to a rollback with nothing else yet copied.
      GaussDBUtil.installGaussDB();

      GaussDBUtil.startGaussDB();

      GaussDBUtil.reinforceGaussDB();
    }
    catch (Exception e)
    {
      logger.error("install database failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      throw new InstallException(20011L);
    }
  }

  /**
   * linux下保存安装目录
   *
   */
  protected void savePathForLinux()
  {
    FileWriter sWriter1 = null;
    if (OSInformation.isLinux())
    {
      try
      {
        // Writes only the raw install path, with no trailing newline, to savePath.lego in the
        // package base directory. An IO error is logged and swallowed so the install carries on
        // without the file; the writer is closed in finally on every path.
        sWriter1 = new FileWriter(BASE_PATH + "/savePath.lego");
        sWriter1.write(this.installPath);
        sWriter1.flush();
      }
      catch (IOException e)
      {

        logger.error("savePathForLinux failed, errMsg: " + ExceptionUtil.getErrorMessage(e),"");

        // CHECKSTYLE:OFF
        return;
        // CHECKSTYLE:ON
      }
      finally
      {
        if (null != sWriter1)
        {
          try
          {
            sWriter1.close();
          }
          catch (IOException e)
          {
            logger.error("close failed: " + ExceptionUtil.getErrorMessage(e),"");
          }
          sWriter1 = null;

        }
      }
    }
  }

  /**
   * 安装平台
   *
   */
  protected void installPlatForm()
  {
    logger.info("start install platform.","");

    try
    {
      // 修改后台日志配置文件中的路径
      UpdateUtil.changeWccLogConfFile(this.installPath);

      // 安装平台文件
      logger.info("copy backend platform File Begin ","");
      String oldwar = BASE_PATH + File.separator + "PlatFrom" + File.separator + "PlatForm_Front";
      String newwar = this.installPath + File.separator
          + LegoResourceManager.getProValue("install.lego_version.frontend.war.path");
      // 复制前台WAR包
      FileUtil.copyFolder(oldwar, newwar);

      // 读取platform的XML信息
      Collection<PlatformBundles> collect = InitBundleXmlTool.initPlatFormBundls().values();

      // 安装JAR包
      String backFolder = BASE_PATH + File.separator + "PlatFrom" + File.separator + "PlatForm_BackEnd";
      for (PlatformBundles platformBundles : collect)
      {
        List<String> backEndJarList = platformBundles.getJarList();
        for (String name : backEndJarList)
        {
          logger.info("start copy platform jar to backend: " + name,"");
          String oldPath = backFolder + File.separator + name;
          String newPath = this.installPath + File.separator
              + LegoResourceManager.getProValue("install.lego_version.backend.jar.path")
              + File.separator + name;
          // 复制平台后台JAR包
          FileUtil.copyFile(oldPath, newPath);
        }

        // Backend and front-end platform jars are both read from the same PlatForm_BackEnd source
        // folder; only their destination property differs.
        List<String> frontEndJarList = platformBundles.getFrontJarList();
        for (String name : frontEndJarList)
        {
          logger.info("start copy platform jar to tomcat: " + name,"");
          String oldPath = backFolder + File.separator + name;
          String newPath = this.installPath + File.separator
              + LegoResourceManager.getProValue("install.lego_version.frontend.jar.path")
              + File.separator + name;
          // 复制平台前台JAR包
          FileUtil.copyFile(oldPath, newPath);
        }

      }

      // Three script folders follow: database uninstall configuration, database init scripts and
      // the platform database scripts, each copied from a property-named source under BASE_PATH to
      // a property-named target under installPath.
      String oldSheetPath = BASE_PATH + LegoResourceManager.getProValue("install.uninstalldb.src");
      String newPath = this.installPath + File.separator
          + LegoResourceManager.getProValue("install.uninstalldb.target");

      // 数据库卸载脚本配置
      FileUtil.copyFolder(oldSheetPath, newPath);

      // 数据库初始化脚本
      String srcPath = BASE_PATH + File.separator + LegoResourceManager.getProValue("update.initdb.gauss");
      String destPath = this.installPath + File.separator
          + LegoResourceManager.getProValue("update.platform.initdb.path");
      FileUtil.copyFolder(srcPath, destPath);

      // 复制平台的GAUSS脚本
      String oldGaussScriptPath = BASE_PATH + LegoResourceManager.getProValue("default.gauss.script.source");
      String newGaussScriptPath = this.installPath + File.separator
          + LegoResourceManager.getProValue("default.gauss.script.target");
      FileUtil.copyFolder(oldGaussScriptPath, newGaussScriptPath);

    }
    catch (Exception e)
    {
      logger.error("installPlatForm Error, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      throw new InstallException(20003L);
    }

  }

  private NetWorkPanel getNetworkPanel()
  {
    return PrepareParamUtil.getsInstallDto().getNetWorkPanel();
  }

  /**
   * 获取数据库信息
   * 
   * @return 数据库信息
   */
  private DataBaseInfo getDBInfo()
  {
    return PrepareParamUtil.getsInstallDto().getDbDto();
  }

  /**
   * 生成安装XML
   *
   */
  protected void generateInstalledFile()
  {
    XMLWriter outputRuntime = null;
    XMLWriter outputMonitor = null;
    XMLWriter output = null;
    FileOutputStream fos = null;
    FileOutputStream fosRuntime = null;
    FileOutputStream fosMonitor = null;
    try
    {
      OutputFormat format = OutputFormat.createPrettyPrint();
      format.setEncoding("UTF-8");
      // The same file name is used for all three outputs: Runtime/bin, Runtime/monitor and the
      // path from OSInformation.getInstalledFile.
      String fileName = LegoResourceManager.getProValue("install.params.installed.file");

      // 存放在USER.HOME下面
      String outPutPath = OSInformation.getInstalledFile();

      // 创建Document对象
      Document document = DocumentHelper.createDocument();

      // 填充内容
      Element installElement = document.addElement("install");
      Element pathEle = installElement.addElement("installpath");
      pathEle.addAttribute("path", this.installPath);

      // 添加网络配置信息到installed.xml中
      InstallCommon.addInstalledXml(installElement, getNetworkPanel());

      // 更新数据库的配置文件
      DataBaseUtil.updateDatabaseConfig(this.installPath, getDBInfo());

      // 输出xml到Runtime/bin
      fosRuntime = new FileOutputStream(this.installPath + "/Runtime/bin/" + fileName);
      outputRuntime = new XMLWriter(fosRuntime, format);
      outputRuntime.write(document);

      // 输出xml到Runtime/monitor
      fosMonitor = new FileOutputStream(this.installPath + "/Runtime/monitor/" + fileName);
      outputMonitor = new XMLWriter(fosMonitor, format);
      outputMonitor.write(document);

      // Platform elements are appended before product elements; both lists are rebuilt from the
      // DTO on each call.
      generateInstallXMLOne(installElement);

      generateInstallXMLTwo(installElement);

      fos = new FileOutputStream(outPutPath);
      output = new XMLWriter(fos, format);
      output.write(document);

      logger.info("end generate installed xml" + fileName,"");
    }
    catch (Exception e)
    {
      logger.error("Generate installed xml Error, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      // CHECKSTYLE:OFF
      throw new InstallException("");
      // CHECKSTYLE:ON
    }
    finally
    {
      // Writers are released before their underlying streams, and each release logs and ignores
      // its own error so all six are attempted.
      releaseStream(outputRuntime);

      releaseStream(outputMonitor);

      releaseStream(output);

      releaseStream(fos);

      releaseStream(fosRuntime);

      releaseStream(fosMonitor);
    }
  }

  /**
   * 添加平台节点
   * 
   * @param installElement
   *          install节点
   */
  private void generateInstallXMLOne(Element installElement)
  {
    for (PlatformBundles ptBundle : getPlatformBundleInfo())
    {
      // One platform element for each bundle whose id matches the selected platform, carrying its
      // descriptive attributes and one jar child per backend jar name.
      Element pdEleTmp = installElement.addElement("platform");
      // 添加平台属性
      pdEleTmp.addAttribute("id", ptBundle.getId());
      pdEleTmp.addAttribute("version", ptBundle.getVersion());
      pdEleTmp.addAttribute("name", ptBundle.getName());
      pdEleTmp.addAttribute("required", Boolean.toString(ptBundle.isNeeded()));
      pdEleTmp.addAttribute("description", ptBundle.getDescription());
      pdEleTmp.addAttribute("size", ptBundle.getSize());
      pdEleTmp.addAttribute("dependson", ptBundle.getDependson());
      pdEleTmp.addAttribute("dependsonversion", ptBundle.getDependsonVersion());

      // 后台JAR包属性
      List<String> bkJarList = ptBundle.getJarList();
      for (String jarName : bkJarList)
      {
        Element jarEle = pdEleTmp.addElement("jar");
        jarEle.addText(jarName);
      }

    }
  }

  /**
   * 获取已经选择的平台列表
   * 
   * @return 平台列表
   */
  private List<PlatformBundles> getPlatformBundleInfo()
  {
    List<PlatformBundles> ptList = new ArrayList<PlatformBundles>();

    // Filters the known platform bundles by the single platform id in the DTO. A null or empty id
    // yields an empty list, and several bundles sharing that id are all included in list order.
    List<PlatformBundles> tmpList = NeedInstallBundles.PLATFORM_BUNDLES;

    String platform = PrepareParamUtil.getsInstallDto().getPlatformId();

    for (PlatformBundles pt : tmpList)
    {
      if (VerifyUtil.isEmpty(platform))
      {
        continue;
      }

      if (platform.equals(pt.getId()))
      {
        logger.info("add user selected bundle: " + pt.getId(),"");
        ptList.add(pt);
      }

    }

    return ptList;
  }

  /**
   * 添加产品节点
   * 
   * @param installElement
   *          install节点
   */
  private void generateInstallXMLTwo(Element installElement)
  {
    for (ProductBundles pdBundle : getNeedInstalledBundle())
    {
      // Each selected product becomes one product element with its attributes, followed by
      // backendjar and frontendjar children in list order.
      Element pdElementTmp = installElement.addElement("product");
      // 添加产品属性
      pdElementTmp.addAttribute("id", pdBundle.getId());
      pdElementTmp.addAttribute("version", pdBundle.getVersion());
      pdElementTmp.addAttribute("name", pdBundle.getName());
      pdElementTmp.addAttribute("required", Boolean.toString(pdBundle.isNeeded()));
      pdElementTmp.addAttribute("description", pdBundle.getDescription());
      pdElementTmp.addAttribute("size", pdBundle.getSize());
      pdElementTmp.addAttribute("dependson", pdBundle.getDependson());
      pdElementTmp.addAttribute("dependsonversion", pdBundle.getDependsonVersion());

      // 后台JAR包属性
      List<String> bkJarList = pdBundle.getBackEndJar();
      for (String jarName : bkJarList)
      {
        Element bkjarEle = pdElementTmp.addElement("backendjar");
        bkjarEle.addText(jarName);
      }

      // 前台JAR包属性
      List<String> ftJarList = pdBundle.getFrontEndJar();
      for (String jarName : ftJarList)
      {
        Element ftjarEle = pdElementTmp.addElement("frontendjar");
        ftjarEle.addText(jarName);
      }

      // 反安装WINDOWS脚本属性值
      String windowUnsCmd = pdBundle.getWindowsUnsCmd();
      // 反安装LINUX脚本属性值
      String linuxUnsCmd = pdBundle.getLinuxUnsCmd();
      // Uninstall scripts are written only when set, tagged by os, so a product element may carry
      // none, one or both finalizescript children.
      if (null != windowUnsCmd)
      {
        Element windowUnsCmdEle = pdElementTmp.addElement("finalizescript");
        windowUnsCmdEle.addAttribute("os", "windows");
        windowUnsCmdEle.addText(windowUnsCmd);
      }

      if (null != linuxUnsCmd)
      {
        Element linuxUnsCmdEle = pdElementTmp.addElement("finalizescript");
        linuxUnsCmdEle.addAttribute("os", "linux");
        linuxUnsCmdEle.addText(linuxUnsCmd);
      }

      // 安装扩展
      String extendClz = pdBundle.getExtendCallBackClz();
      // Only null is skipped here, unlike executeProductExtend: an empty class name still produces
      // an extend/callbackclass element with class="".
      if (null != extendClz)
      {
        Element callbackclassEle = pdElementTmp.addElement("extend").addElement("callbackclass");
        callbackclassEle.addAttribute("class", extendClz);
      }

    }

  }

  /**
   * 安装应用
   *
   */
  public void installProduct()
  {
    isInterrupted();
    logger.info("start install product","");

    try
    {
      List<ProductBundles> bundleList = new ArrayList<ProductBundles>();
      List<String> userSelectList = new ArrayList<String>();
      bundleList = NeedInstallBundles.PRODUCT_BUNDLES;
      userSelectList = PrepareParamUtil.getsInstallDto().getProductList();

      // Walks the full product list and skips ids the user did not select; selected ids absent
      // from the list are ignored without notice, and products are handled in the order of
      // PRODUCT_BUNDLES.
      for (ProductBundles productBundles : bundleList)
      {
        if (!userSelectList.contains(productBundles.getId()))
        {
          logger.info("user not select " + productBundles.getId() + ", no need install.","");
          continue;
        }

        logger.info("start install product, id=" + productBundles.getId(), "");

        // 复制后台的JAR包到相应的目录下面
        List<String> backEndJarList = productBundles.getBackEndJar();
        for (String name : backEndJarList)
        {
          logger.info("start copy product jar to backend, name=" + name, "");
          // Source layout per product: BASE_PATH + product path property / bundle path / jar name;
          // backend and front-end jars share that source folder and differ only in the destination
          // property.
          String oldProductPath = BASE_PATH + LegoResourceManager.getProValue("install.product.path") + File.separator
              + productBundles.getBundlePath() + File.separator + name;
          String newProductPath = this.installPath + File.separator
              + LegoResourceManager.getProValue("install.lego_version.backend.jar.path") + File.separator
              + name;
          // 复制后台JAR包
          FileUtil.copyFile(oldProductPath, newProductPath);
        }

        // 复制前台的JAR到相应的目录下面
        List<String> frontEndJarList = productBundles.getFrontEndJar();
        for (String name : frontEndJarList)
        {
          logger.info("start copy product jar to tomcat, name=" + name, "");
          String oldProductPath = BASE_PATH + LegoResourceManager.getProValue("install.product.path") + File.separator
              + productBundles.getBundlePath() + File.separator + name;
          String newFrontPath = this.installPath + File.separator
              + LegoResourceManager.getProValue("install.lego_version.frontend.jar.path") + File.separator
              + name;

          // 复制前台JAR包
          FileUtil.copyFile(oldProductPath, newFrontPath);
        }

        // 复制应用下面的脚本到指定的路径以便卸载的时候使用
        String oldSheetPath = BASE_PATH + LegoResourceManager.getProValue("install.product.path") + File.separator
            + productBundles.getBundlePath() + File.separator + "script";
        // The product id is appended directly to the script property value with no separator, e.g.
        // a property "script/" and id "p1" give installPath/script/p1.
        String newPath = this.installPath + File.separator
            + LegoResourceManager.getProValue("install.uninstalldb.script") + productBundles.getId();
        FileUtil.copyFolder(oldSheetPath, newPath);

        // 拷贝产品数据库文件路径
        String srcPath = BASE_PATH + LegoResourceManager.getProValue("install.product.path") + File.separator
            + productBundles.getBundlePath() + File.separator
            + LegoResourceManager.getProValue("update.product.initdb.path");
        // Product database update scripts go to an update subfolder of that same per-product
        // folder.
        String destPath = this.installPath + File.separator
            + LegoResourceManager.getProValue("install.uninstalldb.script") + productBundles.getId()
            + File.separator + "update";
        FileUtil.copyFolder(srcPath, destPath);
      }
    }
    catch (Exception e)
    {
      logger.error("install product failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      // Any copy failure maps to code 20003 and skips the remaining products.
      throw new InstallException(20003L);
    }
  }

  /**
   * 对数据库文件进行更改
   *
   * @param dbInfo
   *          dbInfo
   */
  protected void changeDBConnectionInfo(DataBaseInfo dbInfo)
  {
    try
    {
      // Hands the DTO database info and the install path to the jar property updater; any failure
      // maps to code 20007.
      ChangeDbInforInJar.changePropDBFile(dbInfo, this.installPath);
    }
    catch (Exception e)
    {
      logger.error("changeDBConnectionInfo failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      throw new InstallException(20007L);
    }
  }

  /**
   * Empty here; each step method calls it at its start, and initDBData also between imports, so a
   * subclass override is consulted at each of those points and can abort the install by throwing,
   * which process() turns into a rollback.
   */
  protected void isInterrupted()
  {
    
  }

  /**
   * 安装结束，最后打开安装目录
   *
   */
  protected void openPath()
  {
    // Windows only: opens the Runtime folder with the shell start command when it exists and logs
    // otherwise; errors are logged and never thrown.
    if (OSInformation.isWindows())
    {
      // /C Carries out the command specified by string and then terminates
      try
      {
        String[] cmd = new String[5];

        String path = this.installPath + File.separator + "Runtime";

        if (new File(path).exists())
        {
          cmd[0] = "cmd";
          cmd[1] = "/c";
          cmd[2] = "start";
          cmd[3] = " ";
          cmd[4] = path.replace(" ", "\" \"").replace("\\/", "/").replace("//", "/").replace(" ", "\" \"");
          String cmdLine = "cmd /c start " + path;
          CmdUtil.execStrCmd(cmdLine);
        }
        else
        {
          logger.error("open path failed, the open path is not exists.","");
        }
      }
      catch (Exception ex)
      {
        logger.error("openPath Error: " + ExceptionUtil.getErrorMessage(ex),"");
      }
    }
  }

  protected void dealWithStartUp()
  {
    // Starts the system with the platform start script, a .vbe file on Windows and a shell script
    // elsewhere. The script must pass signature verification first; on failure the error is logged
    // and nothing runs.
    if (OSInformation.isWindows())
    {
      String cmdPath = this.installPath + "/Runtime/bin/startSystem.vbe";

      try
      {
        SignVerifier.getInstance().verify(cmdPath);
      }
      catch (SignatureException e)
      {
        logger.error("dealWithStartUp failed." , e, "verify fail");

        return;
      }

      CmdUtil.runbatParams(cmdPath, null);
    }
    else
    {
      String shStr = this.installPath + "/Runtime/bin/startSystem.sh";
      try
      {
        SignVerifier.getInstance().verify(shStr);
      }
      catch (SignatureException e)
      {
        logger.error("dealWithStartUp error :" , e, "verify fail");
        return;
      }

      // Errors while running the shell script are logged and not rethrown.
      try
      {
        CmdUtil.runSysoShell(shStr);
      }
      catch (IOException e)
      {
        logger.error("Start System cmd has some error :", e, "");
      }
      catch (InterruptedException e)
      {
       logger.error("Start System cmd has some error :" , e, "");
      }

    }
  }

  /**
   * 执行操作系统关于安装的脚本文件
   *
   */
  protected void executeSystemScript()
  {
    isInterrupted();

    logger.info("start execute System Script.", "");

    try
    {
      // The Linux permission step and the Windows/else choice below are separate tests: on Linux
      // both the permission setting and the else branch run, on Windows only the batch branch.
      if (OSInformation.isLinux())
      {
        logger.info("Linux Permission setting:","");

        CmdUtil.setLinuxWithoutRoot(this.installPath);

      }

      if (OSInformation.isWindows())
      {
        // 执行windows下面的脚本

        String legoServer = this.installPath + "/Runtime/LegoRuntime/serviceMgr.bat";
        String legoWebSrv = this.installPath + "/Runtime/Tomcat6/bin/service.bat";
        String monitor = this.installPath + "/Runtime/monitor/serviceMgr.bat";
        String menuCmd = this.installPath + "/Runtime/bin/createShortcut.bat";
        String tmpBatPath = this.installPath + "\\Runtime\\tmp\\setAuth.bat";

        // All five Windows scripts are verified before any of them runs, so one bad signature
        // aborts the step with nothing executed.
        SignVerifier.getInstance().verify(legoServer, legoWebSrv, monitor);
        SignVerifier.getInstance().verify(menuCmd, tmpBatPath);

        // An existing installed record marks an update, in which case older services are removed
        // before the new ones are installed.
        if (InitInstalledXmlTool.isInstalled())
        {
          // 更新场景下，需要删除之前的服务
          cleanOldService();
        }

        // Memory is read as a float string, scaled by MB and truncated to long: e.g. "7.5" gives
        // 7.5 × 1024 = 7680, passed as "7680" to the service install script.
        long memTotal = (long) (Float.parseFloat(Singleton.getInstance().getSystemInfor()
            .getMemory()) * (long) MB);
        // 安装服务
        CmdUtil.runbatParams(legoServer, new String[] {"install", String.valueOf(memTotal)});
        CmdUtil.runbatParams(legoWebSrv, new String[] {"install"});
        CmdUtil.runbatParams(monitor, new String[] {"install"});

        // 创建快捷方式
        CmdUtil.runbatParams(menuCmd, null);

        // setAuth.bat receives the database file path and the user home path as its two arguments.
        CmdUtil.runbatParams(tmpBatPath, new String[] {Singleton.getInstance().getSystem().getDbInfor()
            .getDbFilePath(), OSInformation.getUserHomePath()});

        // 执行产品的Windows脚本
        for (ProductBundles productBundles : getNeedInstalledBundle())
        {
          String windowsInitCmd = productBundles.getWindowsInitCmd();

          logger.info("begin callBack product script, name=" + windowsInitCmd, "");

          // Product init scripts run only when named and ending in .bat or .vbe; others are
          // skipped. The path is BASE_PATH + product path property / bundle path / script name.
          if (VerifyUtil.isEmpty(windowsInitCmd))
          {
            continue;
          }

          if (!(windowsInitCmd.endsWith(".bat") || windowsInitCmd.endsWith(".vbe")))
          {
            continue;
          }

          String path = BASE_PATH + LegoResourceManager.getProValue("install.product.path") + File.separator
              + productBundles.getBundlePath() + File.separator + windowsInitCmd;

          CmdUtil.runbatParams(path, null);
        }

      }
      else
      {
        // Outside Windows the service install script runs first, then each selected product's .sh
        // init script in product list order; names with another suffix are skipped.
        String installServiceFileName = this.installPath + "/Runtime/bin/installService.sh";
        // 安装服务
        CmdUtil.runShell(installServiceFileName, new String[0]);
        for (ProductBundles productBundles : getNeedInstalledBundle())
        {
          String linuxInitCmd = productBundles.getLinuxInitCmd();

          logger.info("begin callBack product script, name=" + linuxInitCmd, "");

          if (VerifyUtil.isEmpty(linuxInitCmd))
          {
            continue;
          }

          if (!linuxInitCmd.endsWith(".sh"))
          {
            continue;
          }

          String path = BASE_PATH + LegoResourceManager.getProValue("install.product.path") + File.separator
              + productBundles.getBundlePath() + File.separator + linuxInitCmd;

          CmdUtil.runShell(path, null);

        }

      }

      logger.info("end execute System Script.", "");
    }
    catch (Exception e)
    {
      // Any failure in this step, including a signature failure, ends as an InstallException with
      // an empty message.
      logger.error("executeSystemScript failed, errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      // CHECKSTYLE:OFF
      throw new InstallException("");
      // CHECKSTYLE:ON
    }

  }

  /**
   * 获取用户选择需要安装的产品列表
   * 
   * @return 产品列表
   */
  protected List<ProductBundles> getNeedInstalledBundle()
  {
    List<ProductBundles> pdList = new ArrayList<ProductBundles>();

    // The result keeps the order of PRODUCT_BUNDLES, not the order of the user's selection;
    // selected ids missing from that list drop out, and repeated entries in it would appear twice.
    // Each call builds a new list and logs again.
    List<ProductBundles> tmpList = NeedInstallBundles.PRODUCT_BUNDLES;
    List<String> selectBundles = PrepareParamUtil.getsInstallDto().getProductList();

    for (ProductBundles productBundles : tmpList)
    {
      if (selectBundles.contains(productBundles.getId()))
      {
        logger.info("add user selected bundle: " + productBundles.getId(),"");
        pdList.add(productBundles);

      }
    }

    return pdList;
  }

  /**
   * 更新版本中清理旧版本下面创建的服务
   *
   */
  private void cleanOldService()
  {
    // 检查是否需要清理旧版本的服务
    boolean existLego = checkServicIsExist("LEGOWebSrv") && checkServicIsExist("LEGOService");

    boolean existRD = checkServicIsExist("RDWebSrv") && checkServicIsExist("RDService");

    if (existLego && existRD)
    {
      return;
    }

    if (existLego)
    {
      removeOldService("LEGOWebSrv");
      removeOldService("LEGOService");
      removeOldService("LEGOMonitor");
    }

  }

  /**
   * 删除旧版本的服务
   *
   * @param serviceName
   *          服务名称
   */
  private static void removeOldService(String serviceName)
  {
    StringBuffer command = new StringBuffer();
    // The delete command is started, waited for, and its process destroyed in finally.
    // Errors are only logged.
    command.append("cmd /c sc delete " + serviceName);
    Runtime runtime = Runtime.getRuntime();

    Process process = null;
    try
    {
      if (null != runtime)
      {
        process = runtime.exec(command.toString());
        process.waitFor();
      }
    }
    catch (IOException e)
    {
      logger.error("remove old service failed, the service name is: " + serviceName,"");
    }
    catch (InterruptedException e)
    {
      logger.error("remove old service interrupted, the service name is: " + serviceName,"");
      // Restoring the interrupt flag keeps the interruption visible to callers after the wait is
      // abandoned.
      Thread.currentThread().interrupt();
    }
    finally
    {
      if (null != process)
      {
        process.destroy();
      }
    }
  }

  /**
   * 检查某个服务是否已经存在
   *
   * @param serviceName
   *          服务名称
   * @return [true:服务存在；false:服务不存在或查询过程中出错]
   */
  private boolean checkServicIsExist(String serviceName)
  {
    StringBuffer command = new StringBuffer();
    command.append("cmd /c sc query " + serviceName);
    Runtime runtime = Runtime.getRuntime();
    Process process = null;

    try
    {
      if (null != runtime)
      {
        process = runtime.exec(command.toString());
      }
    }
    catch (IOException e)
    {
      logger.error("query service failed ,the service name is :" + serviceName,"");
    }

    InputStream inStream = null;
    if (null != process)
    {
      inStream = process.getInputStream();
    }
    InputStreamReader inStreamReader = new InputStreamReader(inStream);

    BufferedReader bufReader = new BufferedReader(inStreamReader);

    String listeningCmdLine = null;

    try
    {
      // The query output is scanned line by line, and the first line containing STATE_COLUME
      // returns true; reaching the end without one returns false.
      listeningCmdLine = bufReader.readLine();
      while (null != listeningCmdLine)
      {
        if (listeningCmdLine.contains(STATE_COLUME))
        {
          return true;
        }

        listeningCmdLine = bufReader.readLine();
      }

      return false;
    }
    catch (IOException e)
    {
      logger.error("query service status failed ,the service name is :" + serviceName,"");
      return false;
    }
    finally
    {
      // Readers and stream are closed and the process destroyed on every return path, including
      // the early true.
      FileUtil.close(bufReader, "");
      FileUtil.close(inStreamReader,"");
      FileUtil.close(inStream, "");

      if (null != process)
      {
        process.destroy();
      }
    }
  }

  /**
   * 清除安装过程中调用的脚本文件
   *
   */
  protected void cleanInstalledFile()
  {
    logger.info("start clean installed file.", "");
    // Picks the property key listing the script files to delete for this OS, with the Windows key
    // as the default.
    String deleteFileKey = "windows.install.del.script.file";

    if (OSInformation.isLinux())
    {
      deleteFileKey = "linux.install.del.script.file";
    }

    // The filter text is lowercased with Locale.US so the result does not depend on the default
    // locale.
    FileUtil.delScript4Installed(this.installPath + File.separator + "Runtime" + File.separator,
        deleteFileKey, "Gauss".toLowerCase(Locale.US));
  }

  /**
   * 执行产品扩展类的安装
   * 
   * @param isUpgrade
   *          boolean
   *
   */
  public void callProductInstall(boolean isUpgrade)
  {
    try
    {
      List<ProductBundles> productList = getNeedInstalledBundle();

      // Not called by process(). For each selected product with a callback class name, it loads
      // the class by reflection: with isUpgrade the callback is handed to UpdateUtil.updateSql,
      // otherwise its callInstall runs. The first failure stops the loop and is rethrown as an
      // InstallException carrying the cause.
      for (ProductBundles product : productList)
      {
        String clzName = product.getExtendCallBackClz();
        if (VerifyUtil.isEmpty(clzName))
        {
          continue;
        }

        logger.info("start call product install, name=" + clzName, "");

        // CHECKSTYLE:OFF
        @SuppressWarnings("unchecked")
        IextendCallBack callBack = ((Class<IextendCallBack>) Class.forName(clzName)).newInstance();
        // CHECKSTYLE:ON
        if (isUpgrade)
        {
          // 执行更新sql语句
          UpdateUtil.updateSql(callBack);
        }
        else
        {
          callBack.callInstall();
        }
      }

    }
    catch (Exception e)
    {
      logger.error("callProductInstall failed. errMsg=" + ExceptionUtil.getErrorMessage(e),"");
      // CHECKSTYLE:OFF
      throw new InstallException("", e);
      // CHECKSTYLE:ON
    }
  }

  /** 
   * 关闭XMLWriter
   *
   * @param writer writer
   */
  protected void releaseStream(XMLWriter writer)
  {
    // Close errors are logged instead of thrown so finally blocks can go on releasing the
    // remaining streams; the null assignment affects only the local parameter.
    if (null != writer)
    {
      try
      {
        writer.close();
        writer = null;
      }
      catch (IOException e)
      {
        logger.error("Release XMLWriter is Error:" + ExceptionUtil.getErrorMessage(e),"");
      }
    }
  }

  /** 
   * 关闭流
   *
   * @param streamObject streamObject
   */
  protected void releaseStream(Closeable streamObject)
  {
    // Same contract for any Closeable: null is ignored and close errors are only logged.
    if (null != streamObject)
    {
      try
      {
        streamObject.close();
      }
      catch (IOException e)
      {
        logger.error("Release Stream is Error:" + ExceptionUtil.getErrorMessage(e),"");
      }
    }
  }

}
