/*
 * Carries one NFS share client entry: a name and four int codes for access, anonymous user
 * mapping, root squash and write mode, each held in its own field and read or replaced through its
 * accessors.
 */
package com.huawei.ism.drm.storage.manager.sdk.model;

public class NFSShareAuthClientVO {
    /**
     * Until a setter runs, name is null and each int code is 0; setters take any int without
     * checking it against the listed codes.
     */
    private String name;

    /**
     * 权限 默认只读：0，可读写：1
     */
    private int accessVal;

    /**
     * 匿名用户映射： 开启：1， 关闭：2
     */
    private int allSquash;

    /**
     * Root权限： 必须Squash：0， 不被Squash：1（默认）
     */
    private int rootSquash;

    /**
     * 同步类型 同步写入：0，异步写入：1（默认）
     */
    private int sync;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getAccessVal() {
        return accessVal;
    }

    public void setAccessVal(int accessVal) {
        this.accessVal = accessVal;
    }

    public int getAllSquash() {
        return allSquash;
    }

    public void setAllSquash(int allSquash) {
        this.allSquash = allSquash;
    }

    public int getRootSquash() {
        return rootSquash;
    }

    public void setRootSquash(int rootSquash) {
        this.rootSquash = rootSquash;
    }

    public int getSync() {
        return sync;
    }

    public void setSync(int sync) {
        this.sync = sync;
    }
}
