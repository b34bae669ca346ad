/*
 * Converts VM data received as VmMsgsData into GalaxVM objects. It copies identity, template,
 * clone, DR and status fields, and normalises the status and provider. It also encrypts the OS
 * password before serialising the OS options to JSON, flattens the datastore URN list into a
 * comma-separated string, and records whether the VM sits on a cluster or is bound to a host.
 * Conversion returns null when the input is null, when a NIC is required but the VM config lists
 * none, or when the JSON step fails, so callers must handle null results.
 */
package com.huawei.ism.drm.galax.resource.manager.common;

import com.huawei.ism.drm.galax.constant.cloudenum.VmStatusEnum;
import com.huawei.ism.drm.galax.constant.cloudenum.VmTypeEnum;
import com.huawei.ism.drm.galax.sdk.model.GalaxVM;
import com.huawei.ism.drm.galax.sdk.vrm.model.OsOptionsType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VmConfigNicType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VmConfigType;
import com.huawei.ism.drm.galax.sdk.vrm.model.VmMsgsData;
import com.huawei.ism.drm.galax.util.rest.CommonUtil;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;
import com.huawei.lego.core.sdk.log.Log;
import com.huawei.lego.core.sdk.log.LogFactory;
import com.huawei.lego.core.sdk.util.ExceptionUtil;
import com.huawei.lego.core.sdk.util.VerifyUtil;
import com.huawei.lego.core.sdk.util.WccEncryptor;

import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 * VM Manage utility
 * 
 */
public class VirtualResourceMgrUtil
{
    private static final Log LOG = LogFactory.getInstance(VirtualResourceMgrUtil.class);
    
    /**
     * VM convert 
     * 
     * @param vmInfo vmInfo
     */
    public static GalaxVM getGalaxVm(VmMsgsData vmInfo)
    {
        GalaxVM vrVmInfo = null;
        if (vmInfo != null)
        {
            // Passing false skips the NIC requirement, so only a null input or a failed JSON step
            // yields null here.
            vrVmInfo = setGalaxVmInfo(vmInfo, false);
        }
        return vrVmInfo;
    }
    
    /**
     * 对象转换与描述
     * 
     * @param vmInfo  vmInfo
     * @param needNic 是否需要检查网卡
     * @return   GalaxVM对象
     */
    public static GalaxVM setGalaxVmInfo(VmMsgsData vmInfo, boolean needNic)
    {
        if (null == vmInfo)
        {
            return null;
        }
        // The config JSON is parsed only to inspect NICs. The raw string itself is what gets
        // stored on the result.
        VmConfigType vmConfig = CommonUtil.jsonToBean(vmInfo.getVmConfig(), VmConfigType.class);
        if (needNic && !isVmHasNic(vmConfig))
        {
            return null;
        }
        
        GalaxVM vrVmInfo = new GalaxVM();
        vrVmInfo.setName(vmInfo.getName());
        vrVmInfo.setUri(vmInfo.getUri());
        vrVmInfo.setUrn(vmInfo.getUrn());
        vrVmInfo.setDescription(CommonUtil.getDescription(vmInfo.getDescription()));
        vrVmInfo.setTemplate(vmInfo.getIsTemplate());
        vrVmInfo.setConfidentialityLevel(vmInfo.getConfidentialityLevel());
        vrVmInfo.setLinkClone(vmInfo.getIsLinkClone());
        // Os details are set only when os options are present, matching the null-tolerant
        // handling in setVMToJsonString.
        if (vmInfo.getOsOptions() != null)
        {
            vrVmInfo.setOsType(vmInfo.getOsOptions().getOsType());
            vrVmInfo.setOsVersion(String.valueOf(vmInfo.getOsOptions().getOsVersion()));
        }
        vrVmInfo.setUuid(vmInfo.getUuid());
        vrVmInfo.setVmType(vmInfo.getVmType());
        vrVmInfo.setVmCategory(vmInfo.getVmCategory());
        vrVmInfo.setRpoStatus(vmInfo.getRpoStatus());
        vrVmInfo.setInitSyncStatus(vmInfo.getInitSyncStatus());
        vrVmInfo.setDrDrillVmUri(vmInfo.getDrDrillVmUri());
        vrVmInfo.setDrDrillVmUrn(vmInfo.getDrDrillVmUrn());
        vrVmInfo.setCustomProperties(vmInfo.getCustomProperties());
        VmStatusEnum statusEnum = VmStatusEnum.findStatusByValue(vmInfo.getStatus());
        // A status value that matches no enum entry is stored as the UNKNOWN key instead of
        // failing.
        vrVmInfo.setStatus(null == statusEnum ? VmStatusEnum.UNKNOWN.getKey() : statusEnum.getKey());
        // Placeholder VMs get their UUID prefixed with P, so abc becomes Pabc, overwriting the
        // plain UUID copied above.
        if (vmInfo.getVmType().intValue() == VmTypeEnum.PLACE_HOLDER_VM.getStatus())
        {
            vrVmInfo.setUuid("P" + vmInfo.getUuid());
        }
        vrVmInfo.setDrStatus(vmInfo.getDrStatus());
        vrVmInfo.setIsMultiDiskSpeedup(vmInfo.getIsMultiDiskSpeedup());
        
        String group = vmInfo.getGroup();
        // A group such as FM_pool1 maps to the FM provider. A null, empty or any other group falls
        // back to FC.
        if (!VerifyUtil.isEmpty(group) && group.startsWith("FM_"))
        {
            vrVmInfo.setProviderID(GalaxVM.VMProviderType.FM.getValue());
        }
        else
        {
            vrVmInfo.setProviderID(GalaxVM.VMProviderType.FC.getValue());
        }
        // Runs before the location is set, so a serialisation failure abandons the whole
        // conversion and the caller gets null.
        if (!setVMToJsonString(vrVmInfo, vmInfo))
        {
            return null;
        }
        
        // VM 所处位置
        setVMLocation(vrVmInfo, vmInfo);
        vrVmInfo.setVmConfig(vmInfo.getVmConfig());
        return vrVmInfo;
    }
    
