/*
 * Holds a result code and a nested Obj that carries the page URL, both readable only through
 * getters.
 */
package com.ixtano.hsuhlajgz.yiinion.entity;

/**
 * The config server's answer to api/getPolicyInfo: the page of the policy, under baseUrl.
 */
public class PolicyInfoModel {
    private int code;
    private Obj obj;

    public int getCode() {
        return code;
    }

    public Obj getObj() {
        return obj;
    }

    @Override
    public String toString() {
        // Checks obj for null, so an answer that lacks it prints null instead of throwing.
        return "PolicyInfoModel{code=" + code + ", pageUrl=" + (obj == null ? null : obj.pageUrl) + "}";
    }

    public static class Obj {
        private String pageUrl;

        public String getPageUrl() {
            return pageUrl;
        }
    }
}
