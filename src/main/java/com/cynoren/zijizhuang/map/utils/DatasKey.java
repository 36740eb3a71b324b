/*
 * Constant key strings for location info and search info.
 */
package com.cynoren.zijizhuang.map.utils;

public class DatasKey {
    public final static  String LOCATION_INFO="locationInfo";
    public final static String SEARCH_INFO="searchInfo";
}
