/*
 * Carries the settings chosen during an interactive install: target OS and path, database and
 * network details, platform, the HA switch, chosen product packages, extra product class names and
 * directories to skip on rollback. Strings start empty and every collection or object starts as a
 * fresh instance, so the getters return non-null values unless a setter stored null. Getters and
 * setters pass references through without copying, so a caller that edits a returned list or set
 * edits this object's state.
 */
package com.huawei.lego.cli.dto;

import com.huawei.drm.install.common.dto.DataBaseInfo;
import com.huawei.lego.common.install.NetWorkPanel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 对应用户交互传入的参数
 * 
 */
public class InstallDto
{
    /* 操作系统名称 */
    private String osname = "";
    
    /* 安装目录 */
    private String installpath = "";
    
    /* 数据库信息 */
    private DataBaseInfo dbDto = new DataBaseInfo();
    
    /* 网络配置信息 */
    private NetWorkPanel netWorkPanel = new NetWorkPanel();
    
    /* 平台所选属性 */
    private String platformId = "";
    
    /* 是否启用HA */
    private boolean isEanbleHA = false;
    
    /* 用户选择的产品包 */
    private List<String> productList = new ArrayList<String>();
    
    /* 回滚时，需要排除的目录列表 */
    private Set<String> rollBackExcludeList = new HashSet<String>();
    
    /*额外产品包集合*/
    private List<String> productExtendClzList = new ArrayList<String>();
    
    public boolean isEanbleHA()
    {
        return isEanbleHA;
    }
    
    public void setEanbleHA(boolean isEanbleHA)
    {
        this.isEanbleHA = isEanbleHA;
    }
    
    public List<String> getProductExtendClzList()
    {
        return productExtendClzList;
    }
    
    public void setProductExtendClzList(List<String> productExtendClzList)
    {
        this.productExtendClzList = productExtendClzList;
    }

    public String getOsname()
    {
        return osname;
    }

    public void setOsname(String osname)
    {
        this.osname = osname;
    }

    public String getInstallpath()
    {
        return installpath;
    }

    public void setInstallpath(String installpath)
    {
        this.installpath = installpath;
    }
    
    public DataBaseInfo getDbDto()
    {
        // Runs validate on the held database info at every read, before handing it out; if
        // setDbDto stored null, this line throws NullPointerException.
        dbDto.validate();
        return dbDto;
    }
    
    public void setDbDto(DataBaseInfo dbDto)
    {
        this.dbDto = dbDto;
    }
    
    public NetWorkPanel getNetWorkPanel()
    {
        return netWorkPanel;
    }
    
    public void setNetWorkPanel(NetWorkPanel netWorkPanel)
    {
        this.netWorkPanel = netWorkPanel;
    }
    
    public String getPlatformId()
    {
        return platformId;
    }
    
    public void setPlatformId(String platformId)
    {
        this.platformId = platformId;
    }
    
    public List<String> getProductList()
    {
        // Returns the live list, so products a caller adds become part of this object's selection.
        return productList;
    }
    
    public void setProductList(List<String> productList)
    {
        this.productList = productList;
    }
    
    public Set<String> getRollBackExcludeList()
    {
        // Returns the live set; because it is a set, adding the same directory twice keeps one
        // entry.
        return rollBackExcludeList;
    }
    
    public void setRollBackExcludeList(Set<String> rollBackExcludeList)
    {
        this.rollBackExcludeList = rollBackExcludeList;
    }
}