    /**
     * Returns true as soon as one non-null NIC entry is found. A null config, a null or empty
     * list, or a list holding only null entries all count as having no NIC.
     */
    private static boolean isVmHasNic(VmConfigType vmConfig)
    {
        if (null == vmConfig)
        {
            return false;
        }
        
        List<VmConfigNicType> nics = vmConfig.getNics();
        if (null == nics || nics.isEmpty())
        {
            return false;
        }
        
        // 有一个有效的网卡信息，表示有网卡
        for (VmConfigNicType nic : nics)
        {
            if (null != nic)
            {
                return true;
            }
        }
        
        // 网卡信息全部为空，表示未绑定网卡
        return false;
    }
    
    /**
     * convert VM options and datastores to json strings
     * 
     * @param vrVmInfo vrVmInfo
     * @param vmInfo vmInfo
     * @return boolean whether the conversion succeeded
     */
    private static boolean setVMToJsonString(GalaxVM vrVmInfo, VmMsgsData vmInfo)
    {
        try
        {
            vrVmInfo.setVmConfig(vmInfo.getVmConfig());
            
            OsOptionsType options = vmInfo.getOsOptions();
            if (options != null)
            {
                String pass = options.getPassword();
                if (!VerifyUtil.isEmpty(pass))
                {
                    // The password is replaced on the options object before it is serialised, so
                    // the JSON stored on the GalaxVM carries only the encrypted value.
                    options.setPassword(WccEncryptor.encrypt(pass));
                }
                String osOptions = CommonUtil.beanToJson(options);
                vrVmInfo.setOsOptions(osOptions);
            }
            
            String dsuJson = CommonUtil.beanToJson(vmInfo.getDataStoreUrns());
            if (dsuJson == null)
            {
                // Thrown inside the try, so it is caught below, logged and turned into a false
                // result like any other failure.
                throw new LegoCheckedException("Urns of data store is null.");
            }
            vrVmInfo.setDataStoreUrns(getDataStore(dsuJson));
            return true;
        }
        catch (Exception e)
        {
            LOG.error("Change object to json failed,vmInfo:" + vmInfo.toString()
                    + ExceptionUtil.getErrorMessage(e),
                    -1L);
            return false;
        }
    }
    
    private static void setVMLocation(GalaxVM vrVmInfo, VmMsgsData vmInfo)
    {
        // A non-blank cluster URN means the VM is placed on a cluster. Otherwise it is treated as
        // bound to a host, and the host URN is copied instead.
        if (!StringUtils.isBlank(vmInfo.getClusterUrn()))
        {
            vrVmInfo.setClusterUrn(vmInfo.getClusterUrn());
            vrVmInfo.setBindingHost(false);
        }
        else
        {
            vrVmInfo.setBindingHost(true);
            vrVmInfo.setHostUrn(vmInfo.getHostUrn());
        }
    }
    
    /**
     * 获取datastore信息
     * 
     * @param data
     *            data
     * @return String
     */
    private static String getDataStore(String data)
    {
        try
        {
            // Takes the text between the first [ and the first ] and drops every double quote, so
            // the JSON array ["urn:a","urn:b"] becomes urn:a,urn:b.
            int i = data.indexOf("[");
            int j = data.indexOf("]");
            data = data.substring(i + 1, j);
            data = data.replaceAll("\"", "");
            return data;
        }
        catch (Exception e)
        {
            // A missing bracket gives an index of -1 and substring throws, so malformed input is
            // logged as a warning and yields an empty string.
            LOG.warn("The datastore is invalid, data=" + data + ExceptionUtil.getErrorMessage(e),
                    90160758786816L);
            return "";
        }
    }
    
}
