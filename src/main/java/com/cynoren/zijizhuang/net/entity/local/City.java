/*
 * Local city record used both as a hot-city entry, which sets only adcode and name, and as an item
 * in an indexable list. getFieldIndexBy supplies the name to group by. The nested DistrictsBean is
 * a district linked to its city through cadcode.
 */
package com.cynoren.zijizhuang.net.entity.local;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 城市（本地库）；城市列表按名称的首字母分组
 */
public class City implements IndexableEntity {

    private String adcode;
    private String padcode;  // 所属省份的adcode
    private String name;
    private String center;
    private String level;

    public City() {
    }

    /**
     * The other fields stay null. Constant builds its hot-city entries with this constructor.
     */
    public City(String adcode, String name) {
        this.adcode = adcode;
        this.name = name;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getPadcode() {
        return padcode;
    }

    public String getName() {
        return name;
    }

    public String getCenter() {
        return center;
    }

    public String getLevel() {
        return level;
    }

    @Override
    public String getFieldIndexBy() {
        // The name is the value the indexable list groups by.
        return name;
    }

    /**
     * 区县（本地库）
     */
    public static class DistrictsBean {

        private String adcode;
        private String cadcode;  // 所属城市的adcode
        private String name;
        private String center;
        private String level;

        public String getAdcode() {
            return adcode;
        }

        public String getCadcode() {
            return cadcode;
        }

        public String getName() {
            return name;
        }

        public String getCenter() {
            return center;
        }

        public String getLevel() {
            return level;
        }
    }
}
