/*
 * Defines a persistable article record made of a title, an image link and content, plus a factory
 * that returns a fixed built-in list of seven entries.
 */
package com.ixtano.hsuhlajgz.yiinion.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

/**
 * Extending LitePalSupport lets instances be saved through LitePal, and Serializable makes them
 * usable with Java serialization.
 */
public class DataModel extends LitePalSupport implements Serializable {
    public String title;

    public String image;

    /**
     * In the built-in list this holds a relative .txt path such as shoujizhishi/1.txt, not the
     * article body itself.
     */
    public String content;

    public DataModel(String title, String image, String content) {
        this.title = title;
        this.image = image;
        this.content = content;
    }

  /**
     * @return 默认的手机安全文章
     */
    public static List<DataModel> getData() {
        // Builds a new list on each call, so changes made by one caller never show up in the next
        // result.
        List<DataModel> datas = new ArrayList<>();
        datas.add(new DataModel("安全课堂||警惕手机使用中的安全风险","http://5b0988e595225.cdn.sohucs.com/images/20191029/4dbd4927920f45c5b37de412e74d34fb.jpeg","shoujizhishi/1.txt"));
        datas.add(new DataModel("【安全课堂】6大绝招保护你的安卓手机","https://www.aqniu.com/wp-content/uploads/2015/03/15.jpg","shoujizhishi/2.txt"));
        datas.add(new DataModel("【安全云课堂】手机里的隐私，原来是这么泄露的","https://imagepphcloud.thepaper.cn/pph/image/217/289/920.jpg","shoujizhishi/3.txt"));
        datas.add(new DataModel("安全教育——手机管理","https://ss2.meipian.me/users/71828418/a52ad36c0f09088b0ff8b512f82d9a8a.jpg?imageView2/2/w/750/h/1400/q/80","shoujizhishi/4.txt"));
        datas.add(new DataModel("安全课堂","http://p5.itc.cn/q_70/images03/20201113/64a5b38046d2491c85d87b5020dfea7f.jpeg","shoujizhishi/5.txt"));
        datas.add(new DataModel("网络安全课堂|手机上这些功能千万要慎用！","http://5b0988e595225.cdn.sohucs.com/images/20180122/27cfcc5797064cda91b5ac75c19163a1.jpeg","shoujizhishi/6.txt"));
        datas.add(new DataModel("【安全课堂】手机丢失怎么办？一起来划重点！","http://p1.itc.cn/q_70/images03/20201021/749e78356c354f6abe718519ff333a9c.png","shoujizhishi/7.txt"));
        return datas;
    }
}
