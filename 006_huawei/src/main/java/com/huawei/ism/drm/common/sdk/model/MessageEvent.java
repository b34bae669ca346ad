/*
 * Carries a change notification: an int message type taken from the constants below, an optional
 * list of DRMObject items, and a string-keyed map of extra payload. createMessageEvent builds an
 * event from any objects, keyed by their class name. getObjectList(Class) lets a receiver pick out
 * the items of one type.
 */
package com.huawei.ism.drm.common.sdk.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * MessageEvent
 */
public class MessageEvent {

    /**
     * Message type codes are compared as plain ints. The codes run from 0x0 to 0xD and then from
     * 0x15 to 0x19.
     */
    public static final int REMOVE_MESSAGE = 0x4;

    public static final int ADD_MESSAGE = 0x3;

    public static final int DELETE_MESSAGE = 0x2;

    public static final int UPDATE_MESSAGE = 0x1;

    public static final int CREATE_MESSAGE = 0x0;

    public static final int CREATE_OR_ADD_MESSAGE = 0x5;

    public static final int RECOVERY_PLAN_EXCUTE = 0x6;

    public static final int RECOVERY_PLAN_VALIDATE = 0x7;

    public static final int DISABLE_MESSAGE = 0x8;

    public static final int ENABLE_MESSAGE = 0X9;

    public static final int LOCK_MESSAGE = 0XA;

    public static final int UNLOCK_MESSAGE = 0XB;

    public static final int ADD_SCHEDULE = 0xC;

    public static final int UPDATE_SCHEDULE = 0xD;

    public static final int UPGRADE_MESSAGE = 0x15;

    public static final int DOWNGRADE_MESSAGE = 0x16;

    public static final int UPGRADE_FAILED_MESSAGE = 0x17;

    public static final int CREATE_FAILED_MESSAGE = 0x18;

    public static final int ADD_FAILED_MESSAGE = 0x19;

    /**
     * messageType
     */
    private int messageType;

    /**
     * objectList
     */
    private List<? extends DRMObject> objectList;

    /**
     * extend message Map
     */
    private Map<String, Object> messageMap = new HashMap<>();

    /**
     * @return int
     */
    public int getMessageType() {
        return messageType;
    }

    public void setMessageType(int messageType) {
        this.messageType = messageType;
    }

    /**
     * getObjectList
     *
     * @return List<? extends DRMObject>
     */
    public List<? extends DRMObject> getObjectList() {
        return objectList;
    }

    /**
     * getObjectList
     *
     * @param type save type for filter
     * @param <T>  generic save type
     * @return List<? extends DRMObject>
     */
    public <T> List<? extends DRMObject> getObjectList(Class<T> type) {
        // Returns null, not an empty list, when the type or the stored list is null.
        if (null == type || null == this.getObjectList()) {
            return null;
        }
        // filter list
        List<? extends DRMObject> resultObject =
                this.getObjectList().stream().filter(o -> type.isInstance(o)).collect(Collectors.toList());
        // resultObject is a new list holding only the items for which type.isInstance is true, so
        // subclasses of type are kept and the stored list is left unchanged. For example,
        // filtering [ProcessTask, ServiceInstance] by ProcessTask keeps just the first.
        return resultObject;
    }

    /**
     * setObjectList
     *
     * @param objectList obj List
     */
    public void setObjectList(List<? extends DRMObject> objectList) {
        this.objectList = objectList;
    }

    /**
     * getMessageMap
     *
     * @return Map
     */
    public Map<String, Object> getMessageMap() {
        // Returns the held map itself, so changes the caller makes show up in this event.
        return messageMap;
    }

    /**
     * setMessageMap
     *
     * @param messageMap paramters
     */
    public void setMessageMap(Map<String, Object> messageMap) {
        // Replaces the map by reference. Passing null makes later getMessageMap calls return null.
        this.messageMap = messageMap;
    }

    /**
     * create message event object, keyed by each object's simple class name
     */
    public static MessageEvent createMessageEvent(int messageType, Object... messageObjects) {
        MessageEvent event = new MessageEvent();
        Map<String, Object> message = new HashMap<>();
        // Each argument is keyed by its simple class name, so of two arguments of the same class
        // only the last is kept. A null argument throws NullPointerException at getClass.
        for (Object object : messageObjects) {
            message.put(object.getClass().getSimpleName(), object);
        }
        event.setMessageType(messageType);
        // Replaces the default map, so the map holds only the given arguments. objectList stays
        // null.
        event.setMessageMap(message);
        return event;
    }
}
