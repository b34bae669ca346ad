/*
 * Stand-in for the generated SOAP client of the FM resource-pool common service (Axis2 ADB code
 * built from a WSDL that is not in the repository). Holds only the nested types that the code
 * names; no client calls, as the FM server is not rebuilt.
 */
package com.huawei.idc.wsdl._2014_03_15;

/**
 * Nested types of the resource-pool common service.
 */
public class ResourcepoolCommonServiceV2Stub {

    public static class OrgInfo {
    }

    public static class DataStoreInfo {
    }

    public static class QueryTaskResp {
    }
}
