/*
 * Plain configuration bean for the license component: a mode bit mask, item and memory size
 * limits, SBOM/BBOM counts and two boolean switches. Nothing here checks values; managerMode
 * starts at 0x00000001 and every other numeric field at 0, the booleans at false.
 */
package com.huawei.lego.cbb.license.sdk.model;

/**
 * 
 * license组件属性
 *
 *
 */
public class LicSDPMgrConfig {

    // 许可证模块运行的模式参数
    // &(0x00000001)==UNITEMANAGER_BUSINESS_MODE 决定是单用户（1）还是多用户模式（0）
    // &(0x00000002)==UNITEMANAGER_SETTROUBLE_MODE
    // 当为0时候，表示调用setTroublerFaultsName接口后需要直接填充故障项目的内容
    // 当非0时候，表示调用setTroublerFaultsName接口后需要通过故障码去取国际化内容
    private long    managerMode          = 0x00000001L;

    // 组件内资源项目最大数量
    private int     resMaxCount          = 0;

    // 组件内功能项目最大数量
    private int     funMaxCount          = 0;

    // 内存安全区的最大项目数
    private long    safeMemSize          = 0;

    // 设置可以用的内存大小
    private long    setLKMemSize;

    // 给组件分配的SBOM的数量
    private int     sbomCount;

    // SBOM下面有多少个BBOM
    private int     bbomCountInSbom;

    // 实际分配的内存的大小
    private long    secondSafeMemSize;

    // 一个item重复的数量
    private int     itemRepeatCount;

    // 保留资源数量及名称的数量
    private int     inherentItemCount;

    // 时钟回拨开关
    private boolean timeSafeFlag;

    // 禁止ESN不匹配时刷新
    private boolean banEsnMismatchFlag;

    /**
     * Test a mode by masking: the default 0x1 gives 0x1 & 0x1 = 1, single-user, and 0x1 & 0x2 = 0,
     * so setTroublerFaultsName content is filled directly; a mask of 0x3 sets both bits.
     */
    public long getManagerMode()
    {
        return managerMode;
    }

    /**
     * Replaces the whole mask, so to change one mode combine with the current value, for example
     * getManagerMode() | 0x2 keeps the user-mode bit and sets the second bit.
     */
    public void setManagerMode(long managerMode)
    {
        this.managerMode = managerMode;
    }

    /**
     * Zero until set; the bean enforces no maximum and no sign.
     */
    public int getResMaxCount()
    {
        return resMaxCount;
    }

    public void setResMaxCount(int resMaxCount)
    {
        this.resMaxCount = resMaxCount;
    }

    public int getFunMaxCount()
    {
        return funMaxCount;
    }

    public void setFunMaxCount(int funMaxCount)
    {
        this.funMaxCount = funMaxCount;
    }

    public long getSafeMemSize()
    {
        return safeMemSize;
    }

    public void setSafeMemSize(long safeMemSize)
    {
        this.safeMemSize = safeMemSize;
    }

    public long getSetLKMemSize()
    {
        return setLKMemSize;
    }

    /**
     * Stores the value as given, with no relation checked against safeMemSize or
     * secondSafeMemSize.
     */
    public void setSetLKMemSize(long setLKMemSize)
    {
        this.setLKMemSize = setLKMemSize;
    }

    public int getSbomCount()
    {
        return sbomCount;
    }

    public void setSbomCount(int sbomCount)
    {
        this.sbomCount = sbomCount;
    }

    public int getBbomCountInSbom()
    {
        return bbomCountInSbom;
    }

    public void setBbomCountInSbom(int bbomCountInSbom)
    {
        this.bbomCountInSbom = bbomCountInSbom;
    }

    public long getSecondSafeMemSize()
    {
        return secondSafeMemSize;
    }

    public void setSecondSafeMemSize(long secondSafeMemSize)
    {
        this.secondSafeMemSize = secondSafeMemSize;
    }

    public int getItemRepeatCount()
    {
        return itemRepeatCount;
    }

    public void setItemRepeatCount(int itemRepeatCount)
    {
        this.itemRepeatCount = itemRepeatCount;
    }

    public int getInherentItemCount()
    {
        return inherentItemCount;
    }

    public void setInherentItemCount(int inherentItemCount)
    {
        this.inherentItemCount = inherentItemCount;
    }

    /**
     * False unless set, as is the other boolean flag in this bean.
     */
    public boolean isTimeSafeFlag()
    {
        return timeSafeFlag;
    }

    public void setTimeSafeFlag(boolean timeSafeFlag)
    {
        this.timeSafeFlag = timeSafeFlag;
    }

    public boolean isBanEsnMismatchFlag()
    {
        return banEsnMismatchFlag;
    }

    public void setBanEsnMismatchFlag(boolean banEsnMismatchFlag)
    {
        this.banEsnMismatchFlag = banEsnMismatchFlag;
    }
}
