/*
 * States a managed node can report, each carrying a display string. Text is mapped back to a state
 * through a case-insensitive lookup that falls back to UNKNOWN.
 */
package com.huawei.lego.cbb.nms.sdk.model;

public enum NMSystemState {

    ONLINE("OnLine"), ONLINEWITHALARM("OnLineWithAlarm"), OFFLINE("OffLine"), UNKNOWN("UnKnown");

    private final String value;

    private NMSystemState(String value) {
        this.value = value;
    }

    public String toStrValue() {
        return this.value;
    }

    public static NMSystemState getInstanceByValue(String str) {
        if (str != null && !str.isEmpty()) {
            for (NMSystemState enumInstance : NMSystemState.values()) {
                // Matching uses the display string, ignoring case, so "online" gives ONLINE. Null,
                // empty or unknown text such as "Foo" gives UNKNOWN, and null is never returned.
                if (enumInstance.value.equalsIgnoreCase(str)) {
                    return enumInstance;
                }
            }
        }

        return NMSystemState.getDefaultState();
    }

    public static NMSystemState getDefaultState() {

        return NMSystemState.UNKNOWN;
    }
}
