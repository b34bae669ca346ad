/*
 * A mutable holder for a string cluster id and three boxed Long counters, each with a plain getter
 * and setter. Unset fields stay null rather than zero, and toString lists all four fields.
 */
package com.huawei.jetcd.model;

public class EtcdHeaders {
    private String etcdClusterId;
    private Long etcdIndex;
    private Long raftIndex;
    private Long raftTerm;

    public String getEtcdClusterId() {
        return etcdClusterId;
    }

    public void setEtcdClusterId(String etcdClusterId) {
        this.etcdClusterId = etcdClusterId;
    }

    public Long getEtcdIndex() {
        return etcdIndex;
    }

    public void setEtcdIndex(Long etcdIndex) {
        this.etcdIndex = etcdIndex;
    }

    public Long getRaftIndex() {
        return raftIndex;
    }

    public void setRaftIndex(Long raftIndex) {
        this.raftIndex = raftIndex;
    }

    public Long getRaftTerm() {
        return raftTerm;
    }

    public void setRaftTerm(Long raftTerm) {
        this.raftTerm = raftTerm;
    }

    @Override
    public String toString() {
        // String concatenation prints any unset field as "null" instead of failing.
        return "EtcdHeaders [etcdClusterId=" + etcdClusterId
            + ", etcdIndex=" + etcdIndex + ", raftIndex=" + raftIndex
            + ", raftTerm=" + raftTerm + "]";
    }
}
