/*
 * Static wrapper around one shared LiteOrm cascade instance that stores and queries the local
 * entity tables, including the province, city and district tables used for address lookups.
 * createDb must run first, because every other member except getLiteOrm dereferences the static
 * liteOrm field. Query helpers build a QueryBuilder with a "column=?" clause so the value is bound
 * as an argument, and adcodeToLocation chains three of them to turn a district code into province,
 * city and district names.
 */
package com.cynoren.zijizhuang.utils.data;

import android.content.Context;
import android.text.TextUtils;

import com.litesuits.orm.LiteOrm;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;
import com.cynoren.zijizhuang.net.entity.local.City;
import com.cynoren.zijizhuang.net.entity.local.PrivinceBean;
import com.cynoren.zijizhuang.net.entity.local.SelectCity;
import com.cynoren.zijizhuang.utils.Logger;

import java.util.ArrayList;
import java.util.List;

public class LiteOrmDbUtil {

    /**
     * Set once by createDb and then reused by every helper; null until then.
     */
    public static LiteOrm liteOrm;
    public static String DB_NAME;
    /**
     * Database file used only by getLiteOrm; it evaluates to "city.db".
     */
    public static String NAME = "city"+".db";

    /**
     * 创建数据库
     */
    public static void createDb(Context context,String name){
        DB_NAME = name+".db";
        // Only the first call opens a database; a later call with another name updates DB_NAME but
        // keeps the instance already opened.
        if(liteOrm == null){
            liteOrm = LiteOrm.newCascadeInstance(context, DB_NAME);
            liteOrm.setDebugged(false);
        }
    }
    /**
     * 创建数据库
     */
    public static LiteOrm getLiteOrm(Context context){
        // Opens a fresh instance on NAME on each call and does not touch the shared liteOrm field.
        return  LiteOrm.newCascadeInstance(context, NAME);
    }

    //清空数据库
    public static void clearDb(){
        liteOrm.deleteDatabase();
        // Deleting drops the database, so it is reopened straight away to leave liteOrm usable for
        // later calls.
        liteOrm.openOrCreateDatabase();
    }

    /**
     * 插入一条记录
     */
    public static <T> void insert(T t) {
        liteOrm.save(t);
    }

    public static <T> void insertAll(List<T> list){
        liteOrm.save(list);
    }

    public static <T> List<T> getQueryAll(Class<T> cla) {
        // Falls back to an empty list when the query returns null, so callers can iterate the
        // result without a null check.
        return liteOrm.query(cla) != null ? liteOrm.query(cla) : new ArrayList<T>();
    }

    public static <T> List<T> getCityAdcode(String city) {
        QueryBuilder<T> queryBuilder = new QueryBuilder(City.class);
        queryBuilder.where("name=?",city);
        return liteOrm.query(queryBuilder);
    }

    public static <T> List<T> getDistrictsAdcode(String district) {
        QueryBuilder<T> queryBuilder = new QueryBuilder(City.DistrictsBean.class);
        queryBuilder.where("name=?",district);
        return liteOrm.query(queryBuilder);
    }



    //条件查询
    public static <T> List<T> getQueryByWhere(Class<T> cla, String field, Object[] value) {
        QueryBuilder<T> qb = new QueryBuilder<T>(cla).where(field + "=?", value);
        return liteOrm.query(qb);
    }
    //条件查询
    public static <T> List<T> getQueryByWhereLength(Class<T> cla, String field, Object[] value, int start, int length) {
        // limit(start, length) skips start rows and returns at most length rows, e.g. start 10 and
        // length 10 gives the second page of ten.
        QueryBuilder<T> qb = new QueryBuilder<T>(cla).where(field + "=?", value).limit(start, length);
        return liteOrm.query(qb);
    }
    //条件查询
    public static <T> List<T> getQueryByWhereLength(Class<T> cla, int start, int length) {
        QueryBuilder<T> qb = new QueryBuilder<T>(cla).limit(start, length);
        return liteOrm.query(qb);
    }
    //条件查询
    public static <T> List<T> getQueryByWhereLength(Class<T> cla, String field, Object[] value) {
        QueryBuilder<T> qb = new QueryBuilder<T>(cla).where(field + "=?", value);
        return liteOrm.query(qb);
    }

