/*
 * Describes one record with a description, an id and a status, all as text; the status accessors
 * are named getRecode_status and setRecode_status, so callers must use those names.
 */
package com.elnenix.weekend.entity;

public class RecordList {
    private String record_desc;
    private String record_id;
    private String recode_status;

    public String getRecode_status() {
        return recode_status;
    }

    public String getRecord_desc() {
        return record_desc;
    }

    public String getRecord_id() {
        return record_id;
    }

    public void setRecode_status(String recode_status) {
        this.recode_status = recode_status;
    }

    public void setRecord_desc(String record_desc) {
        this.record_desc = record_desc;
    }

    public void setRecord_id(String record_id) {
        this.record_id = record_id;
    }
}
