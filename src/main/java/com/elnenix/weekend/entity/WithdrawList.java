/*
 * Groups an array of RecordList entries under one record_time text; the array is stored and
 * returned as given, and is null until set.
 */
package com.elnenix.weekend.entity;

public class WithdrawList {
    private String record_time;
    private RecordList[] recordList;

    public RecordList[] getRecordList() {
        return recordList;
    }

    public String getRecord_time() {
        return record_time;
    }

    public void setRecordList(RecordList[] recordList) {
        this.recordList = recordList;
    }

    public void setRecord_time(String record_time) {
        this.record_time = record_time;
    }
}
