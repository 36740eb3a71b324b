/*
 * Holds seven per-trade prices as floats and turns them into display text. Each price has a raw
 * getter and a getD getter that prefixes the Chinese label from the private CN enum and two
 * spaces. For example, main_material_price 1200.5 gives that label followed by "  1200.5".
 * getTotal, getManFee and getMaterialFee add up groups of prices and divide the sum by 10000
 * before converting it to a String.
 */
package com.cynoren.zijizhuang.net.entity.responseBody.homepage;

import java.io.Serializable;

public class HouseQuoteResponse implements Serializable {
    private int customer_id;
    private double area;
    private float auxiliary_material_price;
    private float bricklayer_price;
    private float carpenter_price;
    private float choreman_price;
    private float main_material_price;
    private float painter_price;
    private float water_electricity_price;

    public float getMain_material_price() {
        return main_material_price;
    }


    public String getDMain_material_price() {
        return CN.main_material.getCnName()+"  "+main_material_price;
    }

    public float getAuxiliary_material_price() {
        return auxiliary_material_price;
    }
    public String getDAuxiliary_material_price() {
        return CN.auxiliary_material.getCnName()+"  "+auxiliary_material_price;
    }

    public float getChoreman_price() {
        return choreman_price;
    }

    public String getDChoreman_price() {
        return CN.choreman.getCnName()+"  "+choreman_price;
    }
    public float getWater_electricity_price() {
        return water_electricity_price;
    }

    public String getDWater_electricity_price() {
        return CN.water_electricity.getCnName()+"  "+water_electricity_price;
    }

    public float getBricklayer_price() {
        return bricklayer_price;
    }

    public String getDBricklayer_price() {
        return CN.bricklayer.getCnName()+"  "+bricklayer_price;
    }

    public float getCarpenter_price() {
        return carpenter_price;
    }
    public String getDCarpenter_price() {
        return CN.carpenter.getCnName()+"  "+carpenter_price;
    }

    public float getPainter_price() {
        return painter_price;
    }
    public String getDPainter_price() {
        return CN.painter.getCnName()+"  "+painter_price;
    }

    /**
     * Sums all seven prices in float arithmetic before dividing, so large sums lose precision.
     * Float.toString renders results below 0.001 or at least 10^7 in scientific notation; for
     * example, a sum of 5 gives "5.0E-4".
     */
    public String getTotal() {
        return String.valueOf((main_material_price+auxiliary_material_price+choreman_price+water_electricity_price
                +bricklayer_price+painter_price+carpenter_price)/10000f);
    }
    /**
     * Covers the five labour prices and leaves out both material prices, so getManFee plus
     * getMaterialFee equals getTotal up to float rounding. For example, labour summing to 30000
     * gives "3.0".
     */
    public String getManFee(){
        return String.valueOf((choreman_price+water_electricity_price
                +bricklayer_price+painter_price+carpenter_price)/10000f);
    }
    public String getMaterialFee(){
        return String.valueOf((main_material_price+auxiliary_material_price)/10000f);
    }

    private enum CN{
        main_material("主材"),
        auxiliary_material("辅材"),
        choreman("小工"),
        water_electricity("水电工"),
        bricklayer("瓦工"),
        carpenter("木工"),
        painter("油漆工");
        private String cnName;

        CN(String name){
            this.cnName = name;
        }

        public String getCnName() {
            return cnName;
        }
    }
}
