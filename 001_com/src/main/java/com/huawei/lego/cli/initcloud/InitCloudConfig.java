/*
 * Reads a properties file named by the single argument and applies it to the installed system:
 * optional HA network and link settings, plus OC and BCM rows in the cloud configuration tables.
 * main runs the steps in a fixed order: check arguments, load the file and decide which modules
 * are enabled, validate HA values into the shared NETWORK and HAINFO objects, run the HA script
 * and rewrite port files, then replace the OC and BCM database rows. All state is static, so the
 * flags set by initUserConfig must be in place before any later step consults isModuleEnabled.
 * Failures surface as exceptions that main turns into exit status 1; success exits with 0.
 */
package com.huawei.lego.cli.initcloud;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.drm.install.common.util.dbtool.InitSQL;
import com.huawei.drm.install.common.util.dbtool.LegoDBConnection;
import com.huawei.lego.common.changeport.ProcessFile;
import com.huawei.lego.common.changeweb.ChangeWebAction;
import com.huawei.lego.common.exception.PatchException;
import com.huawei.lego.common.ha.HaLinkNode;
import com.huawei.lego.common.install.NetWorkPanel;
import com.huawei.lego.common.util.CmdUtil;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.common.util.WccEncryptor;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.io.FileInputStream;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Static-only command-line entry point; the fields below are shared by every step and are filled
 * in one pass, so the methods are meant to run once per process in the order main calls them.
 */
public class InitCloudConfig {
    /**
     * Table name given to isTableExists to decide whether createTable must run before the OC or
     * BCM rows are written.
     */
    private static final String CLOUDCONFIG = "TI_CLOUDCONFIG";
    
    /**
     * Holds every key of the user's config file after initUserConfig loads it; each later step
     * reads its values from here instead of from the file.
     */
    private static final Properties PROPERTIES = new Properties();
    
    /**
     * Filled by saveNetworkConfig and read by configUsersConfiguration for the float IP, the HTTPS
     * port and the installed XML update.
     */
    private static final NetWorkPanel NETWORK = new NetWorkPanel();
    
    /**
     * Collects role, node names and link lists in saveHAConfig; its command line is later passed
     * to the HA config script.
     */
    private static final HAInfoModel HAINFO = new HAInfoModel();
    
    private static final List<String> PORTLIST = new ArrayList<>();

    private static final int EXIT_SUCC = 0;
    
    private static final int EXIT_FAIL = 1;
    
    private static final Log LOGGER = LogFactory.getInstance(InitCloudConfig.class);
    
    private static final boolean MODULE_ENABLE = true;
    
    private static final boolean MODULE_DISABLE = false;
    
    /**
     * Module flags stay false until initUserConfig sets them; isModuleEnabled reads only these
     * three.
     */
    private static boolean G_HA_MODULE_CONFIG = false;
    
    private static boolean G_OC_MODULE_CONFIG = false;
    
    private static boolean G_BCM_MODULE_CONFIG = false;
    
    private static final int MODE_NULL = 0;
    
    private static final int MODE_HA = 1;
    
    private static final int MODE_ACTIVE_STANDBY = 2;
    
    /**
     * Set from SYS.MODE by seteReplicationMode; MODE_ACTIVE_STANDBY forces the HA and BCM flags
     * off.
     */
    private static int G_EREPLICATION_MODE  = MODE_NULL;

    /**
     * 0.checkParam
     * 1.init member variable    
     * 2.save init configuration    
     * 3.check the configuration information 
     * 4.modify user configuration(ha, port, ip) 
     * 5.update cloudconfig
     * @param args -  params
     */
    public static void main(String[] args) {
        // Only exceptions reach this catch; seteReplicationMode calls System.exit itself for a
        // missing or unknown mode, so that path never logs the message below.
        try{
            // check args   
            checkParam(args);
            // initialization PROPERTIES and MODULE of configuration
            initUserConfig(args[0]);
            // save init configuration
            saveAndCheckConfigObject();
            // modify user configuration(ha, port, ip) 
            configUsersConfiguration();
            // update cloudconfig
            updateCloudConfig();
        }catch(Exception e){
            LOGGER.error("init cloud config failed: " + ExceptionUtil.getErrorMessage(e), "");
            // Exit status 1 tells the calling installer that at least one step failed; steps
            // already done, such as a rewritten port file, are not undone.
            System.exit(EXIT_FAIL);
        }
        System.exit(EXIT_SUCC);
    }
    
