/*
 * Reads the machine's total memory on Windows by running a bundled Resource.exe tool with the
 * argument TOTALMEM and parsing the first line it prints. The tool path is fixed once, in a static
 * block, from the installation base path. Before each run the tool's signature is checked. Every
 * failure (bad signature, I/O error, no output) yields 1 rather than an exception.
 */
package com.huawei.lego.common.memory;

import com.huawei.lego.common.Singleton;
import com.huawei.lego.common.util.FileUtil;
import com.huawei.lego.common.util.SignVerifier;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.security.SignatureException;

public class WindowsGetMem {
    
    /**
     * Log entries from this class are recorded under LinuxSystemTool's logger category.
     */
    private static Log logger = LogFactory.getInstance(LinuxSystemTool.class);
    
    /**
     * tools/windows/Memory/Resource.exe 工具路径
     */
    private static String toolsPath;
    
    /**
     * 内存指令
     */
    private static final String MEM_TOTALMEM = "TOTALMEM";
    
    static {
        // Adds a "/" only when the base path has no trailing separator: "C:\app" gives
        // "C:\app/tools/windows/Memory/Resource.exe", while "C:\app\" gives
        // "C:\app\tools/windows/Memory/Resource.exe".
        if (!Singleton.getBasePath().endsWith("/")
                && !Singleton.getBasePath().endsWith("\\")) {
            toolsPath = Singleton.getBasePath() + "/" + "tools/windows/Memory/Resource.exe";
        }
        else {
            toolsPath = Singleton.getBasePath() + "tools/windows/Memory/Resource.exe";
        }
    }
    
    /**
     * 获取系统总内存
     * 
     * @return 总内存，失败时为 1
     */
    public static long getTotalMemInfo() {
        return getCPUAndMenInfo(toolsPath, MEM_TOTALMEM);
    }

    /**
     * 
     * @param toolPath      windows工具路劲
     * @param para          具体参数，
     *                      如  TOTALMEM(获取总内存)
     * @return 工具输出的第一行数值，失败时为 1
     */
    private static synchronized long getCPUAndMenInfo(String toolPath, String para) {
        // The method is synchronized, so only one tool run happens at a time. A signature failure
        // returns 1 without ever starting the executable.
        try {
            SignVerifier.getInstance().verify(toolPath);
        } catch (SignatureException e) {
            logger.error("exception: " + ExceptionUtil.getErrorMessage(e), "");
            return 1;
        }
        
        // Passing an array to exec hands the path and argument over as separate elements, so
        // spaces in the install path are not split into extra arguments.
        String[] paraexec = new String[2];
        paraexec[0] = toolPath;
        paraexec[1] = para;
        Process pp = null;
        LineNumberReader input = null;
        try {
            pp = Runtime.getRuntime().exec(paraexec);
            InputStreamReader reader = new InputStreamReader(pp.getInputStream());
            input = new LineNumberReader(reader);
            // Only the first output line is used, and it must be a bare integer such as
            // "8589934592"; an empty output stream gives 1.
            String nextStr = FileUtil.getLineFromFile(input);
            if (nextStr == null) {
                return 1;
            }
            
            return Long.parseLong(nextStr);
        }catch(IOException e){ 
            logger.error(e, "getCPUAndMenInfo IOException");
            return 1;
        }finally {
            // Closing the reader and destroying the process happen on the return paths and after a
            // caught exception alike.
            if (null != input) {
                try {
                    input.close();
                } catch (IOException e) {
                    logger.debug(e.getMessage(), "");
                }
            }
            if (null != pp) {
                pp.destroy();
            }
        }
    }
}
