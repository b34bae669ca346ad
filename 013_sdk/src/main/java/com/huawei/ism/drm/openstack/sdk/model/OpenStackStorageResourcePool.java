/*
 * Models a storage pool as a managed object, built from a StoragePoolInfo whose capability strings
 * carry the local device and the remote replication and HyperMetro devices as delimited text. The
 * constructor splits the local device string straight away into serial and WWN, but it only stores
 * the two remote strings. generateRemoteDevInfo must be called afterwards to parse them into the
 * two lists, sending each comma-separated entry through getRemoteDevInfo. A caller that replaces
 * either remote string through its setter must call generateRemoteDevInfo again to refresh the
 * matching list.
 */
package com.huawei.ism.drm.openstack.sdk.model;

import com.huawei.ism.drm.openstack.sdk.msg.StoragePoolInfo;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

import java.util.ArrayList;
import java.util.List;

public class OpenStackStorageResourcePool extends ManagedObject
{
    private static final long serialVersionUID = -6892329942385868140L;
    
    private String localDevSn;
    
    private String localDevWwn;
    
    private String remoteDevsStr;
    
    private String remoteHypermetroDevsStr;
    
    private List<OpenStackStoragePoolRemoteDevInfo> remoteDevs;
    
    private List<OpenStackStoragePoolRemoteDevInfo> remoteHyperMetroDevs;
    
    private String regionUuid;
    
    private String projectUuid;
    
    /**
     * Starts both lists empty so that generateRemoteDevInfo can clear and refill them.
     */
    public OpenStackStorageResourcePool()
    {
        remoteDevs = new ArrayList<OpenStackStoragePoolRemoteDevInfo>();
        remoteHyperMetroDevs = new ArrayList<OpenStackStoragePoolRemoteDevInfo>();
    }
    
    public OpenStackStorageResourcePool(StoragePoolInfo storagePoolInfo)
    {
        // A null argument returns before any field is set, so both lists stay null in that case,
        // unlike with the no-argument constructor.
        if(null == storagePoolInfo)
        {
            return;
        }
        setName(storagePoolInfo.getName());
        remoteDevs = new ArrayList<OpenStackStoragePoolRemoteDevInfo>();
        remoteHyperMetroDevs = new ArrayList<OpenStackStoragePoolRemoteDevInfo>();
        // Without capabilities the pool keeps only its name and two empty lists, and both remote
        // strings stay null.
        if(null != storagePoolInfo.getCapabilities())
        {
            String localInfo = storagePoolInfo.getCapabilities().getLocalReplicationDevice();
            // A null or empty local string leaves localDevSn and localDevWwn null.
            if(null != localInfo && !localInfo.isEmpty())
            {
                getLocalInfo(localInfo);
            }     
            // The remote strings are kept raw here and are parsed only when generateRemoteDevInfo
            // runs.
            remoteDevsStr = storagePoolInfo.getCapabilities().getRemoteReplicationDevice();
            remoteHypermetroDevsStr = storagePoolInfo.getCapabilities().getRemoteHyperMetroDevice();
        }
    }
    
    public String getLocalDevSn()
    {
        return localDevSn;
    }
    
    public void setLocalDevSn(String localDevSn)
    {
        this.localDevSn = localDevSn;
    }
    
    public String getLocalDevWwn()
    {
        return localDevWwn;
    }
    
    public void setLocalDevWwn(String localDevWwn)
    {
        this.localDevWwn = localDevWwn;
    }
    
    public String getRemoteDevsStr()
    {
        return remoteDevsStr;
    }
    
    public void setRemoteDevsStr(String remoteDevsStr)
    {
        this.remoteDevsStr = remoteDevsStr;
    }
    
    public List<OpenStackStoragePoolRemoteDevInfo> getRemoteDevs()
    {
        return remoteDevs;
    }
    
    public void setRemoteDevs(List<OpenStackStoragePoolRemoteDevInfo> remoteDevs)
    {
        this.remoteDevs = remoteDevs;
    }
    
