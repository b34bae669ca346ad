/*
 * Reads the disaster recovery state for an upgrade, first checking for the ha directory and then
 * asking the shared HAInfo instance for the mode and cascade status. Single mode with cascade
 * "disable" leaves recovery off. Single mode with any other cascade value is treated as
 * active/standby, and its role and sync links are copied into an HAConfigInfo. Double mode is
 * marked as HA with no config data. The result sits in three plain fields read through getters.
 */
package com.huawei.lego.common.ha;

import static com.huawei.lego.common.ha.HADefine.DISABLE;
import static com.huawei.lego.common.ha.HADefine.HADOUBLE;
import static com.huawei.lego.common.ha.HADefine.HASINGLE;

import com.huawei.lego.common.ha.HAConfigEnum.CONFIG_ENUM;
import com.huawei.lego.common.ha.HAConfigEnum.InstallTypeEnum;
import com.huawei.lego.common.util.InitInstalledXmlTool;
import com.huawei.lego.install.log.Log;
import com.huawei.lego.install.log.LogFactory;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于管控的容灾数据
 * 
 */
public class DisasterRecoveryData
{
    /**
     * 日志操作类
     */
    private static Log logger = LogFactory.getInstance(DisasterRecoveryData.class);
    
    // 是否开启容灾,用于判断是否开启容灾
    private boolean isEnable;
    
    // 目前容灾上的单台单机，单台主备，双机主备 单机、双机、主备，用于升级
    private String drType;
    
    // 容灾数据
    private HAConfigInfo haData;;
    
    /**
     * 无参构造函数，初始化容灾数据
     */
    public DisasterRecoveryData(){
         // 默认初始化不进行容灾部分配置
    };
    
    /**
     * @param isUpgrade
     *            是否是升级
     */
    public DisasterRecoveryData(boolean isUpgrade){
        // For installs all fields keep their defaults: isEnable false, drType and haData null.
        if (!isUpgrade)
        {
            // 安装场景不处理
            return;
        }
        
        // 升级场景下，要获取当前容灾状态，Runtime@tmp存在时优先从Runtime@tmp下读取，否则从已安装的Runtime下读取
        String runPath = InitInstalledXmlTool.getInstallPath() + File.separator + "Runtime";
        String backPath = InitInstalledXmlTool.getInstallPath() + File.separator + "Runtime@tmp";
        if (new File(backPath).exists())
        {
            runPath = backPath;
        }
        // Without an ha directory, HAInfo is never consulted and recovery is reported off.
        if (! new File(runPath + File.separator + "ha").exists())
        {
            logger.info("can not find the ha path, single update ", "");
            setEnable(false);
            return;
        }
            
        // 需要保存用于容灾才需要读取的容灾配置信息，在读取前初始化好对应的对象
        HAConfigInfo haConfig = new HAConfigInfo();
        // 这里只初始化节点的基本信息
        HAInfo haInfo = HAInfo.getHAInfo();
        
        // Both checks depend on HAInfo keeping asStatus at "disable" when hacom.xml has no cascade
        // element. The HAInfo singleton has already read its files by this point.
        if ( HASINGLE.equals(haInfo.getCurrentType()) && DISABLE.equals(haInfo.getAsStatus()))
        {
            // 单台单节点不进行容灾
            setEnable(false);
            return;
        }
        if ( HASINGLE.equals(haInfo.getCurrentType()) && !DISABLE.equals(haInfo.getAsStatus()))
        {
            // 主备的场景
            dealActiveStandby(haConfig, haInfo);
        }
        else if(HADOUBLE.equals(haInfo.getCurrentType()))
        {
            // 双机HA的场景
            setEnable(true);
            // Double mode sets only the type; haData stays null, so isEnable being true does not
            // imply config data is present.
            setDrType(InstallTypeEnum.HA.getType());
        }
        else
        {
            // Any other hamode value leaves isEnable false and drType null, with only a warning
            // logged.
            logger.warn("type is not legal. type:" + haInfo.getCurrentType(), "");
        }
    }
    
    /**
     * 主备的场景处理
     * 
     * @param haConfig
     * @param haInfo
     */
    private void dealActiveStandby(HAConfigInfo haConfig, HAInfo haInfo)
    {
        setEnable(true);
        setDrType(InstallTypeEnum.AS.getType());

        // The role is the raw cascade string from hacom.xml; it is not checked against
        // RUN_ROLE_ENUM.
        haConfig.setRole(haInfo.getAsStatus());

        List<LinkInfo> linkList = new ArrayList<LinkInfo>();
        // Each sync HaLinkNode becomes one LinkInfo labelled "sync_link" with its local and peer
        // IP and port. Node names and heart links are not copied, and an empty sync list gives an
        // empty link list.
        for (HaLinkNode node : haInfo.getSyncList())
        {
            LinkInfo link = new LinkInfo();
            link.setLocalIp(node.getLocalIp());
            link.setLocalPort(node.getLocalPort());
            link.setPeerIp(node.getPeerIp());
            link.setPeerPort(node.getPeerPort());
            link.setName(CONFIG_ENUM.SYNC.getConfigLab());
            linkList.add(link);
        }
        haConfig.setLinkInfo(linkList);

        // This is the only path that fills haData.
        setHaData(haConfig);
    }
    
    public boolean isEnable()
    {
        return isEnable;
    }
    
    public String getDrType()
    {
        return drType;
    }
    
    public HAConfigInfo getHaData()
    {
        return haData;
    }
    
    public void setEnable(boolean isEnable)
    {
        this.isEnable = isEnable;
    }
    
    public void setDrType(String drType)
    {
        this.drType = drType;
    }
    
    public void setHaData(HAConfigInfo haData)
    {
        this.haData = haData;
    }
    
}
