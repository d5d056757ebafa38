package com.umeng.analytics;

/**
 * Stand-in for the analytics SDK: does nothing.
 */
public class MobclickAgent {
    public enum PageMode {AUTO}

    /**
     * Ignores the mode here; the real SDK applies it.
     */
    public static void setPageCollectionMode(PageMode mode) {
    }
}
