/*
 * Request body for adding land. AddFarmlandPresenter.addLand turns it into JSON with Gson and
 * posts it, so each field becomes a JSON key with the same name, and the setters fill it in before
 * that call.
 */
package com.telrero.jushouhuo.farmer.home.bean;

import java.util.List;

public class AddLandPost {

    /**
     * Gson uses these field names unchanged as JSON keys, so renaming one changes the request the
     * server receives.
     */
    private double land_size;
    private String land_certificate;
    private LandAreaPost land_area;
    private String land_image;

    public String getCropname() {
        return cropname;
    }

    public void setCropname(String cropname) {
        this.cropname = cropname;
    }

    public int getCrop_id() {
        return crop_id;
    }

    public void setCrop_id(int crop_id) {
        this.crop_id = crop_id;
    }

    private String cropname;
    private int crop_id;
    /**
     * Sent as a JSON array of AddLandRangePost objects, in list order.
     */
    private List<AddLandRangePost> land_range;

    public double getLand_size() {
        return land_size;
    }

    public void setLand_size(double land_size) {
        this.land_size = land_size;
    }

    public String getLand_certificate() {
        return land_certificate;
    }

    public void setLand_certificate(String land_certificate) {
        this.land_certificate = land_certificate;
    }

    public List<AddLandRangePost> getLand_range() {
        return land_range;
    }

    public void setLand_range(List<AddLandRangePost> land_range) {
        this.land_range = land_range;
    }

    public LandAreaPost getLand_area() {
        return land_area;
    }

    public void setLand_area(LandAreaPost land_area) {
        this.land_area = land_area;
    }

    public String getLand_image() {
        return land_image;
    }

    public void setLand_image(String land_image) {
        this.land_image = land_image;
    }
}
