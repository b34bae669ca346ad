/*
 * Rewrites key=value text files. modifyConfigFile reads the whole file as UTF-8 through
 * getLineFromFile, replaces each line starting with a requested key by key=value, then overwrites
 * the file with the result; the single-pair overload just wraps its arguments in a map. Keys not
 * found are not appended, and every line is written back with the platform line separator whatever
 * ending it had.
 */
package com.huawei.common;

import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件处理类
 */
public class FileUtil {

    private static final Log logger = LogFactory.getInstance(FileUtil.class);

    /**
     * 修改配置文件
     * @param filePath 文件路径
     * @param changedKey key
     * @param changedValue value
     */
    public static void modifyConfigFile(String filePath, String changedKey, String changedValue){
        Map<String, String> changedMap = new HashMap<String, String>();
        changedMap.put(changedKey, changedValue);
        modifyConfigFile(filePath, changedMap);
    }

    /**
     * 修改配置文件
     * @param filePath 文件路径
     * @param changedMap key-value
     */
    public static void modifyConfigFile(String filePath, Map<String,String> changedMap) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = null;
        BufferedWriter writer = null;
        OutputStreamWriter ow = null;
        InputStreamReader di = null;
        FileOutputStream fo = null;
        FileInputStream fi = null;
        try {

            File file = new File(filePath);
            // 读取
            if (!file.exists()) {
                // Thrown inside the try so the IOException handler wraps it in
                // LegoCheckedException.
                throw new FileNotFoundException("can't find the file: " + file.getName());
            }
            fi = new FileInputStream(filePath);
            //获取文件输入流，并指定编码
            di = new InputStreamReader(fi,"UTF-8");
            reader = new BufferedReader(di);
            String line = null;
            //逐行读取，替换以指定key开头的行
            while ((line = getLineFromFile(reader)) != null) {
                for (Map.Entry<String, String> entry : changedMap.entrySet()) {
                    // Prefix match on the raw line: "alarm.password=old" with key alarm.password
                    // becomes "alarm.password=" plus the new value; a line with leading spaces
                    // before the key is kept as is.
                    if (line.startsWith(entry.getKey())) {
                        line = entry.getKey() + "=" + entry.getValue();
                    }
                }
                sb.append(line);
                sb.append(System.getProperty("line.separator"));
            }

            // Opening the output stream truncates the file, so the whole content must already be
            // held in sb before this point.
            fo = new FileOutputStream(filePath);
            //获取文件输出流，并指定编码
            ow = new OutputStreamWriter(fo,"UTF-8");
            writer = new BufferedWriter(ow);
            writer.write(sb.toString());
            writer.flush();
        } catch (IOException e) {
            throw new LegoCheckedException("modifyConfigFile failed:" + ExceptionUtil.getErrorMessage(e));
        } finally {
            // Each close is null-checked and a failed close is only logged, so every stream still
            // gets its close call.
            FileUtil.releaseStream(reader);
            FileUtil.releaseStream(di);
            FileUtil.releaseStream(fi);

            FileUtil.releaseStream(writer);
            FileUtil.releaseStream(ow);
            FileUtil.releaseStream(fo);
        }
    }

    private static void releaseStream(Closeable closeable){
        if(null != closeable){
            try {
                closeable.close();
            } catch (IOException ioe) {
                logger.error("Release Stream is Error:", ioe.getMessage());
            }
        }
    }

    /**
     * 读取一行
     *
     * @param in
     *            BufferedReaderInputStream
     * @return 行内容，文件结束时返回null
     * @throws IOException
     */
    private static String getLineFromFile(BufferedReader in) throws IOException {
        // Returns one line without its terminator, or null at end of input; LF and CRLF end a
        // line, and a CR followed by a character other than LF or CR stays in the line along with
        // that character.
        StringBuffer b = new StringBuffer();
        try {
            int chR;
            //设定一行最多大小为20k,避免内存消耗
            while ((chR = in.read()) != -1) {
                // Checked before each character is stored: once 20000 characters are buffered, the
                // next read, even a line end, throws IOException, which modifyConfigFile wraps in
                // LegoCheckedException.
                if (b.length() >= 20000) {
                    throw new IOException("input too long");
                }
                if (chR == '\r') { // CR-LF
                    chR = in.read();
                    if (chR == '\n') {
                        return b.toString();
                    }
                    b.append('\r');
                }
                if (chR == '\n') {
                    return b.toString();
                }
                if (chR == '\r') {
                    return b.toString();
                }
                b.append((char) chR);
            }
        } catch (IOException e) {
            throw e;
        }
        // Empty lines in the middle come back as "" from the returns above, so null marks only end
        // of input; a last line with no terminator is still returned.
        if (b.length() > 0) {
            return b.toString();
        }
        return null;
    }
}