    /**
     * check param
     */
    private static void checkParam(String[] args) {
        // Exactly one argument, the config file path, is accepted; zero or two arguments throw
        // here and main exits with 1.
        if (args.length !=1){
            throw new LegoCheckedException("args.length is error.");
        }
        
        File file = new File(args[0]);
        if (!file.exists()){
            throw new LegoCheckedException("the file is not exists.");
        }
    }
    
    /**
     * set eReplication mode from config file info
     */
    private static void seteReplicationMode() {
        //get config info
        String streReplicationMode = PROPERTIES.getProperty("SYS.MODE");
        
        // Values are compared case-sensitively, so "ha" or "active-standby" fall into the final
        // branch and end the process.
        if(VerifyUtil.isEmpty(streReplicationMode)){
            LOGGER.error("Init_Cloud config mode is NULL!", "");
            System.exit(EXIT_FAIL);
        }else if(streReplicationMode.equals("HA")){
            LOGGER.info("Init_Cloud config HA.", "");
            G_EREPLICATION_MODE = MODE_HA;
        }else if(streReplicationMode.equals("Active-Standby")){
            LOGGER.info("Init_Cloud config Active-Standby.", "");
            G_EREPLICATION_MODE = MODE_ACTIVE_STANDBY;
        }else{
            LOGGER.error("Not recognise config mode(" + streReplicationMode + ")", "");
            System.exit(EXIT_FAIL);
        }
    }

    /**
     * HA counts as wanted when any one of these ten keys is non-empty; whether the full set is
     * valid is only checked later in saveNetworkConfig and saveHAConfig.
     */
    private static void setHAModuleChoice() {
        
        String strSysIP = PROPERTIES.getProperty("SYS.IP");
        String strSysPort = PROPERTIES.getProperty("SYS.Port");
        String strSysFloatIP = PROPERTIES.getProperty("SYS.FloatIP");
        String strHARole = PROPERTIES.getProperty("HA.localRole");
        String strHALocalName = PROPERTIES.getProperty("HA.localName");
        String strHARemoteName = PROPERTIES.getProperty("HA.remoteName");
        String strHALocalHeart = PROPERTIES.getProperty("HA.heartbeat.local");
        String strHARemoteHeart = PROPERTIES.getProperty("HA.heartbeat.remote");
        String strHALocalSync = PROPERTIES.getProperty("HA.syncfile.local");
        String strHARemoteSync = PROPERTIES.getProperty("HA.syncfile.remote");
        
        if(VerifyUtil.isEmpty(strSysIP) && VerifyUtil.isEmpty(strSysPort) 
            && VerifyUtil.isEmpty(strSysFloatIP) && VerifyUtil.isEmpty(strHARole) 
            && VerifyUtil.isEmpty(strHALocalName) && VerifyUtil.isEmpty(strHARemoteName) 
            && VerifyUtil.isEmpty(strHALocalHeart) && VerifyUtil.isEmpty(strHARemoteHeart) 
            && VerifyUtil.isEmpty(strHALocalSync) && VerifyUtil.isEmpty(strHARemoteSync)) {
            
            LOGGER.info("Init_Cloud not config HA.", "");
            G_HA_MODULE_CONFIG = MODULE_DISABLE;
        }else{
            LOGGER.info("Init_Cloud config HA.", "");
            G_HA_MODULE_CONFIG = MODULE_ENABLE;
        }
    }
    /**
     * OC is enabled when at least one of its five keys is set; getCloudConfigData then demands all
     * five, so a partly filled OC block fails there.
     */
    private static void setOCModuleChoice() {
        
        String strOcUser = PROPERTIES.getProperty("OC.username");
        String strOcPwd = PROPERTIES.getProperty("OC.password");
        String strOcPort = PROPERTIES.getProperty("OC.port");
        String strOcDomain = PROPERTIES.getProperty("OC.domain");
        String strOcVersion = PROPERTIES.getProperty("OC.version");
        
        if(VerifyUtil.isEmpty(strOcUser) && VerifyUtil.isEmpty(strOcPwd) 
                && VerifyUtil.isEmpty(strOcPort) && VerifyUtil.isEmpty(strOcDomain) 
                && VerifyUtil.isEmpty(strOcVersion)) {
            
            LOGGER.info("Init_Cloud not config OC.", "");
            G_OC_MODULE_CONFIG = MODULE_DISABLE;
        }else{
            LOGGER.info("Init_Cloud config OC.", "");
            G_OC_MODULE_CONFIG = MODULE_ENABLE;
        }
    }
    
