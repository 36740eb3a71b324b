/*
 * Represents one goods SKU line of an order: ids for the order, SKU and snapshots, a quantity and
 * two price strings. The only constructor takes a SKU id and quantity, leaving the rest for
 * setters or deserialization.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.shop_mall.Order;

public class OrderGoodSku {
	private Integer id;
	private Integer customer_order_id;
	private Integer goods_sku_id;
	/**
	 * The two snapshot ids are separate from goods_sku_id; only goods_sku_id is set by the
	 * constructor.
	 */
	private Integer goods_sku_snap_id;
	private Integer goods_snap_id;
	private Integer quantity;
	private String original_price;
	private String actual_price;

	/**
	 * Neither argument is checked, so null or a zero or negative quantity is stored as given; the
	 * other six fields start null.
	 */
	public OrderGoodSku(Integer goods_sku_id, Integer quantity) {
		this.goods_sku_id = goods_sku_id;
		this.quantity = quantity;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getCustomer_order_id() {
		return customer_order_id;
	}

	public void setCustomer_order_id(Integer customer_order_id) {
		this.customer_order_id = customer_order_id;
	}

	public Integer getGoods_sku_id() {
		return goods_sku_id;
	}

	public void setGoods_sku_id(Integer goods_sku_id) {
		this.goods_sku_id = goods_sku_id;
	}

	public Integer getGoods_sku_snap_id() {
		return goods_sku_snap_id;
	}

	public void setGoods_sku_snap_id(Integer goods_sku_snap_id) {
		this.goods_sku_snap_id = goods_sku_snap_id;
	}

	public Integer getGoods_snap_id() {
		return goods_snap_id;
	}



	public void setGoods_snap_id(Integer goods_snap_id) {
		this.goods_snap_id = goods_snap_id;
	}

	public Integer getQuantity() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public String getOriginal_price() {
		return original_price;
	}

	public void setOriginal_price(String original_price) {
		this.original_price = original_price;
	}

	public String getActual_price() {
		return actual_price;
	}

	public void setActual_price(String actual_price) {
		this.actual_price = actual_price;
	}
}
