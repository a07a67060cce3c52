/*
 * A model that is only read: Gson fills the private fields by reflection, and code reads them
 * through getters. LandAreaBean holds the same ten area fields as LandAreaPost, and LandRangeBean
 * holds the same lat and lng as AddLandRangePost. A land read here can therefore be carried field
 * by field into the add or update bodies.
 */
package com.telrero.jushouhuo.farmer.home.bean;

import java.util.List;

/**
 * Home data of the farmer (api/farmer/farmerindex): whether he has land, the land itself and his
 * services. It is also cached as JSON under SP "shouye", so the nested classes are public static
 * with the default constructor.
 */
public class PeasantFirstModel {

    /**
     * 0 when the farmer has no land yet.
     */
    private int is_land;
    /**
     * Gson leaves land and service null when the JSON lacks those keys, so callers should check
     * them before use.
     */
    private LandBean land;
    private List<ServiceBean> service;

    public int getIs_land() {
        return is_land;
    }

    public LandBean getLand() {
        return land;
    }

    public List<ServiceBean> getService() {
        return service;
    }

    public static class LandBean {

        private int id;
        /**
         * The outline's corners, in the order the JSON lists them.
         */
        private List<LandRangeBean> land_range;
        private String land_text;
        private LandAreaBean land_area;
        /**
         * An int, like CropList.getId, so it can be matched against the crop picker's items.
         */
        private int crop_id;
        private String cropname;
        /**
         * Kept as text, although the add/update bodies send a number.
         */
        private String land_size;
        /**
         * Path relative to the picture base URL.
         */
        private String land_certificate;
        /**
         * The village's display name, kept apart from the committee name in land_area.
         */
        private String village_name;

        public int getId() {
            return id;
        }

        public List<LandRangeBean> getLand_range() {
            return land_range;
        }

        public String getLand_text() {
            return land_text;
        }

        public LandAreaBean getLand_area() {
            return land_area;
        }

        public int getCrop_id() {
            return crop_id;
        }

        public String getCropname() {
            return cropname;
        }

        public String getLand_size() {
            return land_size;
        }

        public String getLand_certificate() {
            return land_certificate;
        }

        public String getVillage_name() {
            return village_name;
        }

        public static class LandAreaBean {

            /**
             * Area ids are long, as in ChildAreaModel, because ids of the lower levels exceed the
             * int range.
             */
            private long province_id;
            private String province_name;
            private long city_id;
            private String city_name;
            private long area_id;
            private String area_name;
            private long street_id;
            private String street_name;
            private long committee_id;
            private String committee_name;

            public long getProvince_id() {
                return province_id;
            }

            public String getProvince_name() {
                return province_name;
            }

            public long getCity_id() {
                return city_id;
            }

            public String getCity_name() {
                return city_name;
            }

            public long getArea_id() {
                return area_id;
            }

            public String getArea_name() {
                return area_name;
            }

            public long getStreet_id() {
                return street_id;
            }

            public String getStreet_name() {
                return street_name;
            }

            public long getCommittee_id() {
                return committee_id;
            }

            public String getCommittee_name() {
                return committee_name;
            }
        }

        public static class LandRangeBean {

            /**
             * Latitude and longitude as doubles; a key missing from the JSON leaves 0.0.
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }

    public static class ServiceBean {

        /**
         * id and service_name come straight from each entry of the service list.
         */
        private int id;
        private String service_name;

        public int getId() {
            return id;
        }

        public String getService_name() {
            return service_name;
        }
    }
}
