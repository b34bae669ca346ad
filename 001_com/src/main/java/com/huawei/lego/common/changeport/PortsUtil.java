/*
 * Loads port settings from a properties file (config/conf/port.ini unless another path is given)
 * into a map of key to port string, then answers questions about those settings. Each public query
 * walks that map and skips keys meant for the other operating system: a key containing "windows"
 * on Linux, or "linux" on Windows. Each query returns a fresh map of the entries that match. The
 * static helpers build a new instance from the default file on every call, so they read the file
 * again each time. checkPortIsUsed combines the queries into a start-up check that throws
 * StartException listing the bad entries.
 */
package com.huawei.lego.common.changeport;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.exception.StartException;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.PortCheckTool;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

public class PortsUtil {
    /**
     * Default path, relative to the working directory, used when the constructor gets null or an
     * empty string.
     */
    private final String DEFAULTPORTFILE = "config/conf/port.ini";

    /**
     * Lowest port accepted for gauss keys, and for every key except http.port on non-Windows
     * systems.
     */
    private final int LINUXMINPORT = 1024;

    private final int MAXPORT = 65535;

    /**
     * Code point of the byte order mark U+FEFF, which a UTF-8 file may carry before its first key.
     */
    private final int UTF8_BOME = 65279;

    private Log logger = LogFactory.getInstance(PortsUtil.class);

    /**
     * Key to raw port string as read from the file, with keys starting with "#" removed; replaced
     * as a whole by setProKeys during construction.
     */
    private Map<String, String> maps = new HashMap<String, String>();

    /**
     * Name, relative to the working directory, of the file that checkPortIsUsed writes on Linux
     * before throwing.
     */
    private static final String illeaglTmpFile = "illegalTmpFile";

    /**
     * A null or empty path falls back to the default file; loading happens here, so a missing or
     * unreadable file makes the constructor throw PatchException.
     */
    public PortsUtil(String portFile) {
        String file = portFile;
        if ("".equals(portFile) || null == portFile) {
            file = DEFAULTPORTFILE;
        }
        init(file);
    }

