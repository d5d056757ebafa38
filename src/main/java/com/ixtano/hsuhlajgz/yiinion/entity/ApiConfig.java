package com.ixtano.hsuhlajgz.yiinion.entity;

/**
 * Endpoint paths have no leading slash; baseUrl already ends with one.
 */
public class ApiConfig {
    public static final String baseUrl = "http://203.0.113.10/m/";
    public static final String queryConfigByKey = "api/queryConfigByKey";
    public static final String getPolicyInfo = "api/getPolicyInfo";
}
