/*
 * Holds one static decibel value that any code can read or overwrite.
 */
package com.ixtano.hsuhlajgz.yiinion.util;

/**
 * The decibel value last measured.
 */
public class World {
    public static float dbCount = 0;

    public static void setDbCount(float dbValue) {
        dbCount = dbValue;
    }
}
