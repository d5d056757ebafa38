/*
 * Runs the splash screen: it fetches ad settings from the server, stores them in static fields of
 * AdConfig and AdActivity, and decides whether to show a splash ad before opening MainActivity.
 * init() picks one of two queries. Each query retries on network errors and reaches showMain() on
 * any response or after its last retry. showMain() waits 500 ms, then either opens the main screen
 * directly or starts analytics and the ad SDK and calls loadSplashAd(). The ad's load-failure,
 * render-failure and close callbacks lead to goToMainActivity(), which starts MainActivity and
 * finishes this screen.
 */
package com.ixtano.hsuhlajgz.yiinion.activty;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ixtano.hsuhlajgz.yiinion.MainActivity;
import com.ixtano.hsuhlajgz.yiinion.R;
import com.ixtano.hsuhlajgz.yiinion.ad.AdActivity;
import com.ixtano.hsuhlajgz.yiinion.ad.AdConfig;
import com.ixtano.hsuhlajgz.yiinion.ad.TTAdManagerHolder;
import com.ixtano.hsuhlajgz.yiinion.ad.UIUtils;
import com.ixtano.hsuhlajgz.yiinion.base.BaseActivity;
import com.ixtano.hsuhlajgz.yiinion.entity.AdConfigModel;
import com.ixtano.hsuhlajgz.yiinion.entity.ApiConfig;
import com.rxjava.rxlife.RxLife;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.rxjava3.observers.ResourceObserver;

import java.util.Map;

import rxhttp.wrapper.param.RxHttp;

public class LauncherActivity extends BaseActivity {
    /**
     * Timeout in milliseconds passed to the ad SDK's splash request.
     */
    private static final int AD_TIME_OUT = 3500;
    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;
    /**
     * Attempt number of the current config query, starting at 1.
     */
    private int loadCount = 1;//网络拉取失败尝试再次加载。

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature and the fullscreen flags are applied before super.onCreate, because
        // requestWindowFeature has to run before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN); //设置全屏
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
//        解决当有的应用拉起展示多个的问题
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            //已被带到前台时关闭该Activity
            finish();
            // Returning here skips the static resets and both queries, so the running instance's
            // ad state is left as it is.
            return;
        }
        // These static AdActivity values are reset on each launch that gets this far.
        AdActivity.lastWatchVideo = 0;
        AdActivity.lastShowDialog = 0;
        AdActivity.onlyOneVideo = true;
