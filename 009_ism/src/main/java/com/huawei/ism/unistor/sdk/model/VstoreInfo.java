/*
 * Carries a vstore's device serial, id and running state as a managed object. All three are
 * unchecked strings, and equals and hashCode are inherited, since neither is overridden here.
 */
package com.huawei.ism.unistor.sdk.model;

import com.huawei.ism.base.sdk.model.HSObject;
import com.huawei.lego.cbb.resource.sdk.model.ManagedObject;

public class VstoreInfo extends ManagedObject implements HSObject {

    /** serialVersionUID
     */
    private static final long serialVersionUID = 5156278715385611931L;
    private String devSn;
    private String vstoreId;
    private String runningState;


    public String getDevSn() {
        return devSn;
    }


    public void setDevSn(String devSn) {
        this.devSn = devSn;
    }


    public String getRunningState() {
        return runningState;
    }


    public void setRunningState(String runningState) {
        this.runningState = runningState;
    }


    public String getVstoreId() {
        return vstoreId;
    }


    public void setVstoreId(String vstoreId) {
        this.vstoreId = vstoreId;
    }

}
