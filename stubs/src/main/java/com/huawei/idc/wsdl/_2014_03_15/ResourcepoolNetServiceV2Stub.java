/*
 * Stand-in for the generated SOAP client of the FM resource-pool network service (Axis2 ADB code
 * built from a WSDL that is not in the repository). Holds only the nested type that the code
 * names; no client calls, as the FM server is not rebuilt.
 */
package com.huawei.idc.wsdl._2014_03_15;

/**
 * Nested types of the resource-pool network service.
 */
public class ResourcepoolNetServiceV2Stub {

    public static class ElasticIP {
    }
}
