/*
 * Holds three integer ratings, for match, quality and attitude, which the constructor sets
 * together. Nothing in this class limits their range, so any bound on the values must be checked
 * elsewhere.
 */
package com.cynoren.zijizhuang.net.entity.requestBody.shop_mall.Order;

public class PostWorkRate {
    private int match_rate;
    private int quality_rate;
    private int attitude_rate;

    /**
     * The argument order is match, quality, attitude. All three are ints, so swapping two of them
     * still compiles without any warning.
     */
    public PostWorkRate(int match_rate, int quality_rate, int attitude_rate) {
        this.match_rate = match_rate;
        this.quality_rate = quality_rate;
        this.attitude_rate = attitude_rate;
    }

    public int getMatch_rate() {
        return match_rate;
    }

    public void setMatch_rate(int match_rate) {
        this.match_rate = match_rate;
    }

    public int getQuality_rate() {
        return quality_rate;
    }

    public void setQuality_rate(int quality_rate) {
        this.quality_rate = quality_rate;
    }

    public int getAttitude_rate() {
        return attitude_rate;
    }

    public void setAttitude_rate(int attitude_rate) {
        this.attitude_rate = attitude_rate;
    }


}
