/*
 * Shows one article as HTML in a web view. showDetail starts the screen with a DataModel under the
 * "model" extra. init reads it back, titles the bar with it and hands the string from
 * Util.getStringFromAssets(model.content) to getArticle. getArticle reworks the markup with Jsoup
 * on a worker thread and posts the result back to the UI thread for loading.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.ixtano.hsuhlajgz.yiinion.entity.DataModel;
import com.ixtano.hsuhlajgz.yiinion.util.Util;
import com.ixtano.hsuhlajgz.yiinion.view.ProgressWebView;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class ArticleDetailActivity extends AdActivity {


    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.webView)
    ProgressWebView webView;

    @BindView(R.id.bannerView)
    ViewGroup bannerView;

    public static void showDetail(Context mContext, DataModel item) {
        Intent intent = new Intent(mContext, ArticleDetailActivity.class);
        intent.putExtra("model", item);
        mContext.startActivity(intent);
    }

    @Override
    protected void init() {

        topBar.addLeftImageButton(R.mipmap.back_white_icon,
                R.id.topbar_right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The intent must carry a model; without one, the title line below throws.
        DataModel model = (DataModel) getIntent().getSerializableExtra("model");
        topBar.setTitle(model.title);

        String content = Util.getStringFromAssets(model.content);
        getArticle(content);
    }

    private void getArticle(final String html) {
        // The loading indicator stays up until the posted runnable hides it on the UI thread.
        showLoading("加载中...");
        new Thread() {
            @Override
            public void run() {
                super.run();
                Document document = Jsoup.parse(html);
                document.getElementsByClass("single-content");
                Elements imgs = document.getElementsByTag("img");
                // Inline styles are dropped and width is forced to 100%, so images scale to the
                // web view's width.
                for (Element e : imgs) {
                    e.removeAttr("style");
                    e.attr("width", "100%").attr("height", "auto");
                }
                Elements as = document.getElementsByTag("a");
                for (Element a : as) {
                    // Removing href keeps the link text but makes it non-navigable.
                    a.removeAttr("href");
                }
                Elements jifen = document.getElementsByClass("reply-read");
                if (jifen != null) {
                    jifen.remove();
                }
                final String finalResult = document.html();
                // Views may only be touched on the UI thread, so the finished HTML is posted
                // through topBar.
                topBar.post(new Runnable() {
                    @Override
                    public void run() {
                        hideLoading();
                        // With a null base URL, relative references in the HTML have no site to
                        // resolve against.
                        webView.loadDataWithBaseURL(null, finalResult, "text/html", "utf-8", null);
                    }
                });
            }
        }.start();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.web_ui;
    }
}
