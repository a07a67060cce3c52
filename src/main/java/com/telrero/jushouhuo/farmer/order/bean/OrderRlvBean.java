/*
 * Holds one order as shown in an order list: id and number, amount, dates, a status code with its
 * message, service and land details, plus a nested evaluation and an evaluation status. Values are
 * kept as given with no parsing or checks, so amount and dates stay strings. OrderRlvPresenter
 * loads lists of these and, after a rating is submitted, passes a single instance back to the view
 * together with its position.
 */
package com.telrero.jushouhuo.farmer.order.bean;

public class OrderRlvBean {

    private int id;
    private String order_no;
    private String amount;
    private String createtime;
    private String appointment_date;
    private int order_status;
    private String order_status_msg;
    private String service_name;
    private String land_size;
    private String land_crop;
    private String order_type;
    /**
     * Null until set, so callers reading scores must check getEvaluation first.
     */
    private EvaluationDTO evaluation;
    /**
     * An int kept apart from evaluation, so it can be read even when evaluation is null. It
     * defaults to 0 when unset.
     */
    private int evaluation_status;

    /**
     * The accessors are isContract and setContract, so by Java bean naming this is a boolean
     * property called contract. It is changed only through setContract.
     */
    private boolean isContract;

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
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

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getAppointment_date() {
        return appointment_date;
    }

    public void setAppointment_date(String appointment_date) {
        this.appointment_date = appointment_date;
    }

    public int getOrder_status() {
        return order_status;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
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

    public String getService_name() {
        return service_name;
    }

    public void setService_name(String service_name) {
        this.service_name = service_name;
    }

    public String getOrder_status_msg() {
        return order_status_msg;
    }

    public void setOrder_status_msg(String order_status_msg) {
        this.order_status_msg = order_status_msg;
    }

    public int getEvaluation_status() {
        return evaluation_status;
    }

    public void setEvaluation_status(int evaluation_status) {
        this.evaluation_status = evaluation_status;
    }

    public EvaluationDTO getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(EvaluationDTO evaluation) {
        this.evaluation = evaluation;
    }

    public boolean isContract() {
        return isContract;
    }

    public void setContract(boolean contract) {
        isContract = contract;
    }

    /**
     * Scores for one order. The three float ratings default to 0.0 and is_satisfy to 0 until set,
     * so an unrated order reads as all zeros.
     */
    public static class EvaluationDTO {
        private float eva_speed;
        private float eva_attitude;
        private float eva_quality;
        private int is_satisfy;//是否满意
        /**
         * Starts false on every new instance and changes only through its setter.
         */
        private boolean hasClickBadOrGood;//是否点击过 差评或好评按钮

        public int getIs_satisfy() {
            return is_satisfy;
        }

        public void setIs_satisfy(int is_satisfy) {
            this.is_satisfy = is_satisfy;
        }

        public float getEva_speed() {
            return eva_speed;
        }

        public void setEva_speed(float eva_speed) {
            this.eva_speed = eva_speed;
        }

        public float getEva_attitude() {
            return eva_attitude;
        }

        public void setEva_attitude(float eva_attitude) {
            this.eva_attitude = eva_attitude;
        }

        public float getEva_quality() {
            return eva_quality;
        }

        public void setEva_quality(float eva_quality) {
            this.eva_quality = eva_quality;
        }

        public boolean isHasClickBadOrGood() {
            return hasClickBadOrGood;
        }

        public void setHasClickBadOrGood(boolean hasClickBadOrGood) {
            this.hasClickBadOrGood = hasClickBadOrGood;
        }
    }
}
