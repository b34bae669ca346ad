/*
 * Defines the callback contract for observers notified at four points of an operation, with
 * onMessage mapping a notifyType string to before, after, onError or onFinal. Exceptions from
 * before and after reach the caller, while those from onError and onFinal are caught, logged and
 * stored in the event's message map. Only getObserverType and before must be implemented; the
 * others default to no-ops and priority 0.
 */
package com.huawei.ism.drm.common.sdk.service;

import com.huawei.ism.drm.common.sdk.model.MessageEvent;
import com.huawei.lego.core.sdk.base.annotation.ServiceBoundInfo;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;

import java.util.HashMap;

/**
 * IObjectObserver.java：通知观察者接口，用于一对多的通知方式概念
 */
@ServiceBoundInfo(
        methodName = "addObserver,addObserver",
        targetBeanName = "protectGroupService,recoveryPlanObserverManager")
public interface IObjectObserver {
    // 日志定义
    Log logger = LogFactory.getInstance(IObjectObserver.class);

    /**
     * Interface fields are implicitly public static final, so every implementation sees this one
     * constant.
     */
    String OBSERVER_ERROR = "observerError";

    /**
     * 获取观察者类型
     *
     * @return 观察者类型
     */
    String getObserverType();

    /**
     * 观察者执行的优先级
     *
     * @return 优先级
     */
    default int getPriority() {
        return 0;
    }

    /**
     * 执行前通知
     *
     * @param messageEvent 消息事件
     */
    void before(MessageEvent messageEvent);

    /**
     * 执行后通知
     *
     * @param messageEvent 消息事件
     */
    default void after(MessageEvent messageEvent) {

    }

    /**
     * 通知消息，onError和onFinal中的异常会被记录到消息的messageMap中
     *
     * @param messageEvent 消息事件
     * @param notifyType   通知类型：before、after、onError、onFinal
     */
    default void onMessage(MessageEvent messageEvent, String notifyType) {
        // Matching uses String equals, so it is case-sensitive, and a null notifyType throws
        // NullPointerException.
        switch (notifyType) {
            case "before":
                before(messageEvent);
                break;
            case "after":
                after(messageEvent);
                break;
            case "onError":
                try {
                    onError(messageEvent);
                } catch (Exception e) {
                    logger.error("failed to notify observer.Type:%s, Exception: %s", notifyType,
                            ExceptionUtil.getErrorMessage(e));
                    // The map is created on demand so the put below cannot hit a null map.
                    if (messageEvent.getMessageMap() == null) {
                        messageEvent.setMessageMap(new HashMap<String, Object>());
                    }
                    // For a class com.example.AObserver the key is
                    // com.example.AObserver_onError_Exception; a second failure from the same
                    // class replaces the first entry.
                    messageEvent.getMessageMap().put(this.getClass().getName() + "_onError_Exception", e);
                }
                break;
            case "onFinal":
                try {
                    onFinal(messageEvent);
                } catch (Exception e) {
                    logger.error("failed to notify observer.Type:%s, Exception: %s", notifyType,
                            ExceptionUtil.getErrorMessage(e));
                    if (messageEvent.getMessageMap() == null) {
                        messageEvent.setMessageMap(new HashMap<String, Object>());
                    }
                    messageEvent.getMessageMap().put(this.getClass().getName() + "_onFinal_Exception", e);
                }
                break;
            // Any other value, such as Before, calls no callback and is only logged.
            default:
                logger.error("notifyType is:Type:%s.", notifyType);
                break;
        }
    }

    /**
     * 执行出错时通知
     *
     * @param messageEvent 消息事件
     */
    default void onError(MessageEvent messageEvent) {

    }

    /**
     * 执行结束时通知
     *
     * @param messageEvent 消息事件
     */
    default void onFinal(MessageEvent messageEvent) {

    }

}
