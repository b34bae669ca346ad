/*
 * Holds how many replicas to keep in four buckets (latest, daily, weekly and monthly) and checks
 * them against one of three limit sets. Only the latest count is checked when set. The other
 * setters store any int, so callers must run checkCopies, checkCDPCopies or
 * checkSecondSnapshotCopies before relying on the values.
 */
package com.huawei.ism.drm.protection.schedule.sdk.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.huawei.lego.core.sdk.exception.LegoCheckedException;

import java.io.Serializable;

public class RetentionPolicy implements Serializable {

    private static final long serialVersionUID = 613974871848075589L;
    // 最新保留副本
    private int latestCopies;

    // 每日保留副本
    private int dailyCopies;

    // 周保留副本
    private int weeklyCopies;

    // 月副本保留
    private int monthlyCopyies;

    private static final int MAX_LATEST_COPY = 2048;

    /**
     * Latest must keep at least one copy, while daily, weekly and monthly may be zero through
     * MIN_COPY.
     */
    private static final int MIN_LATEST_COPY = 1;

    private static final int MAX_DAIYLY_COPY = 365;

    private static final int MAX_WEEKLY_COPY = 52;

    private static final int MAX_MONTHLY_COPY = 60;

    private static final int MIN_COPY = 0;

    private static final int MAX_SECOND_SNAPSHOT_LATEST_COPY= 256;
    
    private static final int MAX_CDP_COPY = 60000;

    private static final int MAX_CDP_DAIYLY_COPY = 256;

    private static final int MAX_CDP_WEEKLY_COPY = 256;

    private static final int MAX_CDP_MONTHLY_COPY = 256;


    public int getLatestCopies() {
        return latestCopies;
    }

    /**
     * Uses the widest bound, 1 to 60000 from the CDP limit. A value such as 3000 is accepted here
     * but later fails checkCopies, whose latest limit is 2048.
     */
    public void setLatestCopies(int latestCopies) {
        if (latestCopies < MIN_LATEST_COPY || latestCopies > MAX_CDP_COPY) {
            throw new LegoCheckedException(1073947393L);
        }
        this.latestCopies = latestCopies;
    }

    public int getDailyCopies() {
        return dailyCopies;
    }

    public void setDailyCopies(int dailyCopies) {
        this.dailyCopies = dailyCopies;
    }

    public int getWeeklyCopies() {
        return weeklyCopies;
    }

    public void setWeeklyCopies(int weeklyCopies) {
        this.weeklyCopies = weeklyCopies;
    }

    public int getMonthlyCopyies() {
        return monthlyCopyies;
    }

    public void setMonthlyCopyies(int monthlyCopyies) {
        this.monthlyCopyies = monthlyCopyies;
    }

    @JsonIgnore
    public int getTotalCopyies() {
        return this.latestCopies + this.dailyCopies + this.weeklyCopies + this.monthlyCopyies;
    }

    public void checkCDPCopies() {
        this.checkCopies(MAX_CDP_COPY, MAX_CDP_DAIYLY_COPY, MAX_CDP_WEEKLY_COPY, MAX_CDP_MONTHLY_COPY);
    }
    
    /**
     * Checks only the latest count, against 1 to 256, and leaves the other three unchecked.
     */
    public void checkSecondSnapshotCopies(){
        if (this.latestCopies < MIN_LATEST_COPY || this.latestCopies > MAX_SECOND_SNAPSHOT_LATEST_COPY) {
            throw new LegoCheckedException(1073947393L);
        }
    }
    
    public void checkCopies() {
        this.checkCopies(MAX_LATEST_COPY, MAX_DAIYLY_COPY, MAX_WEEKLY_COPY, MAX_MONTHLY_COPY);
    }
    
    /**
     * Checks the fields in order and throws on the first out-of-range one. Every failure uses the
     * same error code, so the code does not show which bucket failed.
     */
    private void checkCopies(int maxLatestCopy, int maxDailyCopy, int maxWeeklyCopy, int maxMonthlyCopy) {
        if (this.latestCopies < MIN_LATEST_COPY || this.latestCopies > maxLatestCopy) {
            throw new LegoCheckedException(1073947393L);
        }

        if (this.dailyCopies < MIN_COPY || this.dailyCopies > maxDailyCopy) {
            throw new LegoCheckedException(1073947393L);
        }

        if (this.weeklyCopies < MIN_COPY || this.weeklyCopies > maxWeeklyCopy) {
            throw new LegoCheckedException(1073947393L);
        }

        if (this.monthlyCopyies < MIN_COPY || this.monthlyCopyies > maxMonthlyCopy) {
            throw new LegoCheckedException(1073947393L);
        }
    }

    @Override
    public String toString() {
        return  "RetentionPolicy{" +
                "latestCopies=" + latestCopies +
                ", dailyCopies=" + dailyCopies +
                ", weeklyCopies=" + weeklyCopies +
                ", monthlyCopyies=" + monthlyCopyies +
                '}';
    }

}
