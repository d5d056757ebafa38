/*
 * Holds one article entry as public fields, filled by one of two constructors that differ only in
 * whether des is set.
 */
package com.ixtano.hsuhlajgz.yiinion.entity;

import java.io.Serializable;

public class ArticleModel implements Serializable {
    public String title;

    public String des;

    public String img1;

    public String url;

    /**
     * @param title 标题
     * @param img1  图片地址
     * @param url   url
     */
    public ArticleModel(String title, String img1, String url) {
        // des is left null by this constructor.
        this.title = title;
        this.img1 = img1;
        this.url = url;
    }

    public ArticleModel(String title, String des, String img1, String url) {
        this.title = title;
        this.des = des;
        this.img1 = img1;
        this.url = url;
    }
}
