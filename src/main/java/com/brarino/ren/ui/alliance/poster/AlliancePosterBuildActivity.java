/*
 * Builds an alliance poster screen showing the shop name, a list of the alliance's promotion
 * items, and a mini-program QR code fetched from the server. The user can save the scrolled layout
 * as a JPEG or send it to WeChat Moments. onCreate binds the views, fills shopId and shopName from
 * the intent and builds the list adapter, and onLazyLoad then starts both network loads. Save and
 * share each snapshot the scroll view through its drawing cache on the main thread. Every
 * subscription goes into one CompositeDisposable, which onDestroy clears so that late results stop
 * reaching the views.
 */
package com.brarino.ren.ui.alliance.poster;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.aldetor.common.util.Logger;
import com.brarino.ren.R;
import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.Base64BitmapMapper;
import com.brarino.ren.logic.storage.prefs.ShopSession;
import com.brarino.ren.data.bean.active.ActivityGetMpQRCode;
import com.brarino.ren.internal.base.BaseActivity;
import com.gardevex.uilib.weight.RadiusImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

/**
 * 生成联盟 海报.
 */
@Route(path = "/alliance/poster/build")
public class AlliancePosterBuildActivity extends BaseActivity {

    /**
     * Resolved once when the class loads; save writes every image into this folder under external
     * storage.
     */
    private static final String imageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + "/IBD/BigImage";

    @BindView(R.id.tv_alliance_poster_build_shop_name) TextView tvAlliancePosterBuildShopName;
    @BindView(R.id.rv_alliance_poster_build_list) RecyclerView rvAlliancePosterBuildList;
    @BindView(R.id.iv_alliance_poster_build_q_r_code) RadiusImageView ivAlliancePosterBuildQRCode;
    @BindView(R.id.sl_alliance_poster_build_layout) NestedScrollView slAlliancePosterBuildLayout;

    /**
     * Filled by ARouter inject in onCreate from the extras with the same names, and null if the
     * caller did not pass them.
     */
    @Autowired(name = "extra_bam_id") String shopId;
    @Autowired(name = "extra_bam_name") String shopName;

