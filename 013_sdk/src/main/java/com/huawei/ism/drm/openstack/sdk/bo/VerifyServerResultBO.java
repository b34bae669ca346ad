/*
 * Collects server verification errors. Each ResultItem pairs an error code and its parameters with
 * the set of server ids it applies to, and the outer object holds these items under
 * "check_errors".
 */
package com.huawei.ism.drm.openstack.sdk.bo;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Set;

public class VerifyServerResultBO implements Serializable
{

    private static final long serialVersionUID = 1L;
    
    /**
     * ResultItem does not override equals or hashCode, so this HashSet compares items by identity
     * and keeps two items with identical content as separate entries.
     */
    @JsonProperty("check_errors")
    private Set<ResultItem> checkResult = new HashSet<ResultItem>();

    
    public Set<ResultItem> getCheckResult()
    {
        return checkResult;
    }

    
    public void setCheckResult(Set<ResultItem> checkResult)
    {
        this.checkResult = checkResult;
    }


    public static class ResultItem implements Serializable
    {

        private static final long serialVersionUID = 1L;
        
        /**
         * A HashSet, so adding the same server id twice keeps one copy, and iteration order is not
         * defined.
         */
        @JsonProperty("server_ids")
        private Set<String> serverIds = new HashSet<String>();
        
        @JsonProperty("error_code")
        private String errCode;
        
        /**
         * The array is stored and returned by reference, so a change made through either side
         * shows up in this item.
         */
        @JsonProperty("error_param")
        private String[] errParams;

        public Set<String> getServerIds()
        {
            return serverIds;
        }

        public void setServerIds(Set<String> serverIds)
        {
            this.serverIds = serverIds;
        }

        public String getErrCode()
        {
            return errCode;
        }

        public void setErrCode(String errCode)
        {
            this.errCode = errCode;
        }

        public String[] getErrParams()
        {
            return errParams;
        }

        public void setErrParams(String[] errParams)
        {
            this.errParams = errParams;
        }
    }
    
}
