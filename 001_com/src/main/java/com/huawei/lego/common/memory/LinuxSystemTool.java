/*
 * Reads the machine's total memory on Linux by running `cat` on /proc/meminfo and parsing the
 * number from the MemTotal line. The child process and its readers are released in every outcome,
 * and any failure leaves the result at 0.
 */
package com.huawei.lego.common.memory;

import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

/**
 * Linux 系统工具类，用来获取一些诸如内存、CPU等物理信息
 */
public class LinuxSystemTool {
    
    private static final String MEM_INFO_PATH = "/proc/meminfo";
    
    private static final String CPU_INFO_PATH = "/proc/stat";
    
    private static final String MEM_TOTAL_KEY = "MemTotal";
    
    private static Log logger = LogFactory.getInstance(LinuxSystemTool.class);

    /**
     * 获取系统总内存
     * 
     * @return 总内存（/proc/meminfo 中的数值），失败时为 0
     */
    public static long getTotalMemInfo() {
        // Stays 0 when the command fails or no MemTotal line with a value is found, so callers see
        // 0 as "unknown".
        long totalMem = 0;

        Runtime rt = Runtime.getRuntime();
        BufferedReader bufRead = null;
        InputStreamReader inputReader = null;
        Process process = null;

        try {
            // Process 类用来执行Runtime对象执行的命令
            process = rt.exec("cat " + getMemInfoPath());
            inputReader = new InputStreamReader(process.getInputStream());
            bufRead = new BufferedReader(inputReader);
            String line = null;
            while ((line = FileUtil.getLineFromFile(bufRead)) != null) {
                // A meminfo line looks like "MemTotal:  16314424 kB": the first token "MemTotal:"
                // matches the key, the second token 16314424 becomes the result, and the kB unit
                // token is ignored.
                if (line.startsWith(MEM_TOTAL_KEY)) {
                    StringTokenizer token = new StringTokenizer(line.trim());
                    if (token.nextToken().startsWith(MEM_TOTAL_KEY)
                            && token.hasMoreTokens()) {
                        totalMem = Integer.parseInt(token.nextToken());
                        break;
                    }
                }
            }
        }
        catch (IOException e) {
            logger.error("getTotalMemInfo failed: " + ExceptionUtil.getErrorMessage(e), "");
        }
        finally {
            // The buffered reader is closed before the wrapped reader, and the process is
            // destroyed even after an exception, so no child process is left running.
            FileUtil.close(bufRead, "close bufRead");
            FileUtil.close(inputReader, "close inputReader");
            if (null != process) {
                process.destroy();
            }
        }

        return totalMem;
    }
    
    public static String getMemInfoPath() {
        return MEM_INFO_PATH;
    }
    
    public static String getCpuInfoPath() {
        return CPU_INFO_PATH;
    }
}
