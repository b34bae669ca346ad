/*
 * Applies new port numbers to the files of an installed system: plain properties files, properties
 * files packed inside jars, the Gauss postgresql.conf with its database settings jar, and the XML
 * install records. The changes share static state. changedFile lists the paths rewritten by the
 * Gauss, jar and install-record paths; updateGaussPort remembers whether postgresql.conf needed a
 * new port; backups carry the "@tmp" suffix next to the original. The Gauss and jar paths copy a
 * file to its backup before recording and rewriting it, and rollBack copies each recorded file's
 * backup back over it. Most failures are logged and turned into PatchException.
 */
package com.huawei.lego.common.changeport;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.dto.DataBaseUtil;
import com.huawei.lego.common.dto.InstalledSystem;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.JarFileUtil;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.PropertyUtil;
import com.huawei.lego.common.util.dbtool.ChangeDbInforInJar;
import com.huawei.lego.common.util.dbtool.GaussDBUtil;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * 
 * 功能描述：modify properties file
 * 
 */
public class ProcessFile {

    /**
     * Suffix appended to a path to name its backup in the same directory, e.g. app.jar becomes
     * app.jar@tmp.
     */
    private static final String BACKFILE = "@tmp";

    /**
     * Position of the value in the two-part result of splitting a "port=value" line on "=".
     */
    private static final int INDEX_1 = 1;

    private static final int INDEX_2 = 2;

    /**
     * Set to true by updateGaussConfFile when a port line differs. Only setUpdateGaussPort can set
     * it back to false, so otherwise it stays true for later calls in the same process.
     */
    private static boolean updateGaussPort = false;

    private static Log logger = LogFactory.getInstance(ProcessFile.class);

    /**
     * Paths that rollBack restores from their backups; entries are only appended, and the getter
     * returns this same list.
     */
    private static List<String> changedFile = new ArrayList<String>();

    private ProcessFile() {
    }

    public static boolean isUpdateGaussPort() {
        return updateGaussPort;
    }

    public static void setUpdateGaussPort(boolean updateGaussPort) {
        ProcessFile.updateGaussPort = updateGaussPort;
    }

    public static List<String> getChangedFile() {
        return changedFile;
    }

    /** 将jar包中的文件拷贝出来 */
    private static String copyFileFromJar(String jarFile, String targetFile) {
        // Extracts targetFile from the jar into the jar's own directory, named by the last "/"
        // segment, e.g. conf/db.properties from /opt/x/lib/a.jar lands in
        // /opt/x/lib/db.properties. Returns the canonical path, or an empty string when the copy
        // fails or produces no file; errors are only logged.
        String filePath = "";
        File jar = new File(jarFile);
        String destFile = targetFile.substring(targetFile.lastIndexOf("/") + 1);
        String dest = jar.getParent() + File.separator + destFile;
        try {
            JarFileUtil.copyFileFromJar(jarFile, targetFile, dest);
            File destF = new File(dest);
            if (!destF.exists()) {
                logger.error("copyFileFromJar failed, maybe targetFile is not exists.", "");
                return filePath;
            }
            filePath = destF.getCanonicalPath();
        } catch (FileNotFoundException e) {
            logger.error("can not find the file: " + jar.getName(), "");
        } catch (IOException e) {
            logger.error("copy file from jar failed: " + e, "");
        }
        return filePath;
    }

    /** 获取配置文件的所有属性和值 */
    private static Map<String, String> parseTargetFile(String targetFile) {
        // Copies every property into a plain string map so getNewData can look up existing keys
        // and values.
        Map<String, String> result = new HashMap<String, String>();
        PropertyUtil propUtil = new PropertyUtil(targetFile);
        Properties pro = propUtil.getProp();
        Set<Object> keys = pro.keySet();
        Iterator<Object> iter = keys.iterator();
        while (iter.hasNext()) {
            String key = (String) iter.next();
            String value = pro.getProperty(key);
            result.put(key, value);
        }
        return result;
    }

    /**
     * Replaces any existing file with a fresh one holding buf, written in the platform default
     * encoding. An IOException is logged and not thrown, so callers cannot tell whether the write
     * happened.
     */
    public static void writeTmpFile(String file, String buf) {
        File tmpFile = new File(file);
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        FileWriter writer = null;
        try {
            tmpFile.createNewFile();
            writer = new FileWriter(tmpFile);
            writer.write(buf);
            writer.flush();
        } catch (IOException e) {
            logger.error("write used or illegal port to tmp file failed: " + e, "");
        } finally {
            releaseStream(writer);
        }
    }

