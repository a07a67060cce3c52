/*
 * A body part that is only written: the caller sets each level's id and name, and Gson serializes
 * the private fields. There are no getters. The ids are long, the same type as
 * ChildAreaModel.getId, so a picked area's id goes in without narrowing.
 */
package com.telrero.jushouhuo.farmer.home.bean;

/**
 * Area chain of a land (province to village committee) in the add/update land body; Gson sends the
 * field names as the JSON keys.
 */
public class LandAreaPost {

    /**
     * Any level that is never set is sent as id 0 and a null name. The five levels run from
     * province_id down to committee_id, each with its name in the matching _name field.
     */
    private long province_id;
    private long city_id;
    private long area_id;
    private long street_id;
    private long committee_id;
    private String province_name;
    private String city_name;
    private String area_name;
    private String street_name;
    private String committee_name;

    public void setProvince_id(long province_id) {
        this.province_id = province_id;
    }

    public void setCity_id(long city_id) {
        this.city_id = city_id;
    }

    public void setArea_id(long area_id) {
        this.area_id = area_id;
    }

    public void setStreet_id(long street_id) {
        this.street_id = street_id;
    }

    public void setCommittee_id(long committee_id) {
        this.committee_id = committee_id;
    }

    public void setProvince_name(String province_name) {
        this.province_name = province_name;
    }

    public void setCity_name(String city_name) {
        this.city_name = city_name;
    }

    public void setArea_name(String area_name) {
        this.area_name = area_name;
    }

    public void setStreet_name(String street_name) {
        this.street_name = street_name;
    }

    public void setCommittee_name(String committee_name) {
        this.committee_name = committee_name;
    }
}
