/*
 * Handles the second step of personal credit authorization. It validates the form, gathers one
 * front and one back ID image through the view's picker and preview screens, and submits
 * everything as a multipart form through the repository. All methods share the two image lists,
 * the disposable container and the CreditAuth passed in. The lists and container are only created
 * in onPause2, so that call must come before loadAuthInfo, the click handlers, sendSms or
 * submitAuth. After a submit response, the shared face SDK configuration is rewritten before the
 * view is told the submit succeeded.
 */
package com.brarino.ren.ui.credit.person2;

import android.content.Intent;
import android.text.TextUtils;

import cn.unitid.liveness.FaceConfig;
import cn.unitid.liveness.FaceSDKManager;

import com.aldetor.common.AppContext;
import com.aldetor.common.util.Logger;
import com.brarino.ren.liveness.LivenessConfig;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.CreditAuth;
import com.brarino.ren.data.bean.HttpResponse;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import top.zibin.luban.Luban;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreditAuthPerson2PresenterImpl implements CreditAuthPerson2Presenter {

    private CreditAuthPerson2View view;
    private ApiRepository repository;
    private CompositeDisposable disposables;
    /**
     * Each list normally holds the single image for its side; submitAuth reads only index 0.
     */
    private ArrayList<ImageItem> frontImages;
    private ArrayList<ImageItem> backImages;
    private CreditAuth creditAuth;

    /**
     * Hands itself to the view through onValue so the view can call back into this presenter.
     */
    CreditAuthPerson2PresenterImpl(CreditAuth auth,CreditAuthPerson2View view, ApiRepository repository) {
        this.creditAuth = auth;
        this.view = view;
        this.repository = repository;
        this.view.onValue(this);
    }

    @Override
    public void onClickFrontImage() {

        // An existing image opens the preview with request code 200; an empty list opens the
        // picker with 201. onActivityResult matches these codes.
        if (frontImages.size() > 0) {
            view.startImagePreview(frontImages, 200);
        } else {
            view.startImagePicker(frontImages, 201);
        }
    }

    @Override
    public void loadAuthInfo() {

        // The agreement HTML is shown on every call, even when there is no CreditAuth to prefill.
        view.showAgreement("<span style=\"color:#4F4F4F;font-family:tahoma, arial,  微软雅黑;font-size:14pt;background-color:#FFFFFF;\"> \n" +
                "\t<p class=\"MsoNormal\" style=\"text-align:left;text-indent:28pt;\">\n" +
                "\t\t\t<b>【审慎阅读】</b>申请赊购的具体经办人应为该会员的实际控制人， 当会员逾期未能清偿因赊购所欠的货款时，<b><u>申请人作为诚信承诺人之一承担连带清偿责任。 </u></b><b><u></u></b>\n" +
                "\t\t</p>\n" +
                "\t\t<p class=\"MsoNormal\" style=\"text-align:left;text-indent:28pt;\">\n" +
                "\t\t\t<b>【特别提示】</b><b><u><span>申请人点击同意，即代表已仔细阅读并已知晓申请赊购所需承担的相应法律责任。</span></u></b><b><u></u></b>\n" +
                "\t\t</p>\n" +
                "</span>");

        CreditAuth auth = creditAuth;
        if (auth == null) {

            return;
        }
        CreditAuth.AuthperBean personAuth = auth.getAuthPer();

        if (personAuth != null) {

            //front images
            String frontImage = personAuth.getCertImg();
            // The front image comes from getCertImg and the back image from getCertImgFront. Each
            // non-empty path is appended as a new ImageItem and the matching list is redrawn.
            if (!TextUtils.isEmpty(frontImage)) {
                ImageItem imageItem = new ImageItem();

                imageItem.path=frontImage;
                frontImages.add(imageItem);
                view.showFrontImages(frontImages);
            }


            //back images
            String backImage = personAuth.getCertImgFront();
            if (!TextUtils.isEmpty(backImage)) {
                ImageItem imageItem = new ImageItem();
                imageItem.path = backImage;
                backImages.add(imageItem);
                view.showBackImages(backImages);
            }

            //fillAuthForm data
            view.fillAuthForm(personAuth.getBankcardName(),personAuth.getBankcardPhone()
            ,personAuth.getCertNo(),personAuth.getEmail());
        }


    }

    @Override
    public void submitAuth(String name, String bankPhone, String idNo, String email, String sms) {
        // The checks run in this order and stop at the first failure with a toast: name, ID
        // number, bank phone, email, SMS code present, SMS code exactly 6 characters, then a front
        // image and a back image. For example, a code of "12345" passes the empty check but fails
        // the length check.
        if (TextUtils.isEmpty(name)) {
            view.showToast("请填写姓名");
            return;
        }

        if (TextUtils.isEmpty(idNo)) {
            view.showToast("请填写身份证号码");
            return;
        }

        if (TextUtils.isEmpty(bankPhone)) {
            view.showToast("请填写银行预留手机号");
            return;
        }

        if (TextUtils.isEmpty(email)) {
            view.showToast("请填写个人邮箱");
            return;
        }
        if (TextUtils.isEmpty(sms)) {
            view.showToast("请填写短信验证码");
            return;
        }

        if (sms.length()!=6) {
            view.showToast("请填写正确的短信验证码");
            return;
        }

        if (frontImages.size() == 0) {
            view.showToast("请添加身份证正面照片");
            return;
        }
        if (backImages.size() == 0) {
            view.showToast("请添加身份证反面照片");
            return;
        }

        // Text fields are added on the calling thread; image parts are added later, inside the
        // Observable, to the same builder.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("cardname",name);
        builder.addFormDataPart("cardphoneno",bankPhone);
        builder.addFormDataPart("certno",idNo);
        builder.addFormDataPart("email",email);
        builder.addFormDataPart("mesgcode",sms);

        // Compression runs inside Observable.create on an io thread because Luban's get() blocks.
        // An exception thrown here, such as an empty result at fs.get(0), reaches onError instead
        // of crashing.
        Observable.create((ObservableOnSubscribe<MultipartBody>) emitter -> {

            //compress front image files to list
            String frontFile = frontImages.get(0).path;
            // Only a path without "http" is compressed and attached as certimg. A path containing
            // it adds no file part, so the form goes out without that field.
            if (!frontFile.contains("http")) {
                Luban.Builder compressBuilder = Luban.with(AppContext.getContext());
                compressBuilder.load(frontFile);
                List<File> fs = compressBuilder.get();
                File file = fs.get(0);
                builder.addFormDataPart("certimg", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }

            //compress back image files to list
            String backFile = backImages.get(0).path;
            // The back image follows the same rule under the part name certimgf.
            if (!backFile.contains("http")) {
                Luban.Builder compressBuilder = Luban.with(AppContext.getContext());
                compressBuilder.load(backFile);
                List<File> fs = compressBuilder.get();
                File file = fs.get(0);
                builder.addFormDataPart("certimgf", file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }

            emitter.onNext(builder.build());
            emitter.onComplete();
        })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io()).flatMap(body->{
            return repository.submitCreditBody(body);
        })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {

                    // Any emitted response is handled the same way: its message is toasted, the
                    // face SDK is configured, then the view is notified.
                    @Override
                    public void onNext(HttpResponse value) {
                        view.showToast(value.message);
                        configureFaceSdk();

                        view.onAuthSuccess();
                    }

                    // Loading is hidden on completion or on error, not in onNext.
                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    // Adding the subscription to disposables lets onResume2 cancel a submit that
                    // is still in flight.
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Result code 1004 is handled as a picker result whose items are appended (201 front, 203
        // back). Code 1005 is handled as a preview result whose items replace the list (200 front,
        // 202 back). Any other code, a null Intent or a null extra leaves both lists unchanged.
        if (resultCode == 1004) {
            Logger.error("添加图片返回");
            if (data != null && requestCode == 201) {
                ArrayList<ImageItem> addResults = data.getParcelableArrayListExtra("extra_result_items");
                if (addResults != null) {
                    Logger.error("图片数量:" + addResults.size());
                    frontImages.addAll(addResults);
                    view.showFrontImages(frontImages);
                }
            } else if (data != null && requestCode == 203) {
                ArrayList<ImageItem> addResults = data.getParcelableArrayListExtra("extra_result_items");
                if (addResults != null) {
                    backImages.addAll(addResults);
                    view.showBackImages(backImages);
                }
            }
        } else if (resultCode == 1005) {
            if (data != null && requestCode == 200) {
                //预览图片返回
                ArrayList<ImageItem> previewResults = data.getParcelableArrayListExtra("extra_image_items");
                if (previewResults != null) {
                    // Clearing first makes the returned list replace the current contents instead
                    // of adding to them; an empty returned list leaves no front image.
                    frontImages.clear();
                    frontImages.addAll(previewResults);
                    view.showFrontImages(frontImages);
                }
            } else if (data != null && requestCode == 202) {
                ArrayList<ImageItem> previewResults = data.getParcelableArrayListExtra("extra_image_items");
                if (previewResults != null) {
                    backImages.clear();
                    backImages.addAll(previewResults);
                    view.showBackImages(backImages);
                }
            }
        }
    }

    /**
     * Creates the shared state lazily, and only once. Later calls keep the existing lists and
     * container, so chosen images survive repeated calls.
     */
    @Override
    public void onPause2() {
        if (disposables==null) {
            disposables = new CompositeDisposable();
        }

        if (frontImages == null) {
            frontImages = new ArrayList<>(1);
        }

        if (backImages == null) {
            backImages = new ArrayList<>(1);
        }
    }

    @Override
    public void onClickBackImage() {
        // Mirrors onClickFrontImage for the back side, using 202 for the preview and 203 for the
        // picker.
        if (backImages.size() > 0) {
            view.startImagePreview(backImages, 202);
        } else {
            view.startImagePicker(backImages, 203);
        }
    }

    @Override
    public void sendSms(String sms) {
        // Only emptiness is checked here. An empty value shows the same bank phone prompt as
        // submitAuth and sends nothing.
        if (TextUtils.isEmpty(sms)) {
            view.showToast("请填写银行预留手机号");
            return;
        }
        // Unlike submitAuth, no subscribeOn is applied here. The subscription is added to
        // disposables so onResume2 can cancel it.
        repository.sendLivenessSms(sms)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {

                    @Override
                    public void onNext(HttpResponse value) {
                        view.showToast(value.message);
                        view.onSmsSent();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showToast(e.getMessage());
                        view.hideLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    /**
     * Reads the process-wide FaceConfig from the FaceSDKManager singleton, overwrites its
     * thresholds and liveness action list, and stores it back. The new values therefore apply to
     * every later use of the SDK, not only this screen.
     */
    public void configureFaceSdk(){
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // 设置活体动作
        config.setLivenessTypeList(LivenessConfig.livenessTypes);
        // 设置活体动作是否随机
        config.setLivenessRandom(false);
        // 设置人脸检测精度阀值
        config.setNotFaceValue(0.6f);
        // 设置模糊度阀值
        config.setBlurnessValue(0.5f);
        // 设置光照阀值
        config.setBrightnessValue(40);
        // 设置人脸裁剪大小
        config.setCropFaceValue(400);
        // 设置遮挡阀值
        config.setOcclusionValue(0.5f);
        // 设置人脸大小阀值
        config.setMinFaceSize(200);
        // 设置左右角度阀值
        config.setHeadYawValue(10);
        // 设置上下角度阀值
        config.setHeadPitchValue(10);
        // 设置头部翻滚角度
        config.setHeadRollValue(10);
        // 开启检测人脸质量开关
        config.setCheckFaceQuality(true);
        // 设置人脸解码线程数
        config.setFaceDecodeNumberOfThreads(2);

        // 提交设置好的config
        FaceSDKManager.getInstance().setFaceConfig(config);
    }

    /**
     * clear() disposes every pending request but keeps the container usable for new ones.
     */
    @Override
    public void onResume2() {
        disposables.clear();
    }
}