    /**
     * Collects every request and snapshot job so that onDestroy can stop them together.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    private AlliancePosterBuildAdapter adapter;

    /** 获取 商盟 展示动态. */
    private void loadPromoteItems() {
        // The request runs on an io thread, and HttpResponseDataMapper turns the response into its
        // data stream. The list then replaces the adapter's items on the main thread. Errors are
        // only logged, which leaves the list as it was.
        Disposable disposable = ApiServices.getBusUnionApi()
                .getPromoteList(ShopSession.INSTANCE.getAllianceId())
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> adapter.setNewData(list), throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    /** 请求获取一个生成的小程序二维码. */
    private void loadPosterQRCode() {
        // The scene joins the alliance id and the shop id with an ampersand, so alliance 12 and
        // shop 34 give "12&34".
        String scene = ShopSession.INSTANCE.getAllianceId() + "&" + shopId;
        Logger.wtf("sense :" + scene);
        // The response content is a data URI. Its PNG prefix is stripped so that only the Base64
        // payload reaches Base64BitmapMapper, and the resulting bitmap is set on the main thread.
        Disposable disposable = ApiServices.getActivityService()
                .getMpQrCode("pages/business/business", scene)
                .subscribeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>())
                .map(ActivityGetMpQRCode::getContent)
                .map(content -> content.replace("data:image/png;base64,", ""))
                .map(new Base64BitmapMapper())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bitmap -> ivAlliancePosterBuildQRCode.setImageBitmap(bitmap),
                        throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    /** 分享到微信朋友圈. */
    private void shareToWeChat(Bitmap bitmap) {
        // 创建IWXAPI对象.
        IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // 初始化WXImageObject和WXMediaMessage对象.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;

        // 构造一个Req.
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // WXSceneTimeline sends the image to Moments rather than to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline;
        req.message = msg;
        // 调用api接口，发送数据到微信.
        api.sendReq(req);
    }

    private void showLongToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_LONG).show();
    }

    @SuppressLint("SetTextI18n") private void initView() {
        // Reads shopName, so this has to run after ARouter inject in onCreate.
        tvAlliancePosterBuildShopName.setText(shopName + "邀请您加入商盟");
        // 初始化适配器.
        adapter = new AlliancePosterBuildAdapter();
        // A fixed size lets RecyclerView skip re-measuring itself when its items change.
        rvAlliancePosterBuildList.setHasFixedSize(true);
        rvAlliancePosterBuildList.setAdapter(adapter);
    }

    /**
     * The snapshot is taken on the main thread because it reads view drawing state. The JPEG write
     * moves to io, and the toast and gallery insert come back to the main thread.
     */
    @OnClick(R.id.tv_alliance_poster_build_save) public void clickPosterSave() {
        // 提取图片并存入文件上.
        Disposable disposable = Observable
                .create(emitter -> {
                    // 获取图片数据.
                    slAlliancePosterBuildLayout.setDrawingCacheEnabled(true);
                    slAlliancePosterBuildLayout.buildDrawingCache(true);
                    // A copy is made because the cache bitmap is released when caching is turned
                    // off on the next line.
                    Bitmap bitmap = Bitmap.createBitmap(slAlliancePosterBuildLayout.getDrawingCache());
                    slAlliancePosterBuildLayout.setDrawingCacheEnabled(false);
                    emitter.onNext(bitmap);
                    emitter.onComplete();
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                .map(bitmap -> {
                    // 创建存储文件路径.
                    File fileDir = new File(imageDir);
                    fileDir.mkdirs();
                    // The millisecond timestamp gives each save its own file name, unless two
                    // saves land in the same millisecond.
                    String fileName = "ibd_big_" + System.currentTimeMillis() + ".jpg";
                    // 创建存储文件.
                    File imageFile = new File(fileDir, fileName);
                    // Quality 100 keeps the most detail. Try-with-resources closes the stream even
                    // if compress throws, and any IO error goes to the error handler of the
                    // subscription.
                    try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                        ((Bitmap) bitmap).compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        fos.flush();
                    }
                    return imageFile;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageFile -> {
                    // The toast shows the folder, not the file name. insertImage then adds a copy
                    // of the saved file to the system gallery, and a FileNotFoundException from it
                    // is only printed, after the toast has already shown.
                    try {
                        showLongToast("保存成功:" + imageDir);
                        // 将文件添加到系统图库.
                        MediaStore.Images.Media.insertImage(getContentResolver(), imageFile.getAbsolutePath(),
                                imageFile.getName(), null);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                }, throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    /**
     * Takes the same snapshot as save but stays on the main thread. It hands the bitmap straight
     * to shareToWeChat without writing a file.
     */
    @OnClick(R.id.tv_alliance_poster_build_share) public void clickPosterShare() {
        // 提取图片.
        Disposable disposable = Observable.<Bitmap>create(emitter -> {
            // 获取图片数据.
            slAlliancePosterBuildLayout.setDrawingCacheEnabled(true);
            slAlliancePosterBuildLayout.buildDrawingCache(true);
            Bitmap bitmap = Bitmap.createBitmap(slAlliancePosterBuildLayout.getDrawingCache());
            slAlliancePosterBuildLayout.setDrawingCacheEnabled(false);
            emitter.onNext(bitmap);
            emitter.onComplete();
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).subscribe(this::shareToWeChat,
                throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    /**
     * Both loads start here rather than in onCreate. They run independently, and each fills the QR
     * image or the list when it completes.
     */
    @Override protected void onLazyLoad() {
        super.onLazyLoad();
        // 获取生成小程序二维码.
        loadPosterQRCode();
        // 获取联盟活动信息.
        loadPromoteItems();
    }

    @Override protected void initViews() {
        QMUIStatusBarHelper.setStatusBarLightMode(this);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alliance_poster_build);
        ButterKnife.bind(this);
        // Inject has to come before initView, which reads shopName; shopId is read later, in
        // loadPosterQRCode.
        ARouter.getInstance().inject(this);
        initView();
    }

    @Override protected void onDestroy() {
        // clear disposes the pending subscriptions, so their callbacks no longer touch the views
        // after destroy.
        disposables.clear();
        super.onDestroy();
    }

    @OnClick(R.id.navigation_back) public void onNavigationBack() {
        finish();
    }
}
