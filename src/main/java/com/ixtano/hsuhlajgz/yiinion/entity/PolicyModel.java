/*
 * Response shape: an int code matched against the constants below, a msg, and a nested obj
 * carrying privContent.
 */
package com.ixtano.hsuhlajgz.yiinion.entity;

public class PolicyModel {
    public static final int SUCCESSCODE = 200;
    public static final int USEREXISTCODE = 1;
    public static final int ERRORCODE = 0;

    public String msg;
    public int code;
    public Obj obj;

    public static class Obj {
        public String privContent;
    }
}
