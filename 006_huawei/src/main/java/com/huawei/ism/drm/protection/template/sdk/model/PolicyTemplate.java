/*
 * Protection policy template model that extends DRMObject with a type, a map of string properties
 * and a set of schedules; clone copies both collections and points each copied schedule at the new
 * template.
 */
package com.huawei.ism.drm.protection.template.sdk.model;

import com.huawei.ism.drm.common.sdk.model.DRMObject;
import com.huawei.ism.drm.protection.schedule.sdk.model.Schedule;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * 保护策略模板：模板类型、策略属性（JSON文本）和调度
 */
public class PolicyTemplate extends DRMObject implements Cloneable {
    private static final long serialVersionUID = 7710392468160424522L;

    private Integer type;

    private Map<String, String> props = new HashMap<>();

    /**
     * Held in a HashSet, so which schedules count as duplicates is decided by Schedule's equals
     * and hashCode.
     */
    private Set<Schedule> schedules = new HashSet<>();

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Map<String, String> getProps() {
        return props;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    public Set<Schedule> getSchedules() {
        return schedules;
    }

    public void setSchedules(Set<Schedule> schedules) {
        this.schedules = schedules;
    }

    /**
     * 深拷贝：属性和调度各自复制，复制出的调度指向新模板
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        // super.clone copies the fields, leaving props and schedules shared with the source until
        // they are replaced below.
        PolicyTemplate result = (PolicyTemplate) super.clone();
        // A null map or set stays null in the copy.
        if (null != props) {
            result.setProps(new HashMap<>(props));
        }
        if (null != schedules) {
            Set<Schedule> cloneSchedules = new HashSet<>();
            for (Schedule schedule : schedules) {
                Schedule cloneSchedule = (Schedule) schedule.clone();
                // Links each copy to the new template instead of the source template.
                cloneSchedule.setPolicyTemplate(result);
                cloneSchedules.add(cloneSchedule);
            }
            result.setSchedules(cloneSchedules);
        }
        return result;
    }
}
