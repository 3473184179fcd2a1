package com.elnenix.weekend.entity;

/**
 * A city row of ecs_region: region_cd as code, region_name as name, and the pinyin of the name's
 * first character (pyf) and its first letter (pys, the key the list sorts and groups by).
 */
public class City {
    private String code;
    private String name;
    private String pyf;
    private String pys;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getSortKey() {
        return pys;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPyf(String pyf) {
        this.pyf = pyf;
    }

    public void setPys(String pys) {
        this.pys = pys;
    }
}
