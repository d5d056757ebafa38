package com.ixtano.hsuhlajgz.yiinion.entity;

import org.litepal.crud.LitePalSupport;

/**
 * Every field is a String, including renqi and score; parse before comparing them as numbers.
 */
public class YouxiModel extends LitePalSupport {
    //游戏ID
    public String sysId;
    //游戏标题【大标题】
    public String title;
    //游戏画面
    public String huamian;
    //游戏类型【横屏竖屏】
    public String type;
    //游戏热度
    public String renqi;
    //游戏评分
    public String score;
    //游戏标签【游戏标签】
    public String biaoqian;
    //游戏图标【icon】
    public String image;
    //游戏运营商
    public String yunyingshang;

}
