/*
 * Holds one address record: district, street detail, contact, consignee, a default flag and
 * building details such as house category, floor and elevator. Gson fills it by field name, and
 * the two constructors let callers build one from the core address fields, with or without the
 * default flag.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.personal.address;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Address implements Serializable {
	private Integer id;
	private String created_at;
	private Integer customer_id;
	private Integer district_id;
	private String detail_address;
	private String contact;
	private String consignee;
	/**
	 * The JSON key is "default", a reserved word in Java, so the annotation maps it onto defaultX;
	 * without it Gson would look for a "defaultX" key and leave this field null.
	 */
	@SerializedName("default") private Boolean defaultX;
	private Integer house_category_id;
	private String floor_level;
	private Boolean has_elevator;
	private Boolean to_underground;

    /**
     * The boolean parameter is boxed into defaultX, so objects built here always carry true or
     * false; id, created_at, customer_id and the building fields stay null.
     */
    public Address(Integer district_id, String detail_address, String contact, String consignee, boolean defaultX) {
        this.district_id = district_id;
        this.detail_address = detail_address;
        this.contact = contact;
        this.consignee = consignee;
        this.defaultX = defaultX;
    }

	/**
	 * Leaves defaultX null, along with every field not passed in.
	 */
	public Address(Integer district_id, String detail_address, String contact, String consignee) {
		this.district_id = district_id;
		this.detail_address = detail_address;
		this.contact = contact;
		this.consignee = consignee;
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

	public Integer getCustomer_id() {
		return customer_id;
	}

	public void setCustomer_id(Integer customer_id) {
		this.customer_id = customer_id;
	}

	public Integer getDistrict_id() {
		return district_id;
	}

	public void setDistrict_id(Integer district_id) {
		this.district_id = district_id;
	}

	public String getDetail_address() {
		return detail_address;
	}

	public void setDetail_address(String detail_address) {
		this.detail_address = detail_address;
	}

	public String getContact() {
		return contact;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public String getConsignee() {
		return consignee;
	}

	public void setConsignee(String consignee) {
		this.consignee = consignee;
	}

	/**
	 * Returns the boxed Boolean, which is null when the key was absent or the four-argument
	 * constructor was used; unboxing it straight into a boolean throws NullPointerException.
	 */
	public Boolean isDefaultX() {
		return defaultX;
	}

	public void setDefaultX(Boolean defaultX) {
		this.defaultX = defaultX;
	}

	public Integer getHouse_category_id() {
		return house_category_id;
	}

	public void setHouse_category_id(Integer house_category_id) {
		this.house_category_id = house_category_id;
	}

	public String getFloor_level() {
		return floor_level;
	}

	public void setFloor_level(String floor_level) {
		this.floor_level = floor_level;
	}

	public Boolean isHas_elevator() {
		return has_elevator;
	}

	public void setHas_elevator(Boolean has_elevator) {
		this.has_elevator = has_elevator;
	}

	public Boolean isTo_underground() {
		return to_underground;
	}

	public void setTo_underground(Boolean to_underground) {
		this.to_underground = to_underground;
	}
}
