package com.huawei.lego.common.util;

import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.Console;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * 脚本里可能需要输入一些内容，进程被重定向时
 * System.console()是取不到内容的，
 * 应该用BufferedReader取代。但如果console是存在的(即console没有被重定向，
 * 那么输出的内容看不到)，此时使用BufferedReader会无法读出内容。
 * 故提供此工具进行发现并选择输入的方式。
 *
 */
public final class ConsoleUtil {
    private static Log logger = LogFactory.getInstance(ConsoleUtil.class);

    private static final BufferedReader STDIN_READER = new BufferedReader(new InputStreamReader(System.in));

    private ConsoleUtil() {
    }

    /**
     * 进程被重定向了，读不到Console
     *
     * @return boolean
     */
    public static boolean redirected() {
        return System.console() == null;
    }

    /**
     * readLine
     *
     * @param fmt  format 格式
     * @param args 参数
     * @return String
     */
    public static String readLine(String fmt, Object... args) {
        return readLine(false, fmt, args);
    }

    /**
     * readPassword
     *
     * @param fmt  格式
     * @param args 参数
     * @return String
     */
    public static String readPassword(String fmt, Object... args) {
        return readLine(true, fmt, args);
    }

    private static String readLine(boolean password, String fmt, Object... args) {
        // With a null format the prompt is empty and args are ignored.
        String prompt = (fmt != null) ? String.format(fmt, args) : "";
        Console console = System.console();
        if (console != null) { // 非重定向使用console
            if (password) {
                // readPassword returns null at end of input, which makes new String fail.
                return new String(console.readPassword(prompt));
            }

            return console.readLine(prompt);
        } else { // 重定向，使用stdin
            if (prompt.length() > 0) {
                System.out.println(prompt);
            }
            // One shared reader is used for all calls, so input it buffered past the
            // first line stays available to later calls.
            return readLine(password);
        }
    }

    private static String readLine(boolean password) {
        String line;
        try {
            line = STDIN_READER.readLine();
        } catch (IOException e) {
            logger.error(e, "read line from stdin failed");
            line = "";
        }

        // Passwords read from stdin are not logged, while plain lines are.
        if (!password) { // 密码就别打印了，虽然来自stdin
            logger.info("line:" + line);
        }
        return line;
    }
}
