/*
 * Serializable holder for one operation-log detail: its own id, the logId of the owning log, and
 * the detail body as a JDBC Blob. Identity rests on id alone. equals compares ids only, and
 * hashCode builds a value from the class name and the id's hash, then caches it in hashCod.
 * Serialization uses the default field mechanism through explicit writeObject and readObject
 * hooks.
 */
package com.huawei.lego.core.system.syslog.sdk.model;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.sql.Blob;

public class OptLogDetailMo implements Serializable {

    private static final long serialVersionUID = 5130416663509610441L;

    private Long id;

    private Long logId;

    private Blob opLogDetail;

    /**
     * Integer.MIN_VALUE marks the cached hash as not yet computed, and setHashCod can overwrite it
     * directly.
     */
    private int hashCod = Integer.MIN_VALUE;

    public Blob getOpLogDetail() {
        return opLogDetail;
    }

    public void setOpLogDetail(Blob opLogDetail) {
        this.opLogDetail = opLogDetail;
    }

    public void setHashCod(int hashCod) {
        this.hashCod = hashCod;
    }

    public int getHashCod() {
        return hashCod;
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

    @Override
    public boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }
        if (null == obj) {
            return false;
        }
        if (!(obj instanceof OptLogDetailMo)) {
            return false;
        }

        OptLogDetailMo optLogDetailMo = (OptLogDetailMo) obj;

        // Two distinct objects are equal only when both have non-null equal ids; an object without
        // id is equal only to itself.
        if (null != this.getId() && null != optLogDetailMo.getId()) {
            return this.getId().equals(optLogDetailMo.getId());
        }

        return false;

    }

    @Override
    public int hashCode() {

        if (Integer.MIN_VALUE == this.hashCod) {
            if (null == this.getId()) {
                // Without an id, the identity hash is returned and nothing is cached, so the value
                // changes once an id is set.
                return super.hashCode();
            }

            String hashStr = this.getClass().getName() + ":" + this.getId().hashCode();
            // Once cached, later setId calls no longer change the hash, even though equals follows
            // the new id.
            this.hashCod = hashStr.hashCode();
        }
        return this.hashCod;
    }

    /**
     * @param logId
     *            the logId to set
     */
    public void setLogId(Long logId) {
        this.logId = logId;
    }

    /**
     * @return the logId
     */
    public Long getLogId() {
        return logId;
    }

    /**
     * @param id
     *            the id to set
     */
    public void setId(Long id) {
        this.id = id;
    }

    /**
     * @return the id
     */
    public Long getId() {
        return id;
    }

}
