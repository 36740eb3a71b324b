/*
 * Holds a worker service order. The caller supplies the expected date and two option flags; the
 * id, timestamp, customer order id and worker id fields are set by neither constructor. The two
 * constructors differ only in whether the flags are given. The boxed fields stay null unless their
 * setters run, while the two boolean flags can never be null.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.work.serviceOrder;

public class WorkerServeOrder {

    private String expect_date;

    /**
     * Boxed Integer, so it reads as null until setId is called, rather than 0 as an int would.
     */
    private Integer id;
    private String created_at;
    private String updated_at;
    /**
     * Typed as Object, so any value, including null, can be stored, and getDeleted_at returns it
     * without a cast.
     */
    private Object deleted_at;
    private Integer customer_order_id;
    private Integer worker_id;
    private boolean need_supervision;
    private boolean need_house_layout;

    /**
     * Leaves need_supervision and need_house_layout at false, the primitive default.
     */
    public WorkerServeOrder(String expect_date) {
        this.expect_date = expect_date;
    }

    /**
     * The argument order is expect_date, then supervision, then house layout. Both flags are plain
     * booleans, so swapping them still compiles without any warning.
     */
    public WorkerServeOrder(String expect_date, boolean need_supervision, boolean need_house_layout) {
        this.expect_date = expect_date;
        this.need_supervision = need_supervision;
        this.need_house_layout = need_house_layout;
    }

    public String getExpect_date() {
        return expect_date;
    }

    public void setExpect_date(String expect_date) {
        this.expect_date = expect_date;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public Object getDeleted_at() {
        return deleted_at;
    }

    public void setDeleted_at(Object deleted_at) {
        this.deleted_at = deleted_at;
    }

    public Integer getCustomer_order_id() {
        return customer_order_id;
    }

    public void setCustomer_order_id(Integer customer_order_id) {
        this.customer_order_id = customer_order_id;
    }

    public Integer getWorker_id() {
        return worker_id;
    }

    public void setWorker_id(Integer worker_id) {
        this.worker_id = worker_id;
    }

    public boolean isNeed_supervision() {
        return need_supervision;
    }

    public void setNeed_supervision(boolean need_supervision) {
        this.need_supervision = need_supervision;
    }

    public boolean isNeed_house_layout() {
        return need_house_layout;
    }

    public void setNeed_house_layout(boolean need_house_layout) {
        this.need_house_layout = need_house_layout;
    }
}