//        已有广告AppId和开屏code时按AppId查询配置，否则按包名查询
        if (!"1".equals(AdConfig.getAdAppId()) && !TextUtils.isEmpty(AdConfig.getSplashCodeId())) {
            // Both queries fill AdConfig and then call showMain(), so exactly one of them runs per
            // launch.
            initAdConfig();
        } else {
            queryAdMethod();
        }
    }

    private void initUmeng() {
        // Analytics is started only from showMain() when ads are enabled, with the channel name
        // from the string resources.
        UMConfigure.init(this, AdConfig.UmengId, getString(R.string.channel), UMConfigure.DEVICE_TYPE_PHONE, "");
        //开启自动统计页面
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    @Override
    public void finish() {
        // goToMainActivity() and the early exit in init() both finish through here, so neither
        // shows an exit animation.
        super.finish();
        //去掉转场效果
        overridePendingTransition(0, 0);
    }

    private void showMain() {
        // An empty splash code id disables ads, so after the delay showMain() goes straight to the
        // main screen.
        if (TextUtils.isEmpty(AdConfig.getSplashCodeId())) AdConfig.adDisable = true;
        // The 500 ms delay runs on a Handler of the calling thread. Every branch below ends in
        // either loadSplashAd() or goToMainActivity().
        new Handler().postDelayed(() -> {
            if (AdConfig.adDisable) {
                //跳转主界面
                goToMainActivity();
                return;
            }
            initUmeng();
            Log.i("广告TAG", "开始初始化");
            //如果已经加载直接拉取广告
            if (TTAdSdk.isInitSuccess()) {
                Log.i("广告TAG", "初始化成功1");
                if (AdConfig.isShowSplashAd) {
                    loadSplashAd();
                } else {
                    goToMainActivity();
                }
            } else {
                // Otherwise TTAdManagerHolder initialises the SDK, and the callbacks post
                // navigation with runOnUiThread.
                TTAdManagerHolder.init(new TTAdSdk.InitCallback() {
                    @Override
                    public void success() {
                        Log.i("广告TAG", "初始化成功");
                        if (AdConfig.isShowSplashAd) loadSplashAd();
                        else
                            runOnUiThread(() -> goToMainActivity());
                    }

                    @Override
                    public void fail(int i, String s) {
                        Log.i("广告TAG", "初始化失败");
                        // A failed SDK init sets adDisable before leaving this screen.
                        AdConfig.adDisable = true;
                        runOnUiThread(() -> {
                            //跳转主界面
                            goToMainActivity();
                        });
                    }
                });
            }
        }, 500);
    }


    /**
     * 查询广告屏蔽的方法
     */
    private void queryAdMethod() {
        // Queries the configuration with the package name as the key. RxLife.toMain delivers the
        // result on the main thread and ties the subscription to this activity's lifecycle.
        RxHttp.postForm(ApiConfig.queryConfigByKey)
                .add("key", "com.ixtano.hsuhlajgz.yiinion")
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        // Only a 200 code with a non-null map copies settings. Otherwise adDisable
                        // is set from closeAd alone, which can also turn it back to false.
                        if (adConfigModel.getCode() == 200) {
                            final Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                // Map values go straight to the AdConfig setters, so a missing key
                                // passes null for that code id.
                                AdConfig.setAdAppId(obj.get("appName"));
                                AdConfig.setSplashCodeId(obj.get("huawei"));
                                AdConfig.setVideoCodeId(obj.get("vivo"));
                                AdConfig.setDialogCodeId(obj.get("xiaomi"));
                                AdConfig.setBannerCodeId(obj.get("oppo"));
                                AdConfig.setFeedCodeId(obj.get("three"));
                                if (adConfigModel.getCloseAd() == 1) AdConfig.adDisable = true;
                                AdConfig.vacation = adConfigModel.getVacation();
                                // adMode values "1" to "5" override the vacation value from the
                                // response; any other or missing adMode keeps it.
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) AdConfig.vacation = 1;
                                else if ("2".equals(adMode)) AdConfig.vacation = 2;
                                else if ("3".equals(adMode)) AdConfig.vacation = 3;
                                else if ("4".equals(adMode)) AdConfig.vacation = 4;
                                else if ("5".equals(adMode)) AdConfig.vacation = 5;
//                                            广告间隔（分钟）
                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        // Minutes become milliseconds: "5" gives 5 × 60 × 1000 =
                                        // 300000. The product is an int, so values above 35791
                                        // overflow. A value that is not a number leaves AdDelay as
                                        // it was.
                                        AdActivity.AdDelay = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                // The splash ad is hidden only when the zol entry is non-empty or
                                // vacation is 3, and the AdConfig device check also returns true;
                                // in every other case it is shown.
                                if (TextUtils.isEmpty(obj.get("zol")) && AdConfig.vacation != 3)
                                    AdConfig.isShowSplashAd = true;
                                else if (AdConfig.isHuawei())
                                    AdConfig.isShowSplashAd = false;
                                else
                                    AdConfig.isShowSplashAd = true;
                            } else AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        } else AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
