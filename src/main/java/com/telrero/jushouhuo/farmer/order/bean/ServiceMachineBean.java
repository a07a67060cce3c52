package com.telrero.jushouhuo.farmer.order.bean;

/**
 * A service offered near the land (api/Machine/vicinityMachine), with the count of machines near
 * it; id is the service id sent later as service_id.
 */
public class ServiceMachineBean {

    private int id;
    private String service_name;
    /**
     * Path relative to the picture base URL.
     */
    private String service_image;
    /**
     * Held as text; parse it before any arithmetic, and expect null if the key is absent.
     */
    private String machine_count;

    public int getId() {
        return id;
    }

    public String getService_name() {
        return service_name;
    }

    public String getService_image() {
        return service_image;
    }

    public String getMachine_count() {
        return machine_count;
    }
}
