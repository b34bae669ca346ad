/*
 * Listens for protection-group object messages and, after the operation, clears related alarms
 * through AlarmReporter. For a delete message (type 2) it clears alarm 52625425 keyed by each
 * group's UUID and alarm 52625440 for each protect object's MO UUID. For a task message (type 4)
 * it reloads each group through the protect group service. It then clears 52625440 only for stored
 * protect objects that are absent from the event's group and whose task result reports success.
 * getObserverType binds the observer to ProtectGroup, and before does nothing.
 */
package com.huawei.ism.drm.galax.monitor.alarm;

import com.huawei.ism.cbb.base.sdk.constant.CommonConstant;
import com.huawei.ism.drm.base.util.AlarmReporter;
import com.huawei.ism.drm.common.sdk.model.DRMObject;
import com.huawei.ism.drm.common.sdk.model.MessageEvent;
import com.huawei.ism.drm.common.sdk.service.IObjectObserver;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectGroup;
import com.huawei.ism.drm.protection.group.sdk.model.ProtectObject;
import com.huawei.ism.drm.protection.group.sdk.service.IProtectGroupService;
import com.huawei.ism.drm.virtualization.util.ProtectionToolsUtil;
import com.huawei.lego.cbb.backtask.sdk.model.TaskResultItem;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.util.VerifyUtil;

import java.util.List;
import java.util.Map;

public class DelObjAlarmObserverImpl implements IObjectObserver
{
    
    @Override
    public void before(MessageEvent event)
    {
    }
    
    @Override
    public void after(MessageEvent event)
    {
        // An empty or missing object list ends the call before the message type is read.
        List<? extends DRMObject> objectList = event.getObjectList();
        if (VerifyUtil.isEmpty(objectList))
        {
            return;
        }
        int messageType = event.getMessageType();
        /*删除对象消息*/
        if (messageType == 2)
        {
            for (DRMObject object : objectList)
            {
                // The list may hold other DRM object types; only protection groups have alarms
                // cleared here.
                if (!(object instanceof ProtectGroup))
                {
                    continue;
                }
                ProtectGroup pg = (ProtectGroup)object;
                String uuid = pg.getUuid();
                AlarmReporter.restoreAlarm(52625425L,
                    new String[] {uuid});
                for(ProtectObject po : pg.getPolist())
                {
                    AlarmReporter.restoreAlarm(52625440L, new String[] {po.getMoUuid()});
                }
            }
        }
        /*执行任务消息*/
        else if (messageType == 4)
        {
            for (DRMObject object : objectList)
            {
                if (!(object instanceof ProtectGroup))
                {
                    continue;
                }
                ProtectGroup pg = (ProtectGroup)object;
                // The stored group is the reference for comparison, since the event's group lists
                // only the protect objects it still holds.
                ProtectGroup dbPg = ((IProtectGroupService)ServiceLocator.getInstance().getService(IProtectGroupService.class))
                    .getProtectGroupByID(pg.getUuid(), false);
                // Maps each protect object's UUID to its task result for this event.
                Map<String, TaskResultItem> resultItemMap = ProtectionToolsUtil.getInstance().getResultItemMap(event);
                for(ProtectObject po : dbPg.getPolist())
                {
                    // Relies on ProtectObject equality, so objects still in the event's group are
                    // skipped and only those missing from it are considered.
                    if(pg.getPolist().contains(po))
                    {
                        continue;
                    }
                    TaskResultItem item = resultItemMap.get(po.getUuid());
                    // A protect object with no result in this task is left alone.
                    if(VerifyUtil.isEmpty(item))
                    {
                        continue;
                    }
                    // Only a successful task result clears the alarm; a failed removal keeps it
                    // active.
                    if(CommonConstant.BACKTASK_RESULT_SUCCESS == item.getResult())
                    {
                        AlarmReporter.restoreAlarm(52625440L, new String[] {po.getMoUuid()});
                    }
                }
            }
        }
    }
    
    @Override
    public String getObserverType()
    {
        return ProtectGroup.class.getName();
    }
}
