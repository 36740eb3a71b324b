/*
 * Builds the nested province, city and district lists that a picker consumes, reading all three
 * levels from the local database through LiteOrmDbUtil. Both methods append to lists the caller
 * passes in and keep them parallel: entry i of _provinces owns _cities.get(i), and in the
 * three-level form _districts.get(i).get(j) holds the districts of city j of province i. Children
 * are found by matching their padcode or cadcode column to the parent's adcode, so the database
 * must be opened through LiteOrmDbUtil.createDb before either method runs.
 */
package com.cynoren.zijizhuang.utils.data;

import com.cynoren.zijizhuang.net.entity.local.City;
import com.cynoren.zijizhuang.net.entity.local.CityEntity;
import com.cynoren.zijizhuang.net.entity.local.PrivinceBean;

import java.util.ArrayList;
import java.util.List;

public class AddressHelper {

    /**
     * Private constructor: the class is used only through its static methods.
     */
    private AddressHelper(){

    }

    public static void initTWoLevelCityList(List<CityEntity> _provinces, List<List<CityEntity>> _cities){
        List<PrivinceBean> privinceBeans = LiteOrmDbUtil.getQueryAll(PrivinceBean.class);
        for (PrivinceBean bean :privinceBeans){
            List<City> cities = LiteOrmDbUtil.getQueryByWhere(City.class, "padcode", new String[]{bean.getAdcode()});
            // A province with no cities is skipped entirely, so every added province has a
            // matching city list and the indexes of the parallel lists stay aligned.
            if (cities.size() > 0) {
                _provinces.add(new CityEntity(bean.getAdcode(), bean.getAdcode(), bean.getName(), bean.getCenter(), bean.getLevel()));
                List<CityEntity> cityList = new ArrayList<>();
                for (City city : cities) {
                    cityList.add(new CityEntity(city.getAdcode(), city.getAdcode(), city.getName(), city.getCenter(), city.getLevel()));
                }
                _cities.add(cityList);
            }
        }
    }

    public static void initThreeLevelCityList(List<CityEntity> _provinces, List<List<CityEntity>> _cities, List<List<List<CityEntity>>> _districts){
        List<PrivinceBean> privinceBeans = LiteOrmDbUtil.getQueryAll(PrivinceBean.class);
        for (PrivinceBean bean :privinceBeans){
            List<City> cities = LiteOrmDbUtil.getQueryByWhere(City.class, "padcode", new String[]{bean.getAdcode()});

            if (cities.size() > 0) {
                _provinces.add(new CityEntity(bean.getAdcode(), bean.getAdcode(), bean.getName(), bean.getCenter(), bean.getLevel()));
                List<CityEntity> cityList = new ArrayList<>();
                List<List<CityEntity>> districtList = new ArrayList<>();
                for (City city : cities) {
                    cityList.add(new CityEntity(city.getAdcode(), city.getAdcode(), city.getName(), city.getCenter(), city.getLevel()));
                    List<City.DistrictsBean> listDistrict = LiteOrmDbUtil.getQueryByWhere(City.DistrictsBean.class, "cadcode", new String[]{city.getAdcode()});
                    List<CityEntity> listItem = new ArrayList<>();
                    // Each city gets a non-empty district list: a city with no district rows gets
                    // a single empty CityEntity. For example, a province with city A (three
                    // district rows) and city B (none) adds [[d1, d2, d3], [empty]] to _districts.
                    if (listDistrict.size() > 0) {
                        for (City.DistrictsBean districtsBean : listDistrict) {

                            // Rows whose level is not "district" still take a slot as an empty
                            // CityEntity, so the list length equals the number of rows found.
                            if (districtsBean.getLevel().equals("district")) {
                                listItem.add(new CityEntity(districtsBean.getAdcode(), districtsBean.getAdcode(), districtsBean.getName(), districtsBean.getCenter(), districtsBean.getLevel()));
                            } else {
                                listItem.add(new CityEntity());
                            }
                        }
                    } else {
                        listItem.add(new CityEntity());
                    }
                    districtList.add(listItem);
                }
                _districts.add(districtList);
                _cities.add(cityList);
            }
        }
    }
}
