package com.telrero.jushouhuo.farmer.home.bean;

/**
 * One corner of the land outline in the add/update land body; Gson sends the field names lat and
 * lng as the JSON keys.
 */
public class AddLandRangePost {

    /**
     * A field never set goes out as 0, the double default.
     */
    private double lat;
    private double lng;

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }
}
