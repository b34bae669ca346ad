/*
 * Stand-in for the generated SOAP client of the FM resource-pool VM service (Axis2 ADB code built
 * from a WSDL that is not in the repository). Holds only the nested message and data types that
 * the code names; no client calls, as the FM server is not rebuilt.
 */
package com.huawei.idc.wsdl._2014_03_15;

/**
 * Nested types of the resource-pool VM service.
 */
public class ResourcepoolVMServiceV2Stub {

    /**
     * A VM as the resource pool reports it.
     */
    public static class VMInfo0 {
        /**
         * This stub has no setters or parse factory, so its getters give null (getSequenceNum 0);
         * ADB-generated beans fill them from SOAP messages.
         */
        private String vmID;
        private String vpcID;
        private VmConfig vmConfig;

        public String getVmID() {
            return vmID;
        }

        public String getVpcID() {
            return vpcID;
        }

        public VmConfig getVmConfig() {
            return vmConfig;
        }
    }

    /**
     * Hardware configuration of a VM: its NICs and disks.
     */
    public static class VmConfig {
        private Nic[] nics;
        private Disk[] disks;

        public Nic[] getNics() {
            return nics;
        }

        public Disk[] getDisks() {
            return disks;
        }
    }

    /**
     * A NIC of a VM.
     */
    public static class Nic {
        private int sequenceNum;

        public int getSequenceNum() {
            return sequenceNum;
        }
    }

    /**
     * A disk of a VM.
     */
    public static class Disk {
        private String vdiskId;

        public String getVdiskId() {
            return vdiskId;
        }
    }

    /**
     * Operating system options of a VM.
     */
    public static class OsOptions {
        private String osType;

        public String getOsType() {
            return osType;
        }
    }

    public static class VMInfo {
    }

    public static class RestoreVMResponse {
    }

    public static class CreateVmReq {
    }

    public static class CreateVMResp {
    }

    public static class BatchCreateVMReq {
    }

    public static class BatchCreateVMResp {
    }

    public static class CreateNICReq {
    }

    public static class CreateNICResp {
    }

    public static class DeleteNICReq {
    }

    public static class DeleteNICResp {
    }

    public static class ModifyNICReq {
    }

    public static class ModifyNICResp {
    }

    public static class CreateVmDiskReq {
    }

    public static class CreateVmDiskResp {
    }

    public static class DeleteVmDiskReq {
    }

    public static class DeleteVmDiskResp {
    }
}
