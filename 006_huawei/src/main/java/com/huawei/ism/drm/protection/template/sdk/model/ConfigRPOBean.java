/*
 * Holds the RPO check settings of one protect location, namely whether checking is on and a day,
 * hour and minute limit, and parses a JSON text keyed by location into a list of these beans.
 * str2Bean walks each top-level key, makes one bean per key with the key as its location, and
 * fills the time parts only when checking is enabled and a settings object is present.
 */
package com.huawei.ism.drm.protection.template.sdk.model;

import com.huawei.lego.core.sdk.util.JSONObject;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * RPO时间的bean
 * 
 */
public class ConfigRPOBean {
    
    /**
     * configRPO前缀
     */
    public static final String PROTECTLOCATIONPREFIX = "ProtectLocation_";
    
    /**
     * configRPO的Key
     */
    public static final String RPO_SETTINGS = "RPO_SETTINGS";
    
    /**
     * 是否开启RPO检查
     */
    private boolean enableRPOChecking;
    
    /**
     * RPO天数
     */
    private int day;
    
    /**
     * RPO小时
     */
    private int hour;
    
    /**
     * RPO分钟
     */
    private int minute;
    
    /**
     * 保护位置
     */
    private String protectLocation;
    
    /**
     * <默认构造函数>
     */
    public ConfigRPOBean() {
    }

    /**
     * @return 返回 enableRPOChecking
     */
    public boolean isEnableRPOChecking() {
        return enableRPOChecking;
    }

    /**
     * @param 对enableRPOChecking进行赋值
     */
    public void setEnableRPOChecking(boolean enableRPOChecking) {
        this.enableRPOChecking = enableRPOChecking;
    }

    /**
     * @return 返回 day
     */
    public int getDay() {
        return day;
    }

    /**
     * @param 对day进行赋值
     */
    public void setDay(int day) {
        this.day = day;
    }

    /**
     * @return 返回 hour
     */
    public int getHour() {
        return hour;
    }

    /**
     * @param 对hour进行赋值
     */
    public void setHour(int hour) {
        this.hour = hour;
    }

    /**
     * @return 返回 minute
     */
    public int getMinute() {
        return minute;
    }

    /**
     * @param 对minute进行赋值
     */
    public void setMinute(int minute) {
        this.minute = minute;
    }
    
    /**
     * @return 返回 protectLocation
     */
    public String getProtectLocation() {
        return protectLocation;
    }

    /**
     * @param 对protectLocation进行赋值
     */
    public void setProtectLocation(String protectLocation) {
        this.protectLocation = protectLocation;
    }
    
    /**
     * <json转换成bean>
     * @param configRpoStr
     * @return RPO时间bean列表，入参为空时返回null
     */
    public static List<ConfigRPOBean> str2Bean(String configRpoStr){
        
        //json转换成bean的条件判断
        if(VerifyUtil.isEmpty(configRpoStr)){
            // Input that VerifyUtil.isEmpty reports as empty returns null rather than an empty
            // list, so callers must check for null.
            return null;
        }
        
        //从json转换成RPO时间bean
        List<ConfigRPOBean> beanList = new ArrayList<ConfigRPOBean>();
        JSONObject obj = JSONObject.fromObject(configRpoStr);
        Iterator<String> it = obj.keys();       
        while (it.hasNext()){
            ConfigRPOBean bean = new ConfigRPOBean();
            // Each top-level key is stored verbatim as the bean's protectLocation; the list
            // follows the order in which obj.keys() yields them.
            String key = it.next();
            bean.setProtectLocation(key);
            JSONObject valueObj = obj.getJSONObject(key);   
            // Every location's value must be an object whose flag decides whether the time limit
            // is read at all.
            boolean enableChecking = valueObj.getBoolean("ENABLE_RPO_CHECKING");
            bean.setEnableRPOChecking(enableChecking);
            if(enableChecking){
                // When checking is off, or get returns null for RPO_SETTING_VALUE, day, hour and
                // minute stay 0. Example:
                // {"ProtectLocation_1":{"ENABLE_RPO_CHECKING":true,"RPO_SETTING_VALUE":{"DAY":1,"HOUR":2,"MINUTE":30}}}
                // yields one bean with location ProtectLocation_1, day 1, hour 2 and minute 30.
                if(null != valueObj.get("RPO_SETTING_VALUE")){
                    JSONObject rpoSettingObj = valueObj.getJSONObject("RPO_SETTING_VALUE");
                    bean.setDay(rpoSettingObj.getInt("DAY"));
                    bean.setHour(rpoSettingObj.getInt("HOUR"));
                    bean.setMinute(rpoSettingObj.getInt("MINUTE"));
                }
            }
            beanList.add(bean);
        }
        return beanList;
    }
   

}
