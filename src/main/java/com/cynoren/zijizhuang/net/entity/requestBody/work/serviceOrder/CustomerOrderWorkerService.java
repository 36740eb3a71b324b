/*
 * Names one worker service by id together with a quantity. The quantity is a boxed Double, so it
 * may be fractional, for example 2.5, or null. The id is a primitive int and cannot be null.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.work.serviceOrder;

public class CustomerOrderWorkerService   {

    private int worker_service_id;
    private Double quantity;

    public CustomerOrderWorkerService(int worker_service_id, Double quantity) {
        this.worker_service_id = worker_service_id;
        this.quantity = quantity;
    }

    public int getWorker_service_id() {
        return worker_service_id;
    }

    public void setWorker_service_id(int worker_service_id) {
        this.worker_service_id = worker_service_id;
    }

    public Double getQuantity() {
        return quantity;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }
}
