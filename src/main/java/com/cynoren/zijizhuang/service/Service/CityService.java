package com.cynoren.zijizhuang.service.Service;

import android.app.IntentService;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.cynoren.zijizhuang.net.entity.local.City;
import com.cynoren.zijizhuang.net.entity.local.PrivinceBean;
import com.cynoren.zijizhuang.utils.Logger;
import com.cynoren.zijizhuang.utils.data.LiteOrmDbUtil;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.List;

/**
 * Fills the local city tables from the city file in assets (provinces -> cities -> districts).
 * Started by SplashActivity with MODE=INSERT when the province table is empty; runs off the main
 * thread.
 */
public class CityService extends IntentService {

    private static final String CITY_FILE = "city.json";

    public CityService() {
        super("CityService");
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        // Only a MODE extra of "INSERT" does anything. A null intent or a missing extra falls
        // through without work.
        if (intent != null && "INSERT".equals(intent.getStringExtra("MODE"))) {
            insertCities();
        }
    }

    /**
     * Each level is stored flat in its own table; a city keeps its province's adcode as padcode
     * and a district its city's adcode as cadcode.
     */
    private void insertCities() {
        // All three levels are collected in memory first and inserted only after the whole file
        // has been read.
        Gson gson = new Gson();
        List<PrivinceBean> provinces = new ArrayList<>();
        List<City> cities = new ArrayList<>();
        List<City.DistrictsBean> districts = new ArrayList<>();
        try (Reader reader = new InputStreamReader(getAssets().open(CITY_FILE), "UTF-8")) {
            JsonArray provinceArray = JsonParser.parseReader(reader).getAsJsonArray();
            for (JsonElement p : provinceArray) {
                JsonObject province = p.getAsJsonObject();
                // Every province and city must have a "districts" array. It is removed before
                // fromJson so the bean does not take in the nested list.
                JsonArray cityArray = province.remove("districts").getAsJsonArray();
                provinces.add(gson.fromJson(province, PrivinceBean.class));
                for (JsonElement c : cityArray) {
                    JsonObject city = c.getAsJsonObject();
                    JsonArray districtArray = city.remove("districts").getAsJsonArray();
                    // padcode has to be added before fromJson, or the City bean is built without
                    // it.
                    city.addProperty("padcode", province.get("adcode").getAsString());
                    cities.add(gson.fromJson(city, City.class));
                    for (JsonElement d : districtArray) {
                        JsonObject district = d.getAsJsonObject();
                        // city still holds its adcode after its districts were removed, so the
                        // link can be read here.
                        district.addProperty("cadcode", city.get("adcode").getAsString());
                        districts.add(gson.fromJson(district, City.DistrictsBean.class));
                    }
                }
            }
        } catch (IOException e) {
            // On a read failure nothing is inserted, so the province table stays empty.
            Logger.e("city", "城市数据读取失败：" + e.getMessage());
            return;
        }
        // Provinces go in first, then cities, then districts.
        LiteOrmDbUtil.insertAll(provinces);
        LiteOrmDbUtil.insertAll(cities);
        LiteOrmDbUtil.insertAll(districts);
    }
}
