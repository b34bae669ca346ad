package com.huawei.lego.cli.user;

import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 对外提供操作系统创建用户的能力
 * <p>
 * 传入用户名，用户名中只允许有字母。
 * 密码使用WCCEncryptor.encode()加密后，存在到系统的配置文件中.
 *
 * @see UserManager
 */
public class UserManager {
    /**
     * Exit paths go through SystemExitUtil; any path that does not exit with success reaches
     * exitFail at the end.
     */
    private static Log logger = LogFactory.getInstance(UserManager.class);


    /**
     * 创建操作系统用户
     *
     * @param args 用户名
     */
    public static void main(String[] args) {

        // Only args[0] is used; further arguments are ignored.
        if (args.length < 1) {
            logger.error("args length is: " + args.length, "");
            SystemExitUtil.exitFail();
        }
        if (!checkUserName(args[0])) {
            logger.error("param format is error.", "");
            SystemExitUtil.exitFail();
        }

        try {

            // The password comes from the linux.user.pwd property and must decode to a non-empty
            // string.
            String pwd = WccEncryptor.decode(LegoResourceManager.getProValue("linux.user.pwd"));
            if (!checkStrIsNull(pwd)) {
                logger.error("get user pwd failed.", "");
                SystemExitUtil.exitFail();
            }

            //组装执行命令
            String[] cmdLine = getCmdLine(args[0]);

            //创建用户
            // As before, chpasswd runs even when useradd fails (say, the user exists). It reads
            // "name:pwd" from its standard input, so the password is on no command line.
            CmdUtil.execCmd(cmdLine, new HashMap<>(), null);
            if (CmdUtil.execCmd(new String[] {"chpasswd"}, new HashMap<>(), args[0] + ":" + pwd)) {
                // Exit code success only when chpasswd reports success; every other path
                // falls through to exitFail.
                SystemExitUtil.exitOK();
            }
        } catch (Exception e) {
            logger.error("create user failed: " + ExceptionUtil.getErrorMessage(e), "");
        }
        SystemExitUtil.exitFail();
    }

    private static boolean checkUserName(String userName) {
        // 用户名只允许4到10个英文字母
        Pattern pattern = Pattern.compile("^[a-zA-Z]{4,10}$");
        // NFKC normalization runs before matching, so compatibility forms such as full-width
        // letters are folded before the 4 to 10 ASCII letter check.
        Matcher matcher = pattern.matcher(Normalizer.normalize(userName, Normalizer.Form.NFKC));
        return matcher.matches();
    }

    /**
     * The useradd command as an argument list, run without a shell. For name "abcd" it is: useradd abcd -m.
     */
    private static String[] getCmdLine(String userName) {
        return new String[] {"useradd", userName, "-m"};
    }


    /**
     * Despite the name, returns true when the string is non-null and non-empty.
     */
    private static boolean checkStrIsNull(String str) {
        boolean isTrue = true;
        if (null == str || "".equals(str)) {
            isTrue = false;
        }
        return isTrue;
    }
}
