/*
 * Lifecycle contract with matching array and List forms of initialize, start and stop, plus a
 * current status and registration of status-change listeners; AbsApplication fires a listener
 * event after each step.
 */
package com.huawei.lego.core.sdk.base.structure;

import com.huawei.lego.core.sdk.base.model.Status;

import java.util.EventListener;
import java.util.List;

/**
 * 生命周期接口
 */
public interface ILifecycle {
	
	void start(List<ICallback> callback);

    void start(ICallback[] callback);

    
	void stop(ICallback[] callback);
	
	void stop(List<ICallback> callback);
    
	void initialize(ICallback[] callback);
	
	void initialize(List<ICallback> callback);
	
	
	void setCurrentStatus(Status statusParam);
	
	Status getCurrentStatus();
	
	
	void addStatusChangeListener(EventListener listener);
	
	void remStatusChangeListener(EventListener listener);
	
	List<?> getStatusChangeLiserners();
}
