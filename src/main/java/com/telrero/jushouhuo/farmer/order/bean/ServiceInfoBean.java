/*
 * Holds the details of a single service order: amount and unit price as strings, a status code and
 * message, farmer and operator names with a mobile number, and land size and crop. It also holds a
 * location split into province, city, region, street and village, plus arrival time, appointment
 * date, service id and name, and a machine count. OrderPayPresenter and ServiceProcessPresenter
 * both fetch it through getServiceInfo and hand it to their views unchanged. No parsing,
 * formatting or checking happens here, and joining the location parts into one address is left to
 * the reader.
 */
package com.telrero.jushouhuo.farmer.order.bean;

public class ServiceInfoBean {
    private int id;
    /**
     * Kept as a string like unit_price, so any arithmetic needs parsing by the caller. A null
     * means the value was never set.
     */
    private String amount;
    /**
     * Defaults to 0 when unset, which can't be told apart from a real status of 0.
     */
    private int order_status;
    private String orderStatusMsg;
    private String farmer_name;
    private String land_range;
    private String land_size;
    private String land_crop;
    /**
     * The five location parts are independent fields, and any of them may be null. A joined
     * address has to skip or replace the missing parts.
     */
    private String land_province;
    private String land_city;
    private String land_region;
    private String land_street;
    private String land_village;
    private String unit_price;
    private String time_of_arrival;
    private String appointment_date;
    private int service_id;
    private String service_name;
    /**
     * An int here, whereas ServiceNowMachineAdapter treats ServiceMachineBean's count as a string
     * that may be empty. An unset value reads as 0.
     */
    private int machine_count;
    private String operator_name;
    private String mobile;

    public String getOperator_name() {
        return operator_name;
    }

    public void setOperator_name(String operator_name) {
        this.operator_name = operator_name;
    }

    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrderStatusMsg() {
        return orderStatusMsg;
    }

    public void setOrderStatusMsg(String orderStatusMsg) {
        this.orderStatusMsg = orderStatusMsg;
    }

    public String getFarmer_name() {
        return farmer_name;
    }

    public void setFarmer_name(String farmer_name) {
        this.farmer_name = farmer_name;
    }

    public String getLand_range() {
        return land_range;
    }

    public void setLand_range(String land_range) {
        this.land_range = land_range;
    }

    public String getLand_size() {
        return land_size;
    }

    public void setLand_size(String land_size) {
        this.land_size = land_size;
    }

    public String getLand_crop() {
        return land_crop;
    }

    public void setLand_crop(String land_crop) {
        this.land_crop = land_crop;
    }

    public String getLand_province() {
        return land_province;
    }

    public void setLand_province(String land_province) {
        this.land_province = land_province;
    }

    public String getLand_city() {
        return land_city;
    }

    public void setLand_city(String land_city) {
        this.land_city = land_city;
    }

    public String getLand_region() {
        return land_region;
    }

    public void setLand_region(String land_region) {
        this.land_region = land_region;
    }

    public String getLand_street() {
        return land_street;
    }

    public void setLand_street(String land_street) {
        this.land_street = land_street;
    }

    public String getLand_village() {
        return land_village;
    }

    public void setLand_village(String land_village) {
        this.land_village = land_village;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUnit_price() {
        return unit_price;
    }

    public void setUnit_price(String unit_price) {
        this.unit_price = unit_price;
    }

    public String getTime_of_arrival() {
        return time_of_arrival;
    }

    public void setTime_of_arrival(String time_of_arrival) {
        this.time_of_arrival = time_of_arrival;
    }

    public int getService_id() {
        return service_id;
    }

    public void setService_id(int service_id) {
        this.service_id = service_id;
    }

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public int getMachine_count() {
        return machine_count;
    }

    public void setMachine_count(int machine_count) {
        this.machine_count = machine_count;
    }
}
