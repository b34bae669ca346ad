/*
 * Changes the password of one private key inside a keystore by running the bundled keytool as a
 * child process and feeding it answers on standard input. main validates the argument and then
 * fills one PrivateKey object in stages. It resolves the keystore path, asks for and verifies the
 * keystore password and alias, then asks for the old and new key passwords and applies them with
 * keytool -keypasswd. When the key reports that Tomcat must be updated, the new password is
 * encoded into the keyPass attribute of server.xml. The argument "check" followed by a password
 * only tests that password's complexity and exits.
 */
package com.huawei.lego.common.certs;

import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.LegoResourceManager;
import com.huawei.lego.common.util.OSInformation;
import com.huawei.lego.common.util.SystemExitUtil;
import com.huawei.lego.common.util.SystemPrint;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.util.CommonUtil;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.Element;
import org.dom4j.Node;
import org.dom4j.io.OutputFormat;
import org.dom4j.io.SAXReader;
import org.dom4j.io.XMLWriter;

/**
 * Every member is static; the only state carried between steps is the PrivateKey built in main and
 * passed down to each stage.
 */
public class ChangePrivateKeyPwd
{
    /**
     * The key of the result of cmd action.
     */
    private static final String CMD_RESULT = "cmdResult";
    
    /**
     * The key of the result of except results.
     */
    private static final String EXCEPT_RESULT = "exceptResult";
    
    /**
     * The string mean backend.
     */
    private static final String BACKEND = "backend";
    
    /**
     * The string mean tomcat.
     */
    private static final String TOMCAT = "tomcat";
    
    /**
     * The string mean check.
     */
    private static final String CHECK_COMPLEX = "check";
    
    /**
     * Log.
     */
    private static Log logger = LogFactory.getInstance(ChangePrivateKeyPwd.class);
    
    /**
     * Main function.
     * @param args param must be backend | tomcat | check
     */
    public static void main(final String[] args)
    {
        // Check param.
        checkParam(args);
        
        // args[0] is read only after checkParam has taken the fail exit for an empty argument
        // array.
        logger.info("start change type=" + args[0], "");
        
        // Any exception from the stages below lands in the single catch, which prints a retry
        // message and takes the fail exit. This includes the PatchException thrown after three
        // wrong inputs and a failed server.xml write.
        try
        {
            // The stages must run in this order. setType feeds isBackend, the keystore path feeds
            // every keytool call, and the keystore password and alias must be set before the key
            // passwords are applied.
            PrivateKey key = new PrivateKey();
            
            // Init environment, check keystore.
            initEnvironment(key, args[0]);
            
            // Input the alias name of the private key and keystore old password
            initAliasNameAndOldPwd(key);
            
            // Input old password of private key and new password of private key.
            initPrivateKeyPwd(key);
            
            // Reaching here means initPrivateKeyPwd returned after keytool accepted the change,
            // because its only other exit is a throw. So server.xml is only edited after the
            // keystore already holds the new password.
            if (key.isUpdateTomcatPrivateKey())
            {
                logger.info("start update server.xml keyPass.", "");
                updateServerXML(key.getNewKeyPwd());
            }
            SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.PWD.UPDATE.SUCC"));
        }
        catch (Exception e)
        {
            logger.error("ChangePrivateKeyPwd failed.", "");
            SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.TRY.LATER"));
            SystemExitUtil.exitFail();
        }

        // Reached only when the try block completed without an exception.
        SystemExitUtil.exitOK();
    }

