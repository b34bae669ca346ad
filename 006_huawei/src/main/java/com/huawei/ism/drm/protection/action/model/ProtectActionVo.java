/*
 * Serializable value object describing one protection action of a protection group. It holds the
 * action's type, where it applies, whether it is enabled and editable, string parameters, and
 * display name and detail texts. It also holds the ids of the actions before and after it. Each
 * field carries an OppoField annotation naming it. The accessors are plain, except that setParams
 * stores its own copy.
 */
package com.huawei.ism.drm.protection.action.model;

import com.huawei.ism.cbb.util.OppoField;
import com.huawei.lego.core.sdk.util.UUIDGenerator;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * 保护策略Vo，用于web交互
 */
public class ProtectActionVo implements Serializable {
    /**
     * 序列化id
     */
    private static final long serialVersionUID = -6344809280404192955L;
    /**
     * 保护策略id
     */
    @OppoField(fieldName = "actionId")
    private String actionId = UUIDGenerator.getUUID();
    /**
     * 保护组id
     */
    @OppoField(fieldName = "protectGroupId")
    private String protectGroupId;
    /**
     * 保护策略类型
     */
    @OppoField(fieldName = "actionType")
    private String actionType;
    /**
     * 保护策略作用范围（源或者目的）
     */
    @OppoField(fieldName = "protectLocation", fieldType = int.class)
    private int protectLocation;
    /**
     * 是否允许编辑
     */
    @OppoField(fieldName = "editable", fieldType = boolean.class)
    private boolean editable;
    /**
     * 是否启用
     */
    @OppoField(fieldName = "enable", fieldType = boolean.class)
    private boolean enable;
    /**
     * 前一个action的id
     */
    @OppoField(fieldName = "preAction")
    private String preAction;
    /**
     * 后一个action的id
     */
    @OppoField(fieldName = "nextAction")
    private String nextAction;
    /**
     * 保护策略扩展参数
     */
    @OppoField(fieldName = "params", fieldType = Map.class)
    private Map<String, String> params;
    /**
     * 保护策略名称
     */
    @OppoField(fieldName = "name")
    private String name;
    
    /**
     * 名称参数
     */
    @OppoField(fieldName = "nameParams")
    private String nameParams = "";
    /**
     * 保护策略描述
     */
    @OppoField(fieldName = "detail")
    private String detail = "--";
    /**
     * 描述参数
     */
    @OppoField(fieldName = "detailParams")
    private String detailParams = "";
    /**
     * 保护类型
     */
    @OppoField(fieldName = "protectedType", fieldType = Integer.class)
    private Integer protectedType;
    
    public String getActionId() {
        // A new instance already holds an id from UUIDGenerator.getUUID, so this is non-null
        // before setActionId is called; setActionId may replace it with any value, including null.
        return actionId;
    }
    
    public void setActionId(String actionId) {
        this.actionId = actionId;
    }
    
    public String getProtectGroupId() {
        return protectGroupId;
    }
    
    public void setProtectGroupId(String protectGroupId) {
        this.protectGroupId = protectGroupId;
    }
    
    public String getActionType() {
        return actionType;
    }
    
    public void setActionType(String actionType) {
        this.actionType = actionType;
    }
    
    public int getProtectLocation() {
        // Returns 0 when never set, since the field is a primitive int.
        return protectLocation;
    }
    
    public void setProtectLocation(int protectLocation) {
        this.protectLocation = protectLocation;
    }
    
    public boolean isEditable() {
        // Returns false until setEditable is called.
        return editable;
    }
    
    public void setEditable(boolean editable) {
        this.editable = editable;
    }
    
    public String getPreAction() {
        return preAction;
    }
    
    public void setPreAction(String preAction) {
        this.preAction = preAction;
    }
    
    public String getNextAction() {
        return nextAction;
    }
    
    public void setNextAction(String nextAction) {
        this.nextAction = nextAction;
    }
    
    public Map<String, String> getParams() {
        // Returns null until setParams is first called, since the field has no initializer. After
        // that it returns the internal map, so edits through the returned map change this object.
        return params;
    }
    
    public void setParams(Map<String, String> params) {
        // A null argument is stored as a new empty map and any other map is copied, so later
        // changes to the caller's map do not reach this object. For example, setParams(null)
        // followed by getParams returns an empty map, not null.
        if (null == params) {
            this.params = new HashMap<String, String>();
        } else {
            this.params = new HashMap<String, String>(params);
        }
    }
    
    public String getName() {
        return name;
    }
    
    public void setName(String name) {
        this.name = name;
    }
    
    public String getDetail() {
        // Returns "--" until setDetail is called; nameParams and detailParams likewise start as
        // empty strings rather than null.
        return detail;
    }
    
    public void setDetail(String detail) {
        this.detail = detail;
    }
    
    public boolean isEnable() {
        // Returns false until setEnable is called.
        return enable;
    }
    
    public void setEnable(boolean enable) {
        this.enable = enable;
    }
    
    public String getDetailParams() {
        return detailParams;
    }
    
    public void setDetailParams(String detailParams) {
        this.detailParams = detailParams;
    }
    
    public String getNameParams() {
        return nameParams;
    }
    
    public void setNameParams(String nameParams) {
        this.nameParams = nameParams;
    }
    
    public Integer getProtectedType() {
        // As an Integer, this is null when never set, unlike the int protectLocation.
        return protectedType;
    }
    
    public void setProtectedType(Integer protectedType) {
        this.protectedType = protectedType;
    }
}
