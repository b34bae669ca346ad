/*
 * Keeps one Observable per name in a static concurrent map. Callers notify that name's observers
 * on the calling thread.
 */
package com.huawei.ism.drm.virtualization.observer;

import com.huawei.ism.cbb.discover.framework.AbstractContext;

import java.util.Map;
import java.util.Observable;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 按名称区分的观察者管理器，同步通知注册的观察者
 */
public final class ObserverManager extends Observable {
    private static final Map<String, ObserverManager> MANAGERS = new ConcurrentHashMap<String, ObserverManager>();

    private ObserverManager() {
    }

    /**
     * 取名称对应的管理器，不存在时创建
     *
     * @param name 名称
     * @return 管理器
     */
    public static ObserverManager getInstance(String name) {
        // computeIfAbsent creates at most one manager per name, even when the first calls run
        // concurrently.
        return MANAGERS.computeIfAbsent(name, key -> new ObserverManager());
    }

    /**
     * 以上下文同步通知所有观察者
     *
     * @param context 上下文
     */
    public synchronized void syncNotifyAllObservers(AbstractContext context) {
        // setChanged must come first. Without it, notifyObservers notifies no one.
        setChanged();
        notifyObservers(context);
    }
}