    /**
     * 功能描述：修改postgresql.conf文件，并更新数据库侦听端口 <br>
     */
    public static void updateGaussPort(InstalledSystem system, String ports) {
        // A null or empty port leaves everything untouched. Otherwise postgresql.conf in the
        // database file path is rewritten first. Only when the flag is set does the method restart
        // the database on Windows, back up and record the settings jar, and write the new port
        // into it; any failure becomes PatchException.
        String dbConfFile = "";
        if (null == ports || "".equals(ports)) {
            logger.info("gauss port is null, return.", "");
            return;
        }
        try {
            DataBaseInfo dbInfo = system.getDbInfor();
            String dbPath = dbInfo.getDbFilePath();
            dbConfFile = dbPath + File.separator + "postgresql.conf";
            updateGaussConfFile(dbConfFile, ports);
            if (isUpdateGaussPort()) {
                if(OSInformation.isWindows()){
                    reStartGauss();
                }
                String sp = File.separator;
                // The jar path joins the install path with two LegoResourceManager values, the
                // backend jar directory and the database property jar name.
                String jarFile = system.getInstallpath() + sp
                        + LegoResourceManager.getProValue("install.lego_version.backend.jar.path") + sp
                        + LegoResourceManager.getProValue("install.db.propfile.jar");
                FileUtil.copyFile(jarFile, jarFile + BACKFILE);
                changedFile.add(jarFile);
                dbInfo.setDbPort(ports);
                ChangeDbInforInJar.changePropDBFile(dbInfo, system.getInstallpath());
            }
        } catch (Exception e) {
            logger.error("update gauss conf file failed." + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("update gauss conf file failed.");
        }
    }

    /**
     * Failures during stop or start are logged and not rethrown, so a failed restart does not stop
     * updateGaussPort from changing the jar.
     */
    private static void reStartGauss() throws Exception {
        try {
            logger.info("restart gaussdb.", "");
            GaussDBUtil.stopGaussDB();
            GaussDBUtil.startGaussDB();
        } catch (Exception e) {
            logger.error("restart gaussdb failed: " + ExceptionUtil.getErrorMessage(e), "");
        }
    }

    /**
     * Works in two passes. First all lines are rebuilt in memory, and each line that starts with
     * "port", contains "=" and has a different value is replaced by "port=" plus the new value.
     * Then, only when the flag is set, the file is backed up, recorded and overwritten, with the
     * system line separator after every line.
     */
    private static void updateGaussConfFile(String targetFile, String port) throws IOException {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        FileReader fr = null;
        FileWriter writer = null;
        try {
            fr = new FileReader(targetFile);
            reader = new BufferedReader(fr);
            String text = null;
            while ((text = FileUtil.getLineFromFile(reader)) != null) {
                if (text.startsWith("port") && text.contains("=") && isGaussPortChanged(text, port)) {
                    setUpdateGaussPort(true);
                    text = "port=" + port;
                }
                sb.append(text);
                sb.append(System.getProperty("line.separator"));
            }
        } catch (FileNotFoundException e) {
            logger.error("the gauss port config file is not exists.", "");
            throw new PatchException("FileNotFoundException");
        } catch (Exception e) {
            logger.error("read gauss port conf file failed:" + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("updateGaussConfFile failed.") ;
        } finally {
            releaseStream(reader);
            releaseStream(fr);
        }
        try {
            if (isUpdateGaussPort()) {
                FileUtil.copyFile(targetFile, targetFile + BACKFILE);
                changedFile.add(targetFile);
                writer = new FileWriter(targetFile);
                writer.write(sb.toString());
                writer.flush();
            }
        } catch (FileNotFoundException e) {
            logger.error("the gauss port config file is not exists.", "");
            throw new PatchException("FileNotFoundException");
        } catch (IOException e) {
            logger.error("update postgrel file failed: " + e, "");
            throw new PatchException("");
        } finally {
            releaseStream(writer);
        }

    }

    /**
     * Reports no change only for a line that splits into exactly two parts whose second part
     * equals value. "port=5432" against "5432" is unchanged, but "port = 5432" counts as changed
     * and is rewritten to "port=5432".
     */
    private static boolean isGaussPortChanged(String str, String value) {
        String[] parts = str.split("=");
        if (parts.length == 2 && parts[INDEX_1].equals(value)) {
            return false;
        }
        return true;
    }

    /**
     * 功能描述：更新isntallFile，installed.bin，dbconfig.xml <br>
     */
    public static void updateInstalledMsg(String installPath, Map<String, String> dataMap) {
        // Updates the installed-file record and the file named by install.params.installed.file,
        // then stores gauss.port in the database configuration under installPath, and on Windows
        // also updates the copy under Runtime/monitor. If a step fails, earlier files stay changed
        // and PatchException is thrown.
        String sp = File.separator;
        String binFile = LegoResourceManager.getProValue("install.params.installed.file");
        String installFile =  OSInformation.getInstalledFile();
        try {
            updateInstallFile(installFile, dataMap);
            updateInstallFile(binFile, dataMap);
            // 更新dbConfig.xml文件
            DataBaseInfo dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
            dbInfo.setDbPort(dataMap.get("gauss.port"));
            DataBaseUtil.updateDatabaseConfig(installPath, dbInfo);
            if (OSInformation.isWindows()) {
                String xmlFile = installPath + sp + "Runtime" + sp + "monitor" + sp + binFile;
                updateInstallFile(xmlFile, dataMap);
            }
        } catch (Exception e) {
            logger.error("udpate install file failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("udpate install file failed.");
        }
    }

    /**
     * Changes only the text of /install/httpsport, and only when https.port is present and
     * differs. An unchanged file is neither recorded nor rewritten; a changed one is recorded and
     * rewritten pretty-printed in UTF-8. A missing file, a missing node when https.port is given,
     * or any write error ends in PatchException.
     */
    private static void updateInstallFile(String file, Map<String, String> dataMap) throws Exception {
        XMLWriter output = null;
        boolean isChanged = false;
        try {
            File tmpFile = new File(file);
            if (!tmpFile.exists()) {
                logger.error("the file is not exists, update install file failed." + tmpFile.getName(), "");
                throw new FileNotFoundException();
            }
            String httpsPort = dataMap.get("https.port");
            SAXReader sax = new SAXReader();
            // CommonUtil.setSecurityFeatures configures the parser, so this call must stay ahead
            // of sax.read.
            CommonUtil.setSecurityFeatures(sax);
            // 读取XML文档
            Document document = sax.read(new File(file));
            // 获取httpsport节点
            Element httpsElement = (Element) document.selectSingleNode("/install/httpsport");
            if (null != httpsPort && !httpsPort.equals(httpsElement.getText())) {
                httpsElement.setText(httpsPort);
                isChanged = true;
            }
            if (!isChanged) {
                logger.info("no need change https and data port in install file.", "");
                return;
            }
            changedFile.add(file);
            OutputFormat format = OutputFormat.createPrettyPrint();
            format.setEncoding("UTF-8");
            output = new XMLWriter(new FileOutputStream(file), format);
            output.write(document);
            output.flush();
        } catch (Exception e) {
            logger.error("change install file failed." + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("updateInstallFile failed.");
        } finally {
            closeOutStream(null, output);
        }

    }

    /**
     * Closes each non-null argument separately and logs failures, so one failing close does not
     * skip the other.
     */
    private static void closeOutStream(FileOutputStream out, XMLWriter writer) {
        if (null != out) {
            try {
                out.close();
            } catch (IOException e) {
                logger.error("close out stream failed.", "");
            }
        }
        if (null != writer) {
            try {
                writer.close();
            } catch (IOException e) {
                logger.error("close writer  failed.", "");
            }
        }
    }

    /**
     * 功能描述：更新服务属性文件中的所有服务端口配置
     */
    public static void updateProperties(String file, Map<String, String> checkPorts) {
        // A missing file, or a map with nothing new for this file, is a silent no-op; otherwise
        // only the keys returned by getNewData are written.
        File f = new File(file);
        if (!f.exists()) {
            return;
        }
        Map<String, String> newData = getNewData(checkPorts, file);
        if (null == newData || newData.size() == 0) {
            return;
        }
        logger.info("some port is updated, need changed.", "");
        updateFile(file, newData);
    }

    /**
     * 功能描述：更新端口配置文件 <br>
     * @param updatePort 需要更新的端口map
     * @param newFile 端口配置文件路径
     */
    public static void updatePortConfFile(Map<String, String> updatePort, String newFile) {
        // Writes every entry of updatePort without comparing against current values, unlike
        // updateProperties.
        try{
            updateFile(newFile, updatePort);
        }catch(Exception e){
            logger.error("update port.ini failed: "+ExceptionUtil.getErrorMessage(e),"");
            throw new PatchException("updatePortConfFile failed.");
        }
    }

    /**
     * 功能描述：更新jar包中的配置文件中的端口信息 <br>
     */
    public static void updateJarFile(String jarFile, String targetFile, Map<String, String> checkPorts) {
        // A missing jar is a silent no-op. The entry is extracted next to the jar, compared with
        // checkPorts, edited and written back into the jar. The extracted copy is deleted in the
        // finally block whether or not the jar changed.
        if (!(new File(jarFile).exists())) {
            logger.info("the jar file needed to change is not exists, return.", "");
            return;
        }
        String outFile = "";
        try {
            // 拷贝配置文件到jar包同目录
            outFile = copyFileFromJar(jarFile, targetFile);
            if ("".equals(outFile)) {
                // failed
                throw new PatchException("copy file from jar failed.");
            }
            Map<String, String> newData = getNewData(checkPorts, outFile);
            if (null == newData || newData.size() == 0) {
                return;
            }
            updateFile(outFile, newData);
            updateJar(jarFile, targetFile, outFile);
        } finally {
            FileUtil.deleteFile(outFile);
        }
    }

    public static void rollBack() {
        if (null == changedFile || changedFile.size() == 0) {
            logger.error("no file need rollback.", "");
            return;
        }
        for (String file : changedFile) {
            try {
                FileUtil.copyFile(file + BACKFILE, file);
            } catch (Exception e) {
                File tmpFile = new File(file);
                logger.error("RollBack file: " + tmpFile.getName() + " failed: " + ExceptionUtil.getErrorMessage(e),
                        "");
                continue;
            }
            // 如果拷贝成功则删除备份文件
            FileUtil.deleteFile(file + BACKFILE);
        }

    }

    private static Map<String, String> getNewData(Map<String, String> checkPorts, String file) {
        // 获取当前文件中的所有keys
        Map<String, String> currentKeys = parseTargetFile(file);
        Map<String, String> newData = new HashMap<String, String>();
        Set<String> keys = checkPorts.keySet();
        Iterator<String> iter = keys.iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            String value = checkPorts.get(key);
            if (!currentKeys.containsKey(key)) {
                continue;
            }
            String currentValue = currentKeys.get(key);
            if (null != currentValue && currentValue.contains(":")) {
                currentValue = currentValue.substring(currentValue.lastIndexOf(":") + 1);
            }
            if (value.equals(currentValue)) {
                continue;
            }
            newData.put(key, value);
        }
        return newData;
    }

    // 更新jar包中的配置文件
    private static void updateJar(String jarFile, String targetFile, String outFile) {
        // The backup is taken and the jar recorded before editing, so rollBack has a copy even if
        // editJar fails part way.
        String backJar = jarFile + BACKFILE;
        try {
            // 更新jar前，拷贝jar包到jar包目录下
            FileUtil.copyFile(jarFile, backJar);
            changedFile.add(jarFile);
            JarFileUtil.editJar(jarFile, targetFile, outFile);
        } catch (IOException e) {
            throw new PatchException("change jar failed: " + e);
        }
    }

    /**
     * The file is copied to its backup and then rebuilt from the backup plus data. On IOException
     * the backup is renamed over the file to undo a partial write. In every case the backup is
     * deleted afterwards, and this method adds nothing to changedFile.
     */
    private static void updateFile(String file, Map<String, String> data) {
        String backFile = file + BACKFILE;
        try {
            // 更新前拷贝配置文件到同目录下
            FileUtil.copyFile(file, backFile);
            // 更新
            FileUtil.modifyDBPropFileUsingStr(backFile, data, file);
        } catch (IOException e) {
            // 更新失败，删除config目录下的文件，将备份文件拷贝更新文件上
            if (new File(backFile).exists()) {
                FileUtil.deleteFile(file);
                FileUtil.reNameFile(backFile, file);
            }
            throw new PatchException("change properties file failed: " + e);
        } finally {
            // 更新成功，删除备份；更新失败，拷贝备份到file之后删除备份
            FileUtil.deleteFile(backFile);
        }
    }

    /**
     * Close errors are logged and swallowed rather than thrown to the caller.
     */
    private static void releaseStream(Closeable stream) {
        if (null != stream) {
            try {
                stream.close();
                stream = null;
            } catch (IOException e) {
                logger.error("Release Stream is Error:" + e.getMessage(), "");
            }
        }
    }

}
