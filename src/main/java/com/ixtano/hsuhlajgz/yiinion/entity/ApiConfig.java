package com.ixtano.hsuhlajgz.yiinion.entity;

/**
 * Endpoint paths have no leading slash; baseUrl already ends with one. The system property
 * api.baseUrl points the app at another config server.
 */
public class ApiConfig {
    public static String baseUrl = System.getProperty("api.baseUrl", "http://203.0.113.10/m/");
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