    // 初始化
    private void init(String portFile) {
        // The file must exist before reading. Any failure while loading is logged and rethrown as
        // PatchException, and both streams are closed in every case, reader first.
        File file = new File(portFile);
        if (!file.exists()) {
            throw new PatchException("can not find the port.ini file.");
        }
        InputStreamReader reader = null;
        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            reader = new InputStreamReader(input, "UTF-8");
            Properties pro = new Properties();
            // 把属性文件中的内容读取到property中
            pro.load(reader);
            setProKeys(pro);
        } catch (Exception e) {
            logger.error("load port config file failed: "+ExceptionUtil.getErrorMessage(e));
            throw new PatchException("load port config file failed.");
        }finally{
            closeStream(reader);
            closeStream(input);
        }
    }

    /**
     * 功能描述：将要修改的服务配置项放到map里 <br>
     */

    private void setMaps(Map<String, String> maps) {
        this.maps = maps;
    }

    /**
     * 功能描述：将将要修改的服务配置项放到map里，并忽略掉以“#”开头的行 <br>
     */
    private void setProKeys(Properties pro) {
        Map<String, String> entry = new HashMap<String, String>();
        Set<Object> keys = pro.keySet();
        Iterator<Object> tmp = keys.iterator();
        while (tmp.hasNext()) {
            String key = (String) tmp.next();
            String value = pro.getProperty(key);
            key = getKey(key);
            if (!key.startsWith("#")) {
                entry.put(key, value);
            }
        }
        setMaps(entry);
    }

    /**
     * Removes a single leading byte order mark; every other key is returned unchanged.
     */
    private String getKey(String key) {
        String newKey = key;
        int firstChar = key.charAt(0);
        if (firstChar == UTF8_BOME) {
            newKey = key.substring(1);
        }
        return newKey;
    }

    /**
     * 功能描述：获取所有端口号(过滤了windows和linux)<br>
     */
    public Map<String, String> getAllPorts() {
        // Returns entries with a non-empty value that apply to the current OS, without checking
        // ranges. For example on Linux, {https.port=8443, windows.port=8443, x.port=} yields only
        // {https.port=8443}.
        Map<String, String> allPorts = new HashMap<String, String>();
        Set<String> keys = maps.keySet();
        Iterator<String> iter = keys.iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            String value = maps.get(key);
            if (null == value || "".equals(value)) {
                continue;
            }
            if (OSInformation.isLinux() && key.contains("windows")) {
                continue;
            }
            if (OSInformation.isWindows() && key.contains("linux")) {
                continue;
            }
            allPorts.put(key, value);
        }
        return allPorts;
    }

    /**
     * 功能描述：获取所有非法端口号 <br>
     */
    public Map<String, String> getAllllegalPorts() {
        // Collects entries for the current OS that are empty, gauss keys outside 1024 to 65535,
        // values shared with another key, or values that fail checkPortIllegal. A gauss key that
        // fails its range is added and skips the later checks; one that passes still goes through
        // the duplicate and range checks.
        Map<String, String> illegalPort = new HashMap<String, String>();
        Set<String> keys = maps.keySet();
        Iterator<String> iter = keys.iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            String value = maps.get(key);
            if (OSInformation.isLinux() && key.contains("windows")) {
                continue;
            }
            if (OSInformation.isWindows() && key.contains("linux")) {
                continue;
            }
            if (null == value || "".equals(value)) {
                illegalPort.put(key, value);
                continue;
            }
            if (key.contains("gauss") && !checkGaussPort(value)) {
                illegalPort.put(key, value);
                continue;
            }
            // Adds every other key with the same value; since the outer loop reaches each of them
            // too, both sides of a duplicate end up in the result, e.g. a=8080 and b=8080 both
            // appear.
            checkTheSamePort(key, value, illegalPort);
            if (!checkPortIllegal(key, value)) {
                illegalPort.put(key, value);
            }
        }
        return illegalPort;
    }

    /**
     * 功能描述：获取所有已使用的端口号 <br>
     */
    public Map<String, String> getAllUsedPorts() {
        // Probes entries that apply to the current OS and returns those for which checkPortUsed
        // reports false. Gauss keys within 1024 to 65535 are never probed; gauss keys outside that
        // range are probed like any other key.
        Map<String, String> usedPort = new HashMap<String, String>();
        Set<String> keys = maps.keySet();
        Iterator<String> iter = keys.iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            String value = maps.get(key);
            if (null == value || "".equals(value)) {
                continue;
            }
            if (OSInformation.isLinux() && key.contains("windows")) {
                continue;
            }
            if (OSInformation.isWindows() && key.contains("linux")) {
                continue;
            }
            if (key.contains("gauss")) {
                if (checkGaussPort(value)) {
                    continue;
                }
            }
            if (!checkPortUsed(value)) {
                usedPort.put(key, value);
            }
        }
        return usedPort;
    }

    /**
     * Compares checkValue against every entry for the current OS. Entries with a null value never
     * match because checkValue is non-null here, and the key being checked is excluded so an entry
     * is not reported as its own duplicate.
     */
    private void checkTheSamePort(String checkKey, String checkValue, Map<String, String> illegalPort) {
        Set<String> keys = maps.keySet();
        Iterator<String> iter = keys.iterator();
        while (iter.hasNext()) {
            String key = iter.next();
            String value = maps.get(key);
            if (OSInformation.isLinux() && key.contains("windows")) {
                continue;
            }
            if (OSInformation.isWindows() && key.contains("linux")) {
                continue;
            }
            if (checkValue.equals(value)) {
                if (checkKey.equals(key)) {
                    continue;
                }
                illegalPort.put(key, value);

            }
        }
    }

    /**
     * 功能描述：查询端口是否已被配置项占用 <br>
     */
    public static boolean isPortCanBeUsed(Map<String, String> changedPorts, String port) {
        // Reads the default file, overlays changedPorts so a changed key replaces its old value,
        // and reports whether any value equals port. With https.port=8443 in the file and
        // changedPorts {https.port=9443}, port "8443" is free and "9443" is not.
        PortsUtil util = new PortsUtil("");
        Map<String, String> filePortMap = util.getAllPorts();
        if (null != changedPorts) {
            filePortMap.putAll(changedPorts);
        }
        boolean isCanBeUsed = true;
        if (filePortMap.containsValue(port)) {
            isCanBeUsed = false;
        }
        return isCanBeUsed;
    }

    /**
     * On Linux it returns quietly only when no entry is illegal. On Windows, illegal entries are
     * reported with code 10011; if there are none, entries from getAllUsedPorts are reported with
     * code 10012. The message holds one "line separator + key=value;" piece per entry, e.g.
     * "\nhttps.port=80;".
     */
    public static void checkPortIsUsed() {
        PortsUtil util = new PortsUtil("");
        Map<String, String> illegalPorts = util.getAllllegalPorts();
        Map<String, String> portsList = illegalPorts;
        String tmpFile = illeaglTmpFile;
        long code = 10011L;
        if (OSInformation.isLinux() && VerifyUtil.isEmpty(illegalPorts)) {
            return;
        }
        if (OSInformation.isWindows()) {
            if (VerifyUtil.isEmpty(illegalPorts)) {
                Map<String, String> usedPorts = util.getAllUsedPorts();
                if (VerifyUtil.isEmpty(usedPorts)) {
                    return;
                }
                portsList = usedPorts;
                code = 10012L;
            }
        }
        Set<String> ports = portsList.keySet();
        Iterator<String> iter = ports.iterator();
        StringBuffer buff = new StringBuffer();
        String lineSep = System.getProperty("line.separator");
        while (iter.hasNext()) {
            String key = iter.next();
            String value = portsList.get(key);
            String tmpbuff = lineSep + key + "=" + value + ";";
            buff.append(tmpbuff);
        }
        // Only Linux gets the temporary file; on Windows the list is carried only by the
        // exception.
        if(OSInformation.isLinux()){
            // 将端口信息写到临时文件
            ProcessFile.writeTmpFile(tmpFile, buff.toString());
        }
        throw new StartException(buff.toString(), code);
    }

    /**
     * Returns true when the value is a number in range: 1 to 65535 for http.port or for any key on
     * Windows, and 1024 to 65535 otherwise. On Linux http.port=80 passes but https.port=80 fails;
     * a non-numeric value is logged and fails.
     */
    private boolean checkPortIllegal(String key, String port) {
        boolean isTrue = false;
        try {
            int ports = Integer.parseInt(port);
            if ("http.port".equals(key) || OSInformation.isWindows()) {
                if (ports >= 1 && ports <= MAXPORT) {
                    isTrue = true;
                }
            } else {
                if (ports >= LINUXMINPORT && ports <= MAXPORT) {
                    isTrue = true;
                }
            }
        } catch (NumberFormatException e) {
            logger.error("NumberFormatException: ", e, "");
            isTrue = false;
        }
        return isTrue;
    }

    /**
     * 功能描述：检验端口是否被打开 <br>
     */
    private boolean checkPortUsed(String port) {
        // Returns false when PortCheckTool.checkPortUsed returns false for the number or when the
        // value is not a number; getAllUsedPorts records exactly those entries.
        boolean isOK = true;
        try {
            int ports = Integer.valueOf(port);
            if (!PortCheckTool.checkPortUsed(ports))
                isOK = false;
        } catch (NumberFormatException e) {
            logger.error("NumberFormatException: ", e, "");
            isOK = false;
        }
        return isOK;
    }

    /**
     * Applies the 1024 to 65535 range on every operating system, unlike checkPortIllegal.
     */
    private boolean checkGaussPort(String port) {
        boolean isTrue = false;
        try {
            int ports = Integer.parseInt(port);
            if (ports >= LINUXMINPORT && ports <= MAXPORT) {
                isTrue = true;
            }
        } catch (NumberFormatException e) {
            logger.error("NumberFormatException: ", e, "");
            isTrue = false;
        }
        return isTrue;
    }

    /**
     * Close errors are logged and swallowed, so a failing reader does not stop the input stream
     * from being closed.
     */
    private void closeStream(Closeable stream){
        if(null != stream){
            try {
                stream.close();
            } catch (IOException e) {
                logger.error(e,"close stream failed.");
            }
        }
    }

}
