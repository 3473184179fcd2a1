package com.elnenix.weekend.entity;

/**
 * A span of time in milliseconds, from startTime to endTime.
 */
public class TimeInfo {
    private long startTime;
    private long endTime;

    public long getEndTime() {
        return endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
}
