/*
 * Gathers one service order: an address, a WorkerServeOrder carrying the expected date and option
 * flags, a list of CustomerOrderWorkerService entries, and a remark. Each list entry names a
 * service and its quantity. With no constructor, every field starts null and is filled by its
 * setter. Nothing here checks that the list is non-empty or that the address is present.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.work.serviceOrder;

import com.cynoren.zijizhuang.net.entity.responseBody.personal.address.Address;

import java.util.List;

public class ServiceOrder {
    private Address customer_order_address;
    private WorkerServeOrder worker_serve_order;

    /**
     * Each entry pairs a worker service id with a possibly fractional quantity. The list is stored
     * by reference.
     */
    private List<CustomerOrderWorkerService> customer_order_worker_services;
    private String remark;



    public Address getCustomer_order_address() {
        return customer_order_address;
    }

    public void setCustomer_order_address(Address customer_order_address) {
        this.customer_order_address = customer_order_address;
    }

    public WorkerServeOrder getWorker_serve_order() {
        return worker_serve_order;
    }

    public void setWorker_serve_order(WorkerServeOrder worker_serve_order) {
        this.worker_serve_order = worker_serve_order;
    }

    public List<CustomerOrderWorkerService> getCustomer_order_worker_services() {
        return customer_order_worker_services;
    }

    public void setCustomer_order_worker_services(List<CustomerOrderWorkerService> customer_order_worker_services) {
        this.customer_order_worker_services = customer_order_worker_services;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