    public void generateRemoteDevInfo()
    {
        // Each list is rebuilt only when its string is non-empty; a null or empty string leaves
        // that list's current contents in place rather than clearing it.
        if(null != remoteDevsStr && !remoteDevsStr.isEmpty())
        {
            remoteDevs.clear();
            // split drops trailing empty pieces but keeps leading and inner ones, e.g. ",a,,b,"
            // gives ["", "a", "", "b"], so the check below skips the blanks.
            String[] remoteInfos = remoteDevsStr.split(",");
            for(String dev : remoteInfos)
            {
                if(null != dev && !dev.isEmpty())
                {
                    OpenStackStoragePoolRemoteDevInfo remoteDev = getRemoteDevInfo(dev);
                    remoteDevs.add(remoteDev);
                }
            }
        }
        if(null != remoteHypermetroDevsStr && !remoteHypermetroDevsStr.isEmpty())
        {
            remoteHyperMetroDevs.clear();
            String[] remoteInfos = remoteHypermetroDevsStr.split(",");
            for(String dev : remoteInfos)
            {
                if(null != dev && !dev.isEmpty())
                {
                    OpenStackStoragePoolRemoteDevInfo remoteDev = getRemoteDevInfo(dev);
                    remoteHyperMetroDevs.add(remoteDev);
                }
            }
        }
    }
    
    /**
     * Maps the '#'-separated fields by position: 0 is the serial, 1 the WWN, and 2 and 3 together
     * form the link type; fields past 3 are ignored and missing ones stay unset.
     */
    private OpenStackStoragePoolRemoteDevInfo getRemoteDevInfo(String devInfoStr)
    {
        String[] devInfos = devInfoStr.split("#");
        OpenStackStoragePoolRemoteDevInfo remoteDev = new OpenStackStoragePoolRemoteDevInfo();
        for(int i = 0; i < devInfos.length; ++i)
        {
            // The literal NA becomes null, but only the serial and WWN cases use this value; the
            // link-type cases read the raw field.
            String value = "NA".equals(devInfos[i]) ? null : devInfos[i];
            
            switch(i)
            {
                case 0:
                    remoteDev.setDevSn(value);
                    break;
                
                case 1:
                    remoteDev.setDevWwn(value);
                    break;
                case 2:
                    remoteDev.setLinkType(devInfos[i]);
                    break;
                case 3:
                    // Joins fields 2 and 3 back together with '#', e.g. "SN1#NA#A#B" gives serial
                    // SN1, WWN null and link type "A#B".
                    remoteDev.setLinkType(remoteDev.getLinkType() + "#" + devInfos[i]);
                    break;
                default:
                    break;
            }
        }
        return remoteDev;
    }
    
    /**
     * Position 0 is the serial and position 1 the WWN; further fields are ignored, and unlike for
     * remote devices, NA is kept as text.
     */
    private void getLocalInfo(String info)
    {
        String[] localInfos = info.split("#");
        for(int i = 0; i < localInfos.length; ++i)
        {
            if(i == 0)
            {
                localDevSn = localInfos[i];
            }
            else if(i == 1)
            {
                localDevWwn = localInfos[i];
            }
        }
    }

    public String getRegionUuid()
    {
        return regionUuid;
    }

    public String getProjectUuid()
    {
        return projectUuid;
    }

    public void setRegionUuid(String regionUuid)
    {
        this.regionUuid = regionUuid;
    }

    public void setProjectUuid(String projectUuid)
    {
        this.projectUuid = projectUuid;
    }

    public String getRemoteHypermetroDevsStr()
    {
        return remoteHypermetroDevsStr;
    }

    public void setRemoteHypermetroDevsStr(String remoteHypermetroDevsStr)
    {
        this.remoteHypermetroDevsStr = remoteHypermetroDevsStr;
    }

    public List<OpenStackStoragePoolRemoteDevInfo> getRemoteHyperMetroDevs()
    {
        return remoteHyperMetroDevs;
    }

    public void setRemoteHyperMetroDevs(List<OpenStackStoragePoolRemoteDevInfo> remoteHyperMetroDevs)
    {
        this.remoteHyperMetroDevs = remoteHyperMetroDevs;
    }
}