    /**
     * Update the file of server.xml, add private key password of website.
     * @param keyPwd private key password of website.
     */
    private static void updateServerXML(String keyPwd) 
    {
        String installPath = InitInstalledXmlTool.getInstallPath();
        // The server.xml location is a property value resolved relative to the install path;
        // getTomcatKeyStore builds the same path.
        String serverXml = installPath + File.separator + LegoResourceManager.getProValue("install.tomcat.conf.file.path");
        
        //The server.xml file is not exist.
        File xml = new File(serverXml);
        // A missing file fails the whole run, since main catches the PatchException, even though
        // the keystore password has already been changed by then.
        if (!xml.exists())
        {
            logger.error("can not find the file server.xml or http port is null, not changed, return.","");
            throw new PatchException("updateServerXML failed.");
        }
        
        FileOutputStream fout = null;
        XMLWriter writer = null;
        SAXReader reader = new SAXReader();
        try 
        {
            // This is called before read, so whatever features it sets on the reader apply to this
            // parse.
            CommonUtil.setSecurityFeatures(reader);
        	Document document = reader.read(xml);
            // Only Connector elements sitting directly under /Server/Service are considered.
            List<Node> element = document.selectNodes("/Server/Service/Connector");
            for (Node ele : element)
            {
				Attribute keyStore = ((Element) ele).attribute("keystoreFile");
				Attribute keyStorePass = ((Element) ele).attribute("keystorePass");
				// A Connector without both keystoreFile and keystorePass is skipped. The first one
				// that has both gets keyPass, and the break leaves later ones untouched.
				// getTomcatKeyStore uses the same rule, so the password lands on the Connector
				// whose keystore was changed.
				if (null == keyStore || null == keyStorePass)
				{
					continue;
				}
				((Element) ele).addAttribute("keyPass", WccEncryptor.encode(keyPwd));
				break;
            }
            
            //Write the file. 
            OutputFormat format = OutputFormat.createPrettyPrint();
            // The file is rewritten only after parsing and editing succeeded. If no Connector
            // matched, the document is still written back, just pretty-printed.
            fout = new FileOutputStream(new File(serverXml));
            writer = new XMLWriter(fout, format);
            writer.write(document);
        }
        catch (Exception e) 
        {
            logger.error("update server.xml failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("update server.xml failed.");
        }
        finally 
        {
        	// Both are checked for null in the helpers because an exception can occur before
        	// either was created.
        	closeStream(fout);
        	closeXmlWriter(writer);
		}
    }
    
    /**
     * Close xml writer
     * @param writer xml writer
     */
    private static void closeXmlWriter(XMLWriter writer)
    {
    	// writer is null when the failure came before it was constructed. A close error is only
    	// logged, so it cannot replace the result of the write.
    	if (null != writer)
    	{
			try
			{
				writer.close();
			}
			catch (IOException e)
			{
				logger.error(e, "close xml writer failed.");
			}
    	}
    }
    
    /**
     * Close stream.
     * @param stream stream object.
     */
    private static void closeStream(Closeable stream)
    {
    	// Accepts any Closeable; null is ignored and a failing close is only logged.
    	if (null != stream)
    	{
			try
			{
				stream.close();
			}
			catch (IOException e)
			{
				logger.error(e, "close stream failed.");
			}
    	}
    }

    /**
     * Check param.
     */
    private static void checkParam(final String[] args) 
    {
        // An empty argument array has no type to act on.
        if (args.length < 1)
        {
            logger.error("change private key pwd failed, args is error.", "");
            SystemExitUtil.exitFail();
        }
        
        // "check <password>" exits with a status that reflects checkPasswordComplex alone, without
        // touching any keystore. With one argument, "check" falls through to the test below.
        if (args.length == 2 && CHECK_COMPLEX.equalsIgnoreCase(args[0]))
        {
            if (checkPasswordComplex(args[1]))
            {
                SystemExitUtil.exitOK();
            }
            else
            {
                SystemExitUtil.exitFail();
            }
        }
        
        // The comparison ignores case, so "TOMCAT" and "Backend" are accepted.
        if (!BACKEND.equalsIgnoreCase(args[0]) && !TOMCAT.equalsIgnoreCase(args[0]) && !CHECK_COMPLEX.equalsIgnoreCase(args[0]))
        {
            logger.error("change private key pwd failed, param=" + args[0], "");
            SystemExitUtil.exitFail();
        }
    }

    /**
     * Init environment.
     */
    private static void initEnvironment(PrivateKey key, String type) 
    {
        //Get home path.
        String sp = File.separator;
        String installPath = InitInstalledXmlTool.getInstallPath();
        
        // This must precede isBackend, which depends on the type just set.
        key.setType(type);
    	String keystore = "";
    	//Check keystore is exists, then set keyStore.
        if (key.isBackend())
        {
            // The backend keystore comes from a property, resolved under <install>/Runtime.
            keystore = installPath + sp + "Runtime" +  sp + LegoResourceManager.getProValue("install.platform.keystore");
        }
        else
        {
        	String file = getTomcatKeyStore(installPath);
    		logger.info("getTomcatKeyStore=" + file, "");
            // The keystoreFile value is treated as relative to Runtime/Tomcat6. For example,
            // certs/server.keystore becomes <install>/Runtime/Tomcat6/certs/server.keystore.
            keystore = installPath + sp + "Runtime" +  sp + "Tomcat6"+ sp + file;
        }
        
        File file = new File(keystore);
        // A missing keystore prints a message and ends the run through main's catch; keyStore
        // stays unset.
        if (!file.exists())
        {
            logger.error("initEnvironment failed, keystore is not found.", "");
            SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.FILE.NOT.FOUND"));
            //Throw exception, execute next interface.
            throw new PatchException("initEnvironment failed");
        }
        else
        {
        	key.setKeyStore(keystore);
        }
        
    }
    
    /**
     * Get private private key file root path from server.xml.
     * @param installPath file install path.
     * @return String root path of private key, if there is no value, return empty.
     */
    private static String getTomcatKeyStore(String installPath)
    {
    	// The result stays empty when server.xml is missing or unreadable. The catch below also
    	// swallows the PatchException thrown here, so the caller gets a string, never an
    	// exception.
    	String value = "";
    	try 
    	{
            String filePath = installPath + File.separator + LegoResourceManager.getProValue("install.tomcat.conf.file.path");
            File file = new File(filePath);
            //The server.xml  file is not exist.
            if (!file.exists())
            {
                logger.error("getTomcatKeyStore failed, can not find the server.xml.", "");
                throw new PatchException("server.xml is not exists.");
            }
            
            SAXReader reader = new SAXReader();
            CommonUtil.setSecurityFeatures(reader);
            Document document = reader.read(new File(filePath));
            // The selection matches updateServerXML: the first Connector carrying both
            // keystoreFile and keystorePass wins.
            List<Node> connectorEles = document.selectNodes("/Server/Service/Connector");
            for (Node ele : connectorEles)
            {
    			Attribute keystoreFile = ((Element)ele).attribute("keystoreFile");
    			Attribute keystorePass = ((Element)ele).attribute("keystorePass");
    			if (keystoreFile == null || keystorePass == null)
    			{
    				continue;
    			}

    			value = keystoreFile.getStringValue();
    			break;
            }
		} 
    	catch (Exception e) 
    	{
    		logger.error("getTomcatKeyStore failed, errMsg=" + ExceptionUtil.getErrorMessage(e), "");
		}
    	
        return value;
    }

    /**
     * initAliasNameAndOldPwd
     * @param key key
     */
    private static void initAliasNameAndOldPwd(PrivateKey key)
    {
        // The loop allows three tries (iCount 0, 1, 2). A wrong third try raises iCount to 3, and
        // that check throws before a fourth prompt.
        int iCount = 0;
        String password = "";
       
        for (iCount = 0; iCount <= 3; iCount++)
        {
            if (iCount == 3)
            {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.PWD.INPUT.TIMES.LIMIT"));
                throw new PatchException("password error time is more than 3 times.");
            }
            // System.console() is null without an interactive console; the resulting exception
            // ends the run through main's catch.
            password = new String(System.console().readPassword("Please input Keystore password: "));
            key.setKeyStorePwd(password);
            
            // false runs keytool -list without -alias, so a zero exit code proves only the
            // keystore password.
            if (!checkKeyStoreOldPwd(key, false))
            {
                logger.error("the keystore pwd is error. ", "");
                SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.KEYSTORE.PWD.ERR"));
                continue;
            }
            break;
        }
        
        // Get alias name.
        String alias = System.console().readLine("Enter the alias name of the private key.[bcmrootca]: ");
        // Empty input, as judged by VerifyUtil.isEmpty, falls back to the alias bcmrootca.
        String aliasName = VerifyUtil.isEmpty(alias) ? "bcmrootca" : alias;
        // The next check tests the length first, so a name of 100 or more characters never reaches
        // keytool. keytool -list -alias then succeeds only when that alias exists in the keystore.
        key.setAliasName(aliasName);
        // Check alias name is exists.
        if (!(aliasName.length() < 100 && checkKeyStoreOldPwd(key, true)))
        {
            SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.ALIAS.NOT.FOUND", aliasName));
            throw new PatchException("alias name is not exists, name=" + aliasName + ", size=" + aliasName.length());
        }
        key.setAliasName(aliasName);
    }
    
    /**
     * initPrivateKeyPwd
     * @param privateKey key
     */
    private static void initPrivateKeyPwd(PrivateKey privateKey)
    {
        // The outer loop gives three tries for the old password, each checked by actually running
        // the change. The inner loop gives three tries to produce an acceptable new password, and
        // exhausting it throws at once.
        int iCount = 0;
        String oldPwd = "";
        String newPwd = "";
        // Get private key password and confirm again.
        for (iCount = 0; iCount <= 3; iCount++)
        {
            if (iCount == 3)
            {
                SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.PWD.INPUT.TIMES.LIMIT"));
                throw new PatchException("password error time is more than 3 times.");
            }
            oldPwd = new String(System.console().readPassword("Enter the old password of the private key: "));
            // The old password is set before the inner loop so updatePrivateKeyPwd sends it as
            // keytool's second answer.
            privateKey.setOldKeyPwd(oldPwd);
            
            int tmp = 0;
            for (tmp = 0; tmp <= 3; tmp++)
            {
                if (tmp == 3)
                {
                    SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.PWD.INPUT.TIMES.LIMIT"));
                    throw new PatchException("password error time is more than 3 times.");
                }
                newPwd = new String(System.console().readPassword("Enter the new password of the private key: "));
                // An empty or weak password fails here. For example, "abcdefg!" has no digit and
                // no uppercase letter, so it uses up one of the three inner tries.
                if (!checkPasswordComplex(newPwd))
                {
                    SystemPrint.systemPrintStr(LegoResourceManager.getString("LEGO.KEYSTORE.PASSWORD.COMPLEX.CHECK"));
                    continue;
                }
                
                // Reusing the old password is rejected and costs one inner try.
                if (newPwd.equals(oldPwd))
                {
                    SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.OLDPW.NEWPD.SAME"));
                    continue;
                }
                //Confirm to enter the new password.
                String confirmPwd = new String(System.console().readPassword("Re-enter the new password of the private key: "));
                // The new password is stored only after the confirmation matches; a mismatch costs
                // one inner try and prompts again.
                if (newPwd.equals(confirmPwd))
                {
                    privateKey.setNewKeyPwd(newPwd);
                    break;
                }
                SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.OLD.NEW.PASSWORD.SAME"));
            }
            // A false result, such as keytool rejecting the old key password, loops back to ask
            // for both the old and the new password again.
            boolean updateResult = updatePrivateKeyPwd(privateKey);
            if (updateResult)
            {
                logger.info("update password successfully.", "");
                return;
            }
        }        
    }
    /**
     * Update private key password.
     * @return boolean result of update password.
     */
    private static boolean updatePrivateKeyPwd(PrivateKey privateKey)
    {
        //Get home path.
        String sp = File.separator;
        // keytool is taken from the JRE bundled under Runtime, with .exe appended on Windows.
        String installPath = InitInstalledXmlTool.getInstallPath();
        
        //Check keytool is exists.
        String runtimePath = installPath + sp + "Runtime"+sp+ "jre6.0.18" + sp + "bin" + sp + "keytool";
        if (OSInformation.isWindows())
        {
            runtimePath = runtimePath + ".exe";
        }
        File keyTool = new File(runtimePath);
        File keyStore = new File(privateKey.getKeyStore());
        // Returns false instead of throwing, so the caller counts it as a failed try.
        if (!(keyTool.exists() && keyStore.exists()))
        {
            logger.error("updatePrivateKeyPwd failed, keytool or keystore is not exists.", "");
            return false;
        }
        
        StringBuilder cmd = new StringBuilder();
                
        //Set the param.
        cmd.append(runtimePath);
        // No password is placed on the command line. keytool -keypasswd prompts for the keystore
        // password, the old key password, the new one and its confirmation, and the four answers
        // below fill those prompts in that order.
        cmd.append(" -keypasswd -alias ");
        cmd.append(privateKey.getAliasName());
        cmd.append(" -keystore ");
        cmd.append(privateKey.getKeyStore());
                
        //Check the result of modify password.
        String[] results = { "Cannot", "recover", "key" };
        // The three words are handed to the output reader tasks. A true result from them sets the
        // EXCEPT_RESULT flag, which is read only when the command fails.
        Map<String, Boolean> result = execCmd(cmd.toString(),
                new String[] { privateKey.getKeyStorePwd(), privateKey.getOldKeyPwd(), privateKey.getNewKeyPwd(),
                        privateKey.getNewKeyPwd() }, results);
        
        // A zero exit code counts as success whatever the output contained.
        if (result.get(CMD_RESULT))
        {
            return true;
        }
        
        // A failed command whose output matched is reported as a wrong old key password; any other
        // failure gets a generic message.
        if (result.get(EXCEPT_RESULT))
        {
            SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.KEY.OLD.PWD.ERROR"));
            return false;
        }
        
        SystemPrint.systemPrintStr(LegoResourceManager.getString("CERT.PWD.UPDATE.OTHER.ERROR"));
        
        return false;
    }

    /**
     * checkKeyStoreOldpwd.
     * @param privateKey privateKey.
     * @param isCheckAlias is check alias name.
     */
    private static boolean checkKeyStoreOldPwd(PrivateKey privateKey, boolean isCheckAlias) 
    {
        //Get home path.
        String sp = File.separator;
        String installPath = InitInstalledXmlTool.getInstallPath();
        
        // The path is built the same way as in updatePrivateKeyPwd and updateKeyPwd.
        String runtimePath = installPath + sp + "Runtime"+sp+ "jre6.0.18" +  sp + "bin" + sp + "keytool";
        if (OSInformation.isWindows())
        {
            runtimePath = runtimePath + ".exe";
        }
        File keyTool = new File(runtimePath);
        File keyStore = new File(privateKey.getKeyStore());
        
        //Check the keytool is exists.
        if (!(keyTool.exists() && keyStore.exists()))
        {
            logger.error("checkKeyStoreOldpwd failed, keytool or keystore is not exists.", "");
            return false;
        }
        
        StringBuilder cmd = new StringBuilder();
        cmd.append(runtimePath);
        // -v makes keytool list every entry, so it needs the keystore password. That password is
        // the only answer fed in below.
        cmd.append(" -list ");
        cmd.append("-v ");
        cmd.append("-keystore ");
        cmd.append(privateKey.getKeyStore());
        if (isCheckAlias)
        {
            cmd.append(" -alias ");
            cmd.append(privateKey.getAliasName());
        }
        
        // No expected text is passed, so only CMD_RESULT matters here.
        Map<String, Boolean> result = execCmd(cmd.toString(), new String[]{privateKey.getKeyStorePwd()}, new String[]{});
        
        return result.get(CMD_RESULT);
    }

	/**
     * Exec cmd.
     * @param cmd cmd
     * @param params change password inputed param.
     * @param results the return in excpet error.
     * @return Map<String, Boolean> exec result.
     */
    private static Map<String, Boolean> execCmd(String cmd, String[] params, String[] results)
    {
        // Both keys are put into the map at the end, even after an exception, so callers can unbox
        // result.get without meeting null.
        Map<String, Boolean> result = new HashMap<String, Boolean>();
        boolean expectResult = false;
        boolean cmdResult = false;
         
        Process ps = null;
        try
        {
            ps = Runtime.getRuntime().exec(cmd);
            
            BufferedWriter outputBW = new BufferedWriter(new OutputStreamWriter(ps.getOutputStream(), StandardCharsets.UTF_8));
            // Each answer is written on its own line. Closing the writer afterwards ends keytool's
            // input, as the comment below explains.
            for (String param : params)
            {
                outputBW.write(param);
                outputBW.newLine();
            }
            // keytool's input ends after the answers, so a prompt that they do not fill fails instead of waiting.
            outputBW.close();
            
            InputStreamReader input = new InputStreamReader(ps.getInputStream(), StandardCharsets.UTF_8);
            BufferedReader inputBr = new BufferedReader(input);

            // Read the standard and error output of the process concurrently.
            CountDownLatch done = new CountDownLatch(2);
            // Two threads let standard output and standard error drain at the same time, so the
            // child process does not block on a full pipe while only one of them is read. The
            // latch is handed to both tasks and waited on below.
            ExecutorService pool = Executors.newFixedThreadPool(2);
            
            //Exec will have some exceptions, when the password is error , or other exception.
            Future<Boolean> futureInfo = pool.submit(new TaskExcuter(inputBr, results, done));

            // Standard error is scanned with the same expected words, because keytool may report
            // errors on either stream.
            InputStreamReader err = new InputStreamReader(ps.getErrorStream(), StandardCharsets.UTF_8);
            BufferedReader errBr = new BufferedReader(err);
            
            //Exec will have some special results. like"Cannot recover key"
            Future<Boolean> futureError = pool.submit(new TaskExcuter(errBr, results, done));
             
            //Wait all fork process terminate.
            waitAllProcessorComplete(done);

            //Get the actions result.
            if (getResult(futureInfo) || getResult(futureError))
            {
                // Reached when either reader task returned true. getResult waits on each Future
                // without a time limit, and || skips the error-stream future once the output
                // future is true.
                logger.error("get the expect result successfully.", "");
                expectResult = true;
            }

            // waitFor returns the exit code; only 0 counts as success.
            if (ps.waitFor() == 0)
            {
                logger.error("get the cmd exec result successfully.", "");
                cmdResult = true;
            }
        }
        catch (Exception e)
        {
        	// Any failure leaves both flags false, which callers read as a plain command failure.
        	logger.error("exec failed", ExceptionUtil.getErrorMessage(e));
        }
        finally
        {
            // destroy makes sure the child does not outlive this call when an exception
            // interrupted the exchange; after a normal exit it has no effect.
            if (null != ps)
            {
                ps.destroy();
            }
        }
        
        result.put(EXCEPT_RESULT, expectResult);
        result.put(CMD_RESULT, cmdResult);

        return result;
    }
    
    /**
     * Get result.
     * @param result future result.
     */
    private static boolean getResult(Future<Boolean> result)
    {
        Boolean actionResult;
        
        try
        {
            // get blocks until the task finishes. A task that threw, or an interrupted wait,
            // yields false.
            actionResult = result.get();
        }
        catch (Exception e) 
        {
            logger.error("get result failed.", "");
            actionResult = false;
        }
        
        return actionResult;
    }
    
    /**
     * Wait all actions complete.
     * @param completedSignal when all task complete , this variable is 0;
     * @return true if all actions completed within the timeout, otherwise false.
     */
    private static boolean waitAllProcessorComplete(CountDownLatch completedSignal)
    {
        try
        {
            // The wait is bounded at two minutes. Timeout and interrupt both return false.
            boolean inTime = completedSignal.await(2, TimeUnit.MINUTES);
            if (!inTime)
            {
                logger.error("WaitAllProcessorComplete overTime.", "");
            }
            return inTime;
        }
        catch (InterruptedException  e)
        {
            logger.error("WaitAllProcessorComplete failed.", e, "");
            return false;
        }
    }

    /**
     * Check password is complex.
     * @param pwd password
     * @return is complex
     */
    private static boolean checkPasswordComplex(String pwd)
    {
        //Check the regex is validate.
        //The character can not in the regex.
        String excludeRegex = "[`'\"\\^&\\(\\)\\|<>\\s]";
        //number+lower
        String numberLowerLetterRegex = "(?=.*\\d)(?=.*[a-z])(?=.*[~!@#\\$%\\^&\\*\\(\\)\\-_=+\\\\|\\[{}\\];:,<.>/?]).{8,18}";
        //number+upper
        String numberUpperLetterRegex = "(?=.*\\d)(?=.*[A-Z])(?=.*[~!@#\\$%\\^&\\*\\(\\)\\-_=+\\\\|\\[{}\\];:,<.>/?]).{8,18}";
        //lower+upper
        String lowerUpperLetterRegex = "(?=.*[a-z])(?=.*[A-Z])(?=.*[~!@#\\$%\\^&\\*\\(\\)\\-_=+\\\\|\\[{}\\];:,<.>/?]).{8,18}";
        
        // Any forbidden character anywhere rejects the password: backtick, quotes, caret,
        // ampersand, parentheses, pipe, angle brackets or whitespace. For example, "Abc 123!"
        // fails on its space. These characters also appear in the special classes below but can
        // never count there.
        Pattern pattern = Pattern.compile(excludeRegex);
        // NFKC folds compatibility forms first, so a fullwidth "Ａ" is tested as a plain "A".
        Matcher match = pattern.matcher(Normalizer.normalize(pwd, Normalizer.Form.NFKC));
        if (match.find())
        {
            return false;
        }
        // matches() must cover the whole string, and .{8,18} limits the length to 8 to 18
        // characters. Each pattern requires a special character plus two of three classes: digit,
        // lowercase, uppercase.
        pattern = Pattern.compile(numberLowerLetterRegex);
        match = pattern.matcher(Normalizer.normalize(pwd, Normalizer.Form.NFKC));
        if (match.matches())
        {
            // For example, "abc123!x" has a lowercase letter, a digit and "!", and is 8 characters
            // long, so it passes this first test.
            return true;
        }
        pattern = Pattern.compile(numberUpperLetterRegex);
        match = pattern.matcher(Normalizer.normalize(pwd, Normalizer.Form.NFKC));
        if (match.matches())
        {
            return true;
        }
        pattern = Pattern.compile(lowerUpperLetterRegex);
        match = pattern.matcher(Normalizer.normalize(pwd, Normalizer.Form.NFKC));
        if (match.matches())
        {
            return true;
        }
        
        // Passwords using only one letter-or-digit class, or lacking a special character, fail all
        // three tests.
        return false;
    }
    
    /**
     * updateKeyPwd.
     * @param privateKey   privateKey
     */
    public static void updateKeyPwd(PrivateKey privateKey)
    {
        //Get home path.
        String sp = File.separator;
        // This is the non-interactive form of the same change. The caller must have set the
        // keystore, alias, keystore password, and the old and new key passwords. It throws instead
        // of returning false and does not tell a wrong old password apart from other failures.
        String installPath = InitInstalledXmlTool.getInstallPath();
        
        //Check keytool is exists.
        String runtimePath = installPath + sp + "Runtime"+sp+ "jre6.0.18" + sp + "bin" + sp + "keytool";
        if (OSInformation.isWindows())
        {
            runtimePath = runtimePath + ".exe";
        }
        File keyTool = new File(runtimePath);
        File keyStore = new File(privateKey.getKeyStore());
        // Missing keytool or keystore is fatal here, unlike in updatePrivateKeyPwd.
        if (!(keyTool.exists() && keyStore.exists()))
        {
            logger.error("updateKeyPwd failed, keytool or keystore is not exists.", "");
            throw new PatchException("updateKeyPwd failed.");
        }
        
        StringBuilder cmd = new StringBuilder();
                
        //Set the param.
        cmd.append(runtimePath);
        cmd.append(" -keypasswd -alias ");
        cmd.append(privateKey.getAliasName());
        cmd.append(" -keystore ");
        cmd.append(privateKey.getKeyStore());
                
        //Check the result of modify password.
        Map<String, Boolean> result = execCmd(cmd.toString(),
                new String[] { privateKey.getKeyStorePwd(), privateKey.getOldKeyPwd(), privateKey.getNewKeyPwd(),
                        privateKey.getNewKeyPwd() }, new String[]{});
        
        // Only the exit code is checked, since no expected text was passed.
        if (!result.get(CMD_RESULT))
        {
            logger.error("updateKeyPwd failed, cmd run failed.", "");
            throw new PatchException("updateKeyPwd failed.");
        }
    }
}