//                    显示主界面
                        showMain();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Trace: the first failure sees loadCount 1 and retries, the second sees 2
                        // and retries, and the third sees 3 and moves on. That is three requests
                        // in all before showMain() runs with whatever AdConfig already holds.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            //网络请求失败 尝试请求两次
                            loadCount++;
                            queryAdMethod();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * 按广告AppId查询广告配置
     */
    private void initAdConfig() {
        // Same flow as queryAdMethod(), but keyed by the stored ad AppId, and it does not
        // overwrite the stored code ids.
        RxHttp.postForm(ApiConfig.queryConfigByKey)
                .add("key", AdConfig.getAdAppId())
                .asClass(AdConfigModel.class)
                .to(RxLife.toMain(this))
                .subscribe(new ResourceObserver<AdConfigModel>() {
                    @Override
                    public void onNext(AdConfigModel adConfigModel) {
                        if (adConfigModel.getCode() == 200) {
                            final Map<String, String> obj = adConfigModel.getObj();
                            if (obj != null) {
                                // Ads are disabled when status is "0" and the entry keyed by this
                                // build's channel name equals "1.1", ignoring case.
                                if ("0".equals(obj.get("status")) && "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel))))
                                    AdConfig.adDisable = true;
                                // closeAd can only add a disable here; it does not clear a disable
                                // set on the line above.
                                if (adConfigModel.getCloseAd() == 1) AdConfig.adDisable = true;
                                AdConfig.vacation = adConfigModel.getVacation();
                                String adMode = obj.get("adMode");
                                if ("1".equals(adMode)) AdConfig.vacation = 1;
                                else if ("2".equals(adMode)) AdConfig.vacation = 2;
                                else if ("3".equals(adMode)) AdConfig.vacation = 3;
                                else if ("4".equals(adMode)) AdConfig.vacation = 4;
                                else if ("5".equals(adMode)) AdConfig.vacation = 5;
//                                            广告间隔（分钟）
                                String adDelay = obj.get("adDelay");
                                if (!TextUtils.isEmpty(adDelay)) {
                                    try {
                                        AdActivity.AdDelay = Integer.parseInt(adDelay) * 60 * 1000;
                                    } catch (NumberFormatException e) {
                                        e.printStackTrace();
                                    }
                                }
                                if (TextUtils.isEmpty(obj.get("zol")) && AdConfig.vacation != 3)
                                    AdConfig.isShowSplashAd = true;
                                else if (AdConfig.isHuawei())
                                    AdConfig.isShowSplashAd = false;
                                else
                                    AdConfig.isShowSplashAd = true;
                            } else AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
                        } else AdConfig.adDisable = adConfigModel.getCloseAd() == 1;
//                    显示主界面
                        showMain();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Same three-request limit as queryAdMethod(), counted in the same
                        // loadCount field.
                        if (loadCount > 2) {
                            showMain();
                        } else {
                            //网络请求失败 尝试请求两次
                            loadCount++;
                            initAdConfig();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * 加载开屏广告
     */
    final void loadSplashAd() {
        //step2:创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(this);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        //step3:创建开屏广告请求参数AdSlot,具体参数含义参考文档
        int screenWidthPx = UIUtils.getScreenWidthInPx(this);
        int screenHeightPx = UIUtils.getScreenHeight(this);
        float screenWidthDp = UIUtils.getScreenWidthDp(this);
        float screenHeightDp = UIUtils.px2dip(this, screenHeightPx);
        AdSlot adSlot = new AdSlot.Builder().setCodeId(AdConfig.getSplashCodeId())
                .setExpressViewAcceptedSize(screenWidthDp, screenHeightDp)
                .setImageAcceptedSize(screenWidthPx, screenHeightPx).build();
        //step4:请求广告，调用开屏广告异步请求接口，对请求回调的广告作渲染处理
        mTTAdNative.loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {
            @Override
            public void onSplashLoadSuccess() {
            }


            @Override
            public void onSplashLoadFail(CSJAdError error) {
                goToMainActivity();
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                if (ad == null) return;
                //获取SplashView
                mSplashContainer.setVisibility(View.VISIBLE);
                ad.showSplashView(mSplashContainer);
                //设置SplashView的交互监听器
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {

                    @Override
                    public void onSplashAdShow(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdShow");
                    }

                    @Override
                    public void onSplashAdClick(CSJSplashAd csjSplashAd) {
                        Log.d("广告TAG", "onAdClicked");
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd csjSplashAd, int i) {
                        goToMainActivity();
                    }
                });

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError msg) {
                goToMainActivity();
            }
        }, AD_TIME_OUT);
    }

    /**
     * 跳转到主页面
     */
    final void goToMainActivity() {
        // Starts MainActivity and empties the splash container so the ad view is removed. It then
        // finishes through the overridden finish(), without a transition.
        Intent intent = new Intent(LauncherActivity.this, MainActivity.class);
        startActivity(intent);
        if (mSplashContainer != null) {
            mSplashContainer.removeAllViews();
        }
        finish();
    }

    /**
     * 获取当前布局文件的ID.
     *
     * @return layout id
     */
    @Override
    protected int getContentViewId() {
        return R.layout.activity_launcher;
    }
}
