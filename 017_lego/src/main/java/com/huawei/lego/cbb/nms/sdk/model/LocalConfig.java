/*
 * Serializable snapshot of a local node's management setup: a numeric id, a boolean state, an
 * NMSystemState and an IP string. equals and hashCode are built from the same four fields, so
 * equal objects always hash alike.
 */
package com.huawei.lego.cbb.nms.sdk.model;

import java.io.Serializable;
import java.util.Objects;

public class LocalConfig implements Serializable {

    private static final long serialVersionUID = 4478239604536996331L;

    /**
     * 主键id
     */
    private long id;

    /**
     * 纳管状态
     */
    private boolean state;

    private NMSystemState nmsState;

    /**
     * 主设备IP
     */
    private String ip;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public NMSystemState getNmsState() {
        return nmsState;
    }

    public void setNmsState(NMSystemState nmsState) {
        this.nmsState = nmsState;
    }
    
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        // A zero id adds 0. Any other id adds the hash of its decimal text, so id 7 adds
        // "7".hashCode(), which is 55.
        result = prime * result + ((id == 0) ? 0 : String.valueOf(id).hashCode());
        result = prime * result + ((ip == null) ? 0 : ip.hashCode());
        // state adds the string hash of "true" or "false".
        result = prime * result + String.valueOf(state).hashCode();
        result = prime * result + ((nmsState == null) ? 0 : nmsState.hashCode());
        return result;
    }
    @Override
    public boolean equals(Object arg0) {
        if(null==arg0) {
            return false;
        }
        // An exact runtime class match is required, so a subclass instance is never equal to a
        // LocalConfig.
        if(arg0.getClass()!=this.getClass()){
            return false;
        }
        if(!(arg0 instanceof LocalConfig)) {
            return false;
        }
        LocalConfig con = (LocalConfig) (arg0);
        // Objects.equals treats two null IPs or two null states as equal.
        if(con.getId()!=this.getId()||con.isState()!=this.isState()||!Objects.equals(con.getIp(), this.getIp())||!Objects.equals(con.getNmsState(), this.getNmsState())) {
            return false;
        }
        return true;
    }

}
