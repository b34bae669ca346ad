package com.huawei.drm.install.common.dto;

import com.huawei.lego.common.dto.Custparm;

import java.util.ArrayList;
import java.util.List;

/**
 * product.xml中的Bundles，在Bundles基础上额外增加了产品相关的参数
 */
public class ProductBundles extends Bundles
{
    
    /**
     * These fields come from the product's Bundles entry in product.xml and extend the base
     * Bundles data.
     */
    private String bundlePath;
    
    /**
     * custParmList starts empty, but the setter may replace it with null.
     */
    private List<Custparm> custParmList = new ArrayList<Custparm>();
    
    private String extendCardName;
    
    private String extendCardClz;
    
    private String extendCallBackClz;
    
    /**
     * 
     * 停止脚本文件
     */
    private String windowsUnsCmd;
    
    /**
     * 
     * 开启脚本文件
     */
    private String windowsInitCmd;
    
    /**
     * 
     * 停止脚本文件
     */
    private String linuxUnsCmd;
    
    /**
     * 
     * 开启脚本文件
     */
    private String linuxInitCmd;
    
    /**
     * 
     * CLASSPATH:后台jar包
     */
    private List<String> backEndJar;
    
    /**
     * 
     * CLASSPATH:前端jar包
     */
    private List<String> frontEndJar;

    /**
     * Gets extendCardClz
     * 
     * @return extendCardClz extendCardClz字段
     */
    public String getExtendCardClz()
    {
        return extendCardClz;
    }
    
    /**
     * Gets extendCardName
     * 
     * @return extendCardName extendCardName字段
     */
    public String getExtendCardName()
    {
        return extendCardName;
    }
    
    /**
     * Sets extendCardName
     * 
     * @param extendCardName
     *            extendCardName字段
     */
    public void setExtendCardName(String extendCardName)
    {
        this.extendCardName = extendCardName;
    }
    
    /**
     * Sets extendCardClz
     * 
     * @param extendCardClz
     *            extendCardClz字段
     */
    public void setExtendCardClz(String extendCardClz)
    {
        this.extendCardClz = extendCardClz;
    }
    
    /**
     * Gets extendCallBackClz
     * 
     * @return extendCallBackClz extendCallBackClz字段
     */
    public String getExtendCallBackClz()
    {
        return extendCallBackClz;
    }
    
    /**
     * Sets extendCallBackClz
     * 
     * @param extendCallBackClz
     *            extendCallBackClz字段
     */
    public void setExtendCallBackClz(String extendCallBackClz)
    {
        this.extendCallBackClz = extendCallBackClz;
    }
    
    /**
     * Gets custParmList
     * 
     * @return custParmList
     */
    
    public List<Custparm> getCustParmList()
    {
        // The live list is returned, so changes made by a caller alter this object's state.
        return custParmList;
    }
    
    /**
     * Sets custParmList
     * 
     * @param custParmList
     */
    
    public void setCustParmList(List<Custparm> custParmList)
    {
        // The given list is stored by reference and is not copied.
        this.custParmList = custParmList;
    }
    
    /**
     * Gets bundlePath
     * 
     * @return bundlePath bundlePath字段
     */
    public String getBundlePath()
    {
        return bundlePath;
    }
    
    /**
     * Sets bundlePath
     * 
     * @param bundlePath
     *            bundlePath字段
     */
    public void setBundlePath(String bundlePath)
    {
        this.bundlePath = bundlePath;
    }
    
    /**
     * Gets backEndJar
     *
     * @return backEndJar backEndJar字段
     */
    public List<String> getBackEndJar()
    {
        return backEndJar;
    }
    
    /**
     * Gets frontEndJar
     *
     * @return frontEndJar frontEndJar字段
     */
    public List<String> getFrontEndJar()
    {
        return frontEndJar;
    }
    
    /**
     * Gets windowsInitCmd
     *
     * @return windowsInitCmd windowsInitCmd字段
     */
    public String getWindowsInitCmd()
    {
        return windowsInitCmd;
    }
    
    /**
     * Gets windowsUnsCmd
     *
     * @return windowsUnsCmd windowsUnsCmd字段
     */
    public String getWindowsUnsCmd()
    {
        return windowsUnsCmd;
    }
    
    /**
     * Sets backEndJar
     *
     * @param backEndJar
     *            backEndJar字段
     */
    public void setBackEndJar(List<String> backEndJar)
    {
        this.backEndJar = backEndJar;
    }
    
    /**
     * Sets frontEndJar
     *
     * @param frontEndJar
     *            frontEndJar字段
     */
    public void setFrontEndJar(List<String> frontEndJar)
    {
        this.frontEndJar = frontEndJar;
    }
    
    /**
     * Gets linuxInitCmd
     *
     * @return linuxInitCmd linuxInitCmd字段
     */
    public String getLinuxInitCmd()
    {
        return linuxInitCmd;
    }
    
    /**
     * Sets linuxInitCmd
     *
     * @param linuxInitCmd
     *            linuxInitCmd字段
     */
    public void setLinuxInitCmd(String linuxInitCmd)
    {
        this.linuxInitCmd = linuxInitCmd;
    }
    
    /**
     * Gets linuxUnsCmd
     *
     * @return linuxUnsCmd linuxUnsCmd字段
     */
    public String getLinuxUnsCmd()
    {
        return linuxUnsCmd;
    }
    
    /**
     * Sets linuxUnsCmd
     *
     * @param linuxUnsCmd
     *            linuxUnsCmd字段
     */
    public void setLinuxUnsCmd(String linuxUnsCmd)
    {
        this.linuxUnsCmd = linuxUnsCmd;
    }
    
    /**
     * Sets windowsInitCmd
     *
     * @param windowsInitCmd
     *            windowsInitCmd字段
     */
    public void setWindowsInitCmd(String windowsInitCmd)
    {
        this.windowsInitCmd = windowsInitCmd;
    }
    
    /**
     * Sets windowsUnsCmd
     *
     * @param windowsUnsCmd
     *            windowsUnsCmd字段
     */
    public void setWindowsUnsCmd(String windowsUnsCmd)
    {
        this.windowsUnsCmd = windowsUnsCmd;
    }
    
}
