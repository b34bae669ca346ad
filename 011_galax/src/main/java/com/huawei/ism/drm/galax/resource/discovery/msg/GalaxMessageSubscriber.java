/*
 * Receives resource and command messages from the message center it registers with at
 * construction: data topic codes 103, 107 and 105, and command code 7005. onMessage drops any
 * other code, waits 1.5 seconds, then handles map payloads. For code 7005, FusionManager, VRM and
 * VRG entries are each sent to the FM discovery observers in a context whose GALAX_KEY_FLAG value
 * names the attribute that holds the object. For code 105, each VRM entry has its DrVrm records
 * removed by serial number and its DataStore records removed by VRM uuid.
 */
package com.huawei.ism.drm.galax.resource.discovery.msg;

import com.huawei.ism.cbb.discover.framework.AbstractContext;
import com.huawei.ism.drm.galax.constant.cloudenum.ObserverManagerEnum;
import com.huawei.ism.drm.galax.sdk.dao.IDaoAdapter;
import com.huawei.ism.drm.galax.sdk.model.DataStore;
import com.huawei.ism.drm.galax.sdk.model.DrVrm;
import com.huawei.ism.drm.galax.sdk.model.FusionManager;
import com.huawei.ism.drm.galax.sdk.model.VRG;
import com.huawei.ism.drm.galax.sdk.model.VRM;
import com.huawei.ism.drm.virtualization.observer.ObserverManager;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;
import com.huawei.lego.comm.internal.jms.IMessageCenter;
import com.huawei.lego.comm.internal.jms.MessageRegister;
import com.huawei.lego.comm.internal.jms.MessageTaskManager;
import com.huawei.lego.comm.internal.jms.MessageTopic;
import com.huawei.lego.comm.internal.jms.MessageUnit;
import com.huawei.lego.core.sdk.common.ServiceLocator;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class GalaxMessageSubscriber extends MessageTaskManager
{

    private static final Log LOGGER = LogFactory.getInstance(GalaxMessageSubscriber.class);

    public GalaxMessageSubscriber(IMessageCenter msgCenter)
    {
        msgCenter.addSubscriberTo(this);
    }

    @Override
    public MessageRegister[] getTypes()
    {
        // The first register covers the DATA topic codes and the second the COMMAND code;
        // onMessage repeats this list and must be kept in line with it.
        MessageRegister[] mrs = MessageRegister.getMessageRegisters(2);
        mrs[0].setMessageTopic(MessageTopic.DATA);
        mrs[0].addMessageCode(103L);
        mrs[0].addMessageCode(107L);
        mrs[0].addMessageCode(105L);
        mrs[1].setMessageTopic(MessageTopic.COMMAND);
        mrs[1].addMessageCode(7005L);
        return mrs;
    }

    @Override
    public void onMessage(MessageUnit mu)
    {
        long msgType = mu.getCmdcode();
        if ((103L != msgType) && (107L != msgType) && (7005L != msgType)
            && (105L != msgType))
        {
            LOGGER.error("Message was not subscribed, msgType: " + msgType, 90160758786876L);
            return;
        }

        // An interruption of this pause is only logged, and the message is still processed.
        try
        {
            Thread.currentThread();
            Thread.sleep(1500L);
        }
        catch (InterruptedException e1)
        {
            LOGGER.error("InterruptedException error", e1);
        }

        processMessage(mu);
    }

    private void processMessage(MessageUnit mu)
    {
        long msgType = mu.getCmdcode();
        Object msg = mu.getObj();

        if (!(msg instanceof Map))
        {
            return;
        }

        // Values are handled as plain objects and checked by type, so non-VRM entries under codes
        // other than 7005 are ignored. A VRM under 7005 is both sent to the observers and passed
        // to processVrmMsg.
        Map<Long, ManagedObject> objs = (Map)msg;
        for (Object obj : objs.values())
        {
            if (7005L == msgType)
            {
                processNetworkEntityInfoChanged(obj);
            }

            if (obj instanceof VRM)
            {
                processVrmMsg(msgType, obj);
            }
        }
    }

    /**
     * The three type checks are independent, so an object matching several types triggers each
     * matching notification.
     */
    private void processNetworkEntityInfoChanged(Object obj)
    {
        if ((obj instanceof FusionManager))
        {
            processFmInfoChanged(obj);
        }

        if ((obj instanceof VRM))
        {
            processVRMInfoChanged(obj);
        }

        if ((obj instanceof VRG))
        {
            processVRGInfoChanged(obj);
        }
    }

    /**
     * Unlike the VRM and FM paths, the VRG object is passed on with its child objects untouched.
     */
    private void processVRGInfoChanged(Object obj)
    {
        AbstractContext context = new AbstractContext();
        context.setAttribute("GALAX_KEY_FLAG", "DRMVRG");

        context.setAttribute("DRMVRG", obj);
        ObserverManager.getInstance(ObserverManagerEnum.FM_DISCOVER_MANAGER.name()).syncNotifyAllObservers(context);
    }

    private void processVRMInfoChanged(Object obj)
    {
        AbstractContext context = new AbstractContext();
        context.setAttribute("GALAX_KEY_FLAG", "DRMVRM");

        VRM vrm = (VRM)obj;

        // The object's child objects are replaced with an empty set before notification, so the
        // observers receive the VRM with no children.
        Set<ManagedObject> moset = new HashSet();
        vrm.setChildMos(moset);
        context.setAttribute("DRMVRM", vrm);
        ObserverManager.getInstance(ObserverManagerEnum.FM_DISCOVER_MANAGER.name()).syncNotifyAllObservers(context);
    }

    private void processFmInfoChanged(Object obj)
    {
        AbstractContext context = new AbstractContext();
        context.setAttribute("GALAX_KEY_FLAG", "DRMFM");
        FusionManager fm = (FusionManager)obj;

        // The FusionManager's children are emptied the same way as in processVRMInfoChanged before
        // it is put in the context.
        Set<ManagedObject> moset = new HashSet();
        fm.setChildMos(moset);
        context.setAttribute("DRMFM", fm);

        ObserverManager.getInstance(ObserverManagerEnum.FM_DISCOVER_MANAGER.name()).syncNotifyAllObservers(context);
    }

    /**
     * Only code 105 leads to deletion; the other codes reaching here do nothing for a VRM.
     */
    private void processVrmMsg(long msgType, Object obj)
    {
        VRM vrm = (VRM)obj;

        if (105L == msgType)
        {
            deleteRelationMo(vrm);
        }
    }

    /**
     * A VRM without a managed object id is skipped. Otherwise, DrVrm rows are matched by their
     * deviceSn field against the VRM serial, and DataStore rows by their vrmUuid field against the
     * VRM uuid. A null list from the DAO means there is nothing to delete.
     */
    private void deleteRelationMo(VRM vrm)
    {
        if ((null == vrm) || (null == vrm.getMoId()))
        {
            return;
        }
        List<String> sns = new ArrayList();
        sns.add(vrm.getSn());
        List<DrVrm> listDrVrm = ((IDaoAdapter)ServiceLocator.getInstance().getService(IDaoAdapter.class)).getResourceList(
            sns,
            DrVrm.class,
            "deviceSn");
        if (null != listDrVrm)
        {
            for (DrVrm drVrm : listDrVrm)
            {
                ((IDaoAdapter)ServiceLocator.getInstance().getService(IDaoAdapter.class)).deleteResouce(drVrm);
            }

        }
        List<String> dsSns = new ArrayList();
        dsSns.add(vrm.getUuid());
        List<DataStore> listDs = ((IDaoAdapter)ServiceLocator.getInstance().getService(IDaoAdapter.class)).getResourceList(
            dsSns,
            DataStore.class,
            "vrmUuid");
        if (null != listDs)
        {
            for (DataStore ds : listDs)
            {
                ((IDaoAdapter)ServiceLocator.getInstance().getService(IDaoAdapter.class)).deleteMoById(ds.getMoId());
            }
        }
    }
}