    // 按id倒序获取6条记录
    public static <T> List<T> getQueryOrderbyId(Class<T> cla) {
        QueryBuilder<T> qb = new QueryBuilder<T>(cla);
        // Sorted by the id column descending and capped at six rows.
        qb.appendOrderDescBy("id");
        qb.limit(0, 6);
        return liteOrm.query(qb);

    }

    /**
     * 根据class删除所有
     */
    public static <T> void deleteAll(Class<T> cla) {
        liteOrm.deleteAll(cla);
    }

    /**
     * 删除一条记录
     */
    public static <T> void delete(T t) {
        liteOrm.delete(t);
    }

    /**
     * 更新一条记录
     */
    public static <T> void update(T t) {
        // With the Replace conflict algorithm, a row clashing on a unique constraint is replaced
        // rather than failing the update.
        liteOrm.update(t, ConflictAlgorithm.Replace);
    }

    public static <T> void updateALL(List<T> list){
        liteOrm.update(list);
    }

    public static void closeLiteORm() {
        liteOrm.close();
    }

    public static SelectCity adcodeToLocation(String adcode){
        SelectCity _city = new SelectCity();
        // An empty or null adcode returns a SelectCity with nothing set. Otherwise the lookup
        // walks upward: the district row by adcode, then its cadcode finds the city, then the
        // city's padcode finds the province. If no district matches, only minAdcode is filled; if
        // the district has no city, only the district name is added.
        if(!TextUtils.isEmpty(adcode)) {
            _city.setMinAdcode(adcode);
            Logger.e("adcode","编码查询："+adcode);
            List<City.DistrictsBean> districts = getAdcodeToDistrictsBean(adcode);

            if(districts.size() != 0) {
                String cadcode = districts.get(0).getCadcode();
                _city.setDistrict(districts.get(0).getName());

                List<City> citys = getAdcodeToCity(cadcode);

                if(citys.size() != 0){
                    String padcode = citys.get(0).getPadcode();
                    _city.setCity(citys.get(0).getName());

                    List<PrivinceBean> privinces = getAdcodeToPrivince(padcode);

                    _city.setProvince(privinces.get(0).getName());

                }

            }

        }
        return _city;
    }

    public static List<SelectCity> adcodeToCities(List<String> adcodes){
        List<SelectCity> cities = new ArrayList<>();
        // Produces one SelectCity per input code, in input order; unmatched codes still yield an
        // entry holding only minAdcode.
        for (String adcode:adcodes
             ) {
            cities.add(adcodeToLocation(adcode));

        }
        return cities;
    }

    public static <T> List<T> getDistrictsBycadcode(String cadcode) {
        List<T> list;
        try {
            QueryBuilder<T> qb = new QueryBuilder(City.DistrictsBean.class);
            qb.where("cadcode=?", cadcode);
            list = liteOrm.query(qb);
        } catch (Exception e) {
            list = new ArrayList<>();
            e.printStackTrace();
        }
        return list;
    }

    public static <T> List<T> getAdcodeToDistrictsBean(String adCode) {
        List<T> list;
        try{
        QueryBuilder<T> qb = new QueryBuilder(City.DistrictsBean.class);
        qb.where("adcode=?", adCode);
        list = liteOrm.query(qb);
        } catch (Exception e) {
            list = new ArrayList<>();
            e.printStackTrace();
        }
        return list;
    }
    /**
     * Unlike the district lookups, this method and getAdcodeToPrivince let query exceptions
     * propagate to the caller.
     */
    public static <T> List<T> getAdcodeToCity(String adCode) {
            QueryBuilder<T> qb = new QueryBuilder(City.class);
            qb.where("adcode=?", adCode);
            return liteOrm.query(qb);

    }
    public static <T> List<T> getAdcodeToPrivince(String adCode) {
            QueryBuilder<T> qb = new QueryBuilder(PrivinceBean.class);
            qb.where("adcode=?", adCode);
            return liteOrm.query(qb);


    }
}