    /**
     * Either key enables BCM, but getCloudConfigData reads and requires only BCM.domain.
     */
    private static void setBCMModuleChoice() {
        String strBCMDomain = PROPERTIES.getProperty("BCM.domain");
        String strBCMFailoverMode = PROPERTIES.getProperty("BCM.system_autorecovery");
        
        if(VerifyUtil.isEmpty(strBCMDomain) && VerifyUtil.isEmpty(strBCMFailoverMode)) {
            LOGGER.info("Init_Cloud not config BCM.", "");
            G_BCM_MODULE_CONFIG = MODULE_DISABLE;
        }else{
            LOGGER.info("Init_Cloud config BCM.", "");
            G_BCM_MODULE_CONFIG = MODULE_ENABLE;
        }
    }

    /**
     * Unknown module names fall through to disabled; strModule must be non-null because equals is
     * called on it.
     */
    private static boolean isModuleEnabled(String strModule){
        if (strModule.equals("HA")){
            return G_HA_MODULE_CONFIG;
        }else if(strModule.equals("OC")){
            return G_OC_MODULE_CONFIG;
        }else if(strModule.equals("BCM")){
            return G_BCM_MODULE_CONFIG;
        }
        return MODULE_DISABLE;
    }
    
    /**
     * get CloudConfig from properties file
     * @return CloudConfig
     */
    private static CloudConfig getCloudConfigData() {
        CloudConfig cloudConfig = new CloudConfig();
        //get oc configuration information
        if (isModuleEnabled("OC")) {
            String ocUser = PROPERTIES.getProperty("OC.username");
            String ocPwd = PROPERTIES.getProperty("OC.password");
            String ocPort = PROPERTIES.getProperty("OC.port");
            String ocDomain = PROPERTIES.getProperty("OC.domain");
            String ocVersion = PROPERTIES.getProperty("OC.version");
            // All five OC values are mandatory once the module is enabled; a single blank value
            // aborts the whole run.
            if(VerifyUtil.isEmpty(ocUser) || VerifyUtil.isEmpty(ocPwd) || VerifyUtil.isEmpty(ocPort)
                    || VerifyUtil.isEmpty(ocDomain) || VerifyUtil.isEmpty(ocVersion)){
                throw new LegoCheckedException ("config value is null.");
            }
            if (!CheckUtil.checkPort(ocPort, false)){
                throw new LegoCheckedException ("oc port is error.");
            }
            cloudConfig.setOcUser(ocUser);
            cloudConfig.setOcPort(ocPort);
            // The password is stored only in its WccEncryptor-encoded form, and that encoded
            // string is what updateOCConfig writes to the props table.
            cloudConfig.setOcPwd(WccEncryptor.encode(ocPwd));
            cloudConfig.setOcDomain(ocDomain);
            cloudConfig.setOcVersion(ocVersion);
        }
        //get business domain configuration information
        if (isModuleEnabled("BCM")) {
            String bussDomain = PROPERTIES.getProperty("BCM.domain");
            if(VerifyUtil.isEmpty(bussDomain)){
                throw new LegoCheckedException ("config value is null.");
            }
            cloudConfig.setBusinessDomain(bussDomain);
        }
        
        return cloudConfig;
    }
    /**
     *  table is exists or not
     *
     *
     * @return true or false
     */
    private static boolean isTableExists(Connection connect,String tableName){
        boolean isExists = false;
        String querySql = "select * from pg_tables where TABLENAME=?;";
       
        PreparedStatement preparedStatement = null;
        try
        {
            preparedStatement = connect.prepareStatement(querySql);
            // pg_tables holds the unquoted names that createTable used folded to lower case.
            preparedStatement.setString(1, tableName.toLowerCase(Locale.ENGLISH));
            ResultSet rs = preparedStatement.executeQuery();
            if (null != rs)
            {
                while (rs.next())
                {
                    isExists = true;
                }
            }
            else
            {
                LOGGER.error("ResultSet is null.", "");
            }
        }
        catch (SQLException e)
        {
            LOGGER.error("check isTableExists failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("check isTableExists failed.");
        }
        finally
        {
            // Closing in finally releases the statement on both the success and the exception
            // path.
            closePreparedStatement(preparedStatement);
        }
        return isExists;
    }
    /**
     * Closing errors are logged and swallowed so they cannot mask the result or exception of the
     * caller.
     */
    private static void closePreparedStatement(PreparedStatement st)
    {
        try
        {
            if (st != null)
            {
                st.close();
            }
        }
        catch (SQLException e)
        {
            LOGGER.error("close error: " + ExceptionUtil.getErrorMessage(e), "");
        }
    }

    /**
     * 
     * Create TI_CLOUDCONFIG table
     *         
     */
    private static void createTable(Connection connect){
        List<String> sqlList = new ArrayList<String>();   
        LOGGER.info("table cloudconfig not exits, create it.", "");
        // The foreign key ties each props row to a parent row in TI_CLOUDCONFIG, which is why the
        // update methods delete props before parents and insert the parent before its props.
        String createSql1 = "CREATE TABLE TI_CLOUDCONFIG (CONFIGTYPE CHARACTER VARYING(255) NOT NULL);"
                + "CREATE TABLE IF NOT EXISTS TI_CLOUDCONFIG_PROPS (CONFIGTYPE CHARACTER VARYING(255) NOT NULL,"
                + "PROPVALUE CHARACTER VARYING(1024),PROPNAME CHARACTER VARYING(255) NOT NULL);"
                + "ALTER TABLE ONLY TI_CLOUDCONFIG ADD CONSTRAINT TI_CLOUDCONFIG_PKEY PRIMARY KEY (CONFIGTYPE);"
                + "ALTER TABLE ONLY TI_CLOUDCONFIG_PROPS ADD CONSTRAINT TI_CLOUDCONFIG_PROPS_PKEY PRIMARY KEY (CONFIGTYPE, PROPNAME);"
                + "ALTER TABLE ONLY TI_CLOUDCONFIG_PROPS ADD CONSTRAINT FK196C119E6CD038A5 FOREIGN KEY (CONFIGTYPE) REFERENCES TI_CLOUDCONFIG(CONFIGTYPE);";
        sqlList.add(createSql1);
        InitSQL.executeSQL(connect, sqlList);
    }
    
    /**
     * update ti_CloudConfig for oc and bcm config info                      
     *         
     */
    private static void updateCloudConfig() {
        //start update OC or BCM config info
        LOGGER.info("Start update OC and BCM config.", "");
        updateOCConfig();
        updateBCMConfig();
    }
    
    /**
     * update ti_CloudConfig for oc config info                      
     *         
     */
    private static void updateOCConfig() {
        //if oc not configured then return     
        if (!isModuleEnabled("OC")){
            LOGGER.info("OC not configed, return normal.", "");
            return;
        }
        
        LOGGER.info("Start update OC config.", "");
        //get config value
        CloudConfig cloudConfig = getCloudConfigData();

        //db connect
        DataBaseInfo dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
        // Each update opens its own connection and closes it in finally, so no connection is
        // shared between OC and BCM.
        Connection connect = LegoDBConnection.getInstance().connectGaussDB(dbInfo, "lego");

        //sql
        List<String> ocPropsList = new ArrayList<String>();
        String configIDSql = "";
        String ocPropsSql = "";
        String deleteConfigId = "";
        String ocPropsDelete = "";
        
        //update ti_CloudConfig oc config
        deleteConfigId = "delete from ti_cloudconfig where CONFIGTYPE='oc';";
        // Delete-then-insert replaces the OC rows whole, so rerunning the tool with the same file
        // leaves one parent row and five props rows.
        ocPropsDelete = "delete from ti_cloudconfig_props where CONFIGTYPE='oc';";
        configIDSql = "insert into ti_cloudconfig (CONFIGTYPE) values ('oc');";
        // The add order must match the five placeholders below: username, encoded password, port,
        // domain, version.
        ocPropsList.add(cloudConfig.getOcUser());
        ocPropsList.add(cloudConfig.getOcPwd());
        ocPropsList.add(cloudConfig.getOcPort());
        ocPropsList.add(cloudConfig.getOcDomain());
        ocPropsList.add(cloudConfig.getOcVersion());
        ocPropsSql = "insert into ti_cloudconfig_props (CONFIGTYPE,PROPNAME,PROPVALUE) values "
                + "('oc','oc_username',?),('oc','oc_password',?),('oc','oc_port',?),('oc','oc_domain',?),('oc','oc_version',?);";
        List<String> sqlList = new ArrayList<String>();   
        // Props are deleted before the parent row because of the foreign key created in
        // createTable; the reverse order would be refused.
        sqlList.add(ocPropsDelete);
        sqlList.add(deleteConfigId);
        sqlList.add(configIDSql);
        try{
            //if table ti_cloudconfig not exits then create table
            if (!isTableExists(connect,CLOUDCONFIG)){
                createTable(connect);
            }
            
            //delete oc config info
            InitSQL.executeSQL(connect, sqlList);

            //insert oc config info
            InitSQL.executeSQL(connect, ocPropsSql, ocPropsList);
            LOGGER.info("end update OC config.", "");
        }catch(Exception e){
            //if update oc config info error, then return exist
            LOGGER.error("config OC failed: " + ExceptionUtil.getErrorMessage(e), "");
            // Any failure, including table creation, is rethrown as PatchException so main exits
            // with 1.
            throw new PatchException("config OC failed.");
        } finally{
            //close db connect
            if (null != connect) {
                try {
                    connect.close();
                } catch (SQLException e) {
                    LOGGER.error("close error: " + ExceptionUtil.getErrorMessage(e), "");
                }
            }
        }
    }
    
    /**
     * update ti_CloudConfig for bcm config info                      
     *         
     */
    private static void updateBCMConfig() {
        //if bcm not configured then return 
        if (!isModuleEnabled("BCM")){
            LOGGER.info("BCM not configed, return normal.", "");
            return;
        }
        
        LOGGER.info("Start update BCM config.", "");
        
        //get config value
        CloudConfig cloudConfig = getCloudConfigData();
        
        //db connect
        DataBaseInfo dbInfo = InitInstalledXmlTool.getInstalledSystem().getDbInfor();
        Connection connect = LegoDBConnection.getInstance().connectGaussDB(dbInfo, "lego");

        //sql
        List<String> bcmData = new ArrayList<String>();
        String configIDSql = "";
        String bcmUpdateSql = "";
        String deleteConfigId = "";
        String bcmPropsDelete = "";
        
        //update ti_CloudConfig BCM config info
        LOGGER.info("Start update BCM config.", "");
        // Removes every config type except 'oc' and 'system', so any earlier business-domain rows
        // are cleared before the single 'domain' row is inserted.
        deleteConfigId = "delete from ti_cloudconfig where CONFIGTYPE!='oc' and CONFIGTYPE!='system';";
        bcmPropsDelete = "delete from ti_cloudconfig_props where CONFIGTYPE!='oc' and CONFIGTYPE!='system';";
        configIDSql = "insert into ti_cloudconfig (CONFIGTYPE) values ('domain');";
        // Only the business domain is written; it fills the one placeholder in bcmUpdateSql.
        bcmData.add(cloudConfig.getBusinessDomain());
        bcmUpdateSql = "insert into ti_cloudconfig_props (CONFIGTYPE,PROPNAME,PROPVALUE) values "
                + "('domain','domain_bussiness',?);";
        List<String> sqlList = new ArrayList<String>();   
        sqlList.add(bcmPropsDelete);
        sqlList.add(deleteConfigId);
        sqlList.add(configIDSql);
        try{
            //if table ti_cloudconfig not exits then create table
            if (!isTableExists(connect,CLOUDCONFIG)){
                createTable(connect);
            }
            
            //delete bcm config info
            InitSQL.executeSQL(connect, sqlList);

            //insert bcm config info
            InitSQL.executeSQL(connect, bcmUpdateSql, bcmData);
            LOGGER.info("end update BCM config.", "");
        }catch(Exception e){
            //if update bcm config info error, then return exist
            LOGGER.error("config BCM failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new PatchException("config BCM failed.");
        } finally{
            //close db connect
            if (null != connect) {
                try {
                    connect.close();
                } catch (SQLException e) {
                    LOGGER.error("close error: " + ExceptionUtil.getErrorMessage(e), "");
                }
            }
        }
    }
    
    /**
     * config ha,port,ip
     *          
     *         
     */
    private static void configUsersConfiguration() {
        if (!isModuleEnabled("HA")){
            LOGGER.info("Init_Cloud not config HA, update HA config file return normal.", "");
            return;
        }
        try {
            // Paths are built from the parent of the working directory, so the tool must be
            // started from a directory one level below the runtime root.
            String runtimePath = new File("../").getCanonicalPath();

            //script
            String haConfigScript = runtimePath + "/ha/module/hacom/script/config_ha.sh";
            File fileCpScript = new File(haConfigScript);
            if (!fileCpScript.exists()) {
                throw new LegoCheckedException("ha config script not found");
            }
            
            StringBuffer cmdBuf = new StringBuffer();
            // The role, names and link arguments from HAINFO plus " -i <floatIP>" are joined into
            // one string and passed to the script as a single argument.
            cmdBuf.append(HAINFO.getCmdLine());
            cmdBuf.append(" -i ");
            cmdBuf.append(NETWORK.getWorkMangFloatIp());
            LOGGER.info("haInfo: " + cmdBuf.toString(), "");
            
            // The script is run through /bin/sh; a false result means it failed and the port files
            // below are left unchanged.
            boolean bSuss = CmdUtil.execShellCmd("/bin/sh", new String[] {haConfigScript, cmdBuf.toString()});

            if (!bSuss) {
                // 脚本运行失败
                throw new LegoCheckedException("run ha config script faild.");
            }

            //change port config file
            String portIni = runtimePath + "/bin/config/conf/port.ini";
            Map<String,String> changedPort = new HashMap<String,String>();
            // Only https.port is rewritten in port.ini, taken from SYS.Port as validated by
            // saveNetworkConfig.
            changedPort.put("https.port", NETWORK.getWorkMangHttpsPort());
            ProcessFile.updatePortConfFile(changedPort, portIni);
            
            //change port in installed config file
            ChangeWebAction.updateInstallXML(NETWORK);;

        } catch (Exception e) {
            LOGGER.error("configUsersConfiguration failed: " + ExceptionUtil.getErrorMessage(e), "");
            // Every failure here, including the missing-script case above, is rethrown as a new
            // LegoCheckedException with a generic message; the detail is only in the log.
            throw new LegoCheckedException("configUsersConfiguration failed.");
        }
    }
    
    
    
    /**
     * Validates IP, float IP and port in that order and copies them into NETWORK; the first bad
     * value throws before NETWORK is changed.
     */
    private static void saveNetworkConfig(){
        LOGGER.info("start saveNetworkConfig.", "");
        String sManagerIp = PROPERTIES.getProperty("SYS.IP");
        String sManagerPort = PROPERTIES.getProperty("SYS.Port");
        String sManagerFloatIp = PROPERTIES.getProperty("SYS.FloatIP");
        
        if (!CheckUtil.checkIp(sManagerIp,true)){
            LOGGER.error("saveNetworkConfig failed, sManager ip is: " + sManagerIp, "");
            throw new LegoCheckedException("saveNetworkConfig failed.");
        }
        
        // The float IP is checked against the management IP, so SYS.IP must already have passed
        // its own check.
        if (!CheckUtil.checkFloatIp(sManagerIp, sManagerFloatIp)){
            LOGGER.error("saveNetworkConfig failed, sManager Float Ip: "+sManagerFloatIp, "");
            throw new LegoCheckedException("saveNetworkConfig failed.");
        }
        
        if (!CheckUtil.checkPort(sManagerPort,true)){
            LOGGER.error("saveNetworkConfig failed, SManager port is error: "+sManagerPort, "");
            throw new LegoCheckedException("saveNetworkConfig failed.");
        }
        PORTLIST.add(sManagerPort);

        NETWORK.setWorkMangIp(sManagerIp);
        NETWORK.setWorkMangHttpsPort(sManagerPort);
        NETWORK.setWorkMangFloatIp(sManagerFloatIp);
        // The HTTP port is not read from the user file; it is copied from the installed system, so
        // only the HTTPS port can change through this tool.
        NETWORK.setWorkMangHttpPort(InitInstalledXmlTool.getInstalledSystem().getNetWorkPanel().getWorkMangHttpPort());

        LOGGER.info("end saveNetworkConfig, network: "+NETWORK, "");
    }
    
    private static void setLocalRole(){
        String localRole = PROPERTIES.getProperty("HA.localRole");
        if(VerifyUtil.isEmpty(localRole)){
            throw new LegoCheckedException("localRole is null.");
        }
        // Only the exact lower-case strings "active" or "standby" are accepted.
        if (!("active".equals(localRole) || "standby".equals(localRole))){
            throw new LegoCheckedException("localRole is error: " + localRole);
        }
        HAINFO.setLocalRole(localRole);
    }
    
    private static void setNodeName(){
        String localName = PROPERTIES.getProperty("HA.localName");
        String remoteName = PROPERTIES.getProperty("HA.remoteName");
        if(VerifyUtil.isEmpty(localName) || VerifyUtil.isEmpty(remoteName)){
            throw new LegoCheckedException("local name or remote name is null.");
        }
        // Equality is tested on the raw strings before normalization.
        if (localName.equals(remoteName)){
            throw new LegoCheckedException("local name is the same as remote name.");
        }

        // matches() tests the whole string, so names must be 1 to 39 letters, digits, underscores
        // or hyphens; "node-1" passes, while "node 1" (space) or a 40-character name fails.
        Pattern pattern = Pattern.compile("^[a-zA-Z0-9_-]{1,39}");
        // NFKC normalization is applied before matching, so a fullwidth letter such as "ａ" is
        // tested as "a".
        Matcher matcher = pattern.matcher(Normalizer.normalize(localName,Normalizer.Form.NFKC));
        Matcher matcher2 = pattern.matcher(Normalizer.normalize(remoteName,Normalizer.Form.NFKC));
        if (!matcher.matches() || !matcher2.matches()) {
            LOGGER.error("node name error, local: " + localName + ", remoteName: " + remoteName, "");
            throw new LegoCheckedException("node name is illegal");
        }
        
        HAINFO.setLocalName(localName);
        HAINFO.setRemoteName(remoteName);
    }
    
    /**
     * Parses one "ip:port" pair per side and appends a single HaLinkNode; both sides must be
     * present and valid or nothing is added and an exception is thrown.
     */
    private static void setLinkInfo(List<HaLinkNode>  linkInfo, String localInfo, String remoteInfo){
        
        HaLinkNode linkNode = new HaLinkNode();
        
        LOGGER.info("localINfo: " + localInfo + " , remoteInfo: " + remoteInfo, "");
        
        if (VerifyUtil.isEmpty(localInfo) || VerifyUtil.isEmpty(remoteInfo)){
            LOGGER.error("localInfo or remoteInfo is null.", "");
            throw new LegoCheckedException("setHeartInfo failed");
        }
        String[] local = localInfo.split(":");
        String[] remote = remoteInfo.split(":");
        if (local.length != 2 || remote.length != 2){
            LOGGER.error("localInfo or remoteInfo format is error.", "");
            throw new LegoCheckedException("setHeartInfo failed");
        }
        // Local IP and port are checked with flag true, remote ones with false, so the two sides
        // follow different rules inside CheckUtil.
        if (!CheckUtil.checkIp(local[0], true)){
            LOGGER.error("check local ip failed, ip: " + local[0], "");
            throw new LegoCheckedException("setHeartInfo failed");
        }
        if (!CheckUtil.checkPort(local[1], true)){
            LOGGER.error("check local port failed, port: " + local[1], "");
            throw new LegoCheckedException("setHeartInfo failed");
        }
        if (!CheckUtil.checkIp(remote[0], false)){
            LOGGER.error("check remote ip failed, ip: " + remote[0], "");
            throw new LegoCheckedException("setHeartInfo failed");
        }
        if (!CheckUtil.checkPort(remote[1], false)){
            LOGGER.error("check remote port failed, port: " + remote[1], "");
            throw new LegoCheckedException("setHeartInfo failed");
        }
        linkNode.setLocalIp(local[0]);
        linkNode.setLocalPort(local[1]);
        linkNode.setPeerIp(remote[0]);
        linkNode.setPeerPort(remote[1]);
        
        linkInfo.add(linkNode);
    }
    
    /**
     * Only local keys drive this loop; each found local key looks up its remote partner with the
     * same suffix, and remote keys with no matching local key are ignored.
     */
    private static void setLinkInfo(){
        List<HaLinkNode> syncList = new ArrayList<HaLinkNode>();
        List<HaLinkNode> heartList = new ArrayList<HaLinkNode>();
        String key;
        String value;
        String heartRemote;
        String syncRemote;
        
        // Properties iterates in hash order, so heartList and syncList need not follow the link
        // numbers; "local2" may be added before "local1".
        Iterator<Map.Entry<Object, Object>> it = PROPERTIES.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Object, Object> entryMap = it.next();
            key = (String)entryMap.getKey();
            value = (String)entryMap.getValue();

            if (key.startsWith("HA.heartbeat.") 
                    || key.startsWith("HA.syncfile.")){
                //deal heart info
                if (key.startsWith("HA.heartbeat.local")){
                    // The key must be the prefix plus exactly one character; "HA.heartbeat.local1"
                    // passes, while "HA.heartbeat.local" or "HA.heartbeat.local12" throw.
                    if (key.length() != "HA.heartbeat.local".length() + 1){
                        throw new LegoCheckedException("heart key is error, key: " + key);
                    }
                    // The last character is the link number, so "HA.heartbeat.local1" pairs with
                    // "HA.heartbeat.remote1"; a missing remote makes setLinkInfo throw.
                    String linkNumber = key.substring(key.length() - 1);
                    heartRemote = PROPERTIES.getProperty("HA.heartbeat.remote" + linkNumber);
                    setLinkInfo(heartList, value, heartRemote);
                }
                
                //deal sync info
                if (key.startsWith("HA.syncfile.local")){
                    if (key.length() != "HA.syncfile.local".length() + 1){
                        throw new LegoCheckedException("sync key is error, key: " + key);
                    }
                    String linkNumber = key.substring(key.length() - 1);
                    syncRemote = PROPERTIES.getProperty("HA.syncfile.remote" + linkNumber);
                    setLinkInfo(syncList, value, syncRemote);
                }
            }
        }
        // Both lists replace any earlier ones in HAINFO; they may be empty if the file has no link
        // keys, which is not treated as an error here.
        HAINFO.setHeartList(heartList);
        HAINFO.setSyncList(syncList);
    }
    
    /**
     * Order matters only for which error is reported first: role, then node names, then links.
     */
    private static void saveHAConfig(){
        LOGGER.info("start saveHAConfig.", "");
        setLocalRole();
        setNodeName();
        setLinkInfo();
        LOGGER.info("end saveHAConfig.", "");
    }
    
    /**
     * Network settings are validated before HA settings, so a bad SYS.IP is reported even when the
     * HA keys are also wrong.
     */
    private static void saveAndCheckConfigObject(){
        if (!isModuleEnabled("HA")){
            LOGGER.info("Init_Cloud not config HA, now return to check other configuration.", "");
            return;
        }
        saveNetworkConfig();
        saveHAConfig();
    }
    
    private static void initUserConfig(String configFile){
        File file = new File(configFile);
        if (!file.exists()){
            LOGGER.error("initUserConfig failed, cloud config file not found.", "");
            throw new LegoCheckedException("initUserConfig failed");
        }
        FileInputStream input = null;
        try {
            input = new FileInputStream(file);
            // Properties.load on a byte stream reads ISO 8859-1, so non-Latin characters in the
            // file must use escapes.
            PROPERTIES.load(input);
        } catch (Exception e) {
            LOGGER.error("initUserConfig failed: " + ExceptionUtil.getErrorMessage(e), "");
            throw new LegoCheckedException("initUserConfig failed");
        }
        seteReplicationMode();
        // In Active-Standby mode HA and BCM are forced off whatever the file holds, and only OC is
        // evaluated.
        if (G_EREPLICATION_MODE == MODE_ACTIVE_STANDBY) {
            G_HA_MODULE_CONFIG = MODULE_DISABLE;
            G_BCM_MODULE_CONFIG = MODULE_DISABLE;
            setOCModuleChoice();
            return;
        }
        // HA mode evaluates all three modules independently from their own keys.
        setHAModuleChoice();
        setOCModuleChoice();
        setBCMModuleChoice();
    }
}
