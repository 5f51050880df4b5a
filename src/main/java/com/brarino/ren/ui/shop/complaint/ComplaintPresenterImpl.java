/*
 * Drives the complaint form. It collects up to three evidence images and one complaint category
 * through activity results, then checks the form, compresses the images and uploads everything as
 * one multipart request. The view receives this presenter in the constructor and calls back into
 * it for clicks and results. The images list and the disposables are created lazily in onPause2,
 * so that hook must run before any method that reads them. Request codes 1, 2 and 3 tie each
 * launch method to its branch in onActivityResult, and onResume2 cancels any upload still running.
 */
package com.brarino.ren.ui.shop.complaint;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.HttpResponse;
import com.lzy.imagepicker.bean.ImageItem;

import io.reactivex.Observable;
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

public class ComplaintPresenterImpl implements ComplaintPresenter {

    private ComplaintView view;
    private String sessionId;
    private ApiRepository apiService;

    /**
     * Selected evidence images: a pick adds to this list, and a preview replaces its contents.
     */
    private ArrayList<ImageItem> images;
    private String complaintType;

    private CompositeDisposable disposables;

    ComplaintPresenterImpl(ComplaintView view, String sessionId, ApiRepository repository) {
        this.view = view;
        this.sessionId = sessionId;
        this.apiService = repository;

        // Registers this presenter with the view so that its clicks and results reach the methods
        // below.
        this.view.onValue(this);
    }

    @Override
    public void onReasonClick() {
        view.navigateToComplaintType(3);
    }

    @Override
    public void submitComplaint(String description) {
        // The checks run in a fixed order and stop at the first failure, so the user sees one
        // prompt at a time: images first, then category, then description.
        if(images.size() == 0){
            view.showMessage("请添加证据图片");
            return;
        }

        if(TextUtils.isEmpty(complaintType)){
            view.showMessage("请选择投诉分类");
            return;
        }

        if(TextUtils.isEmpty(description)){
            view.showMessage("请填写投诉信息");
            return;
        }

        final MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        builder.addFormDataPart("sid", sessionId);
        builder.addFormDataPart("title", complaintType);
        builder.addFormDataPart("desc", description);

        // Removes duplicate image paths before compression, so picks giving paths a, b, a produce
        // the list a, b and the same file is not uploaded twice.
        Observable.<List<String>>create(emitter -> {
            List<String> photosToLuban = new ArrayList<>();
            for (ImageItem item: images) {
                if(!photosToLuban.contains(item.path)){
                    photosToLuban.add(item.path);
                }
            }
            emitter.onNext(photosToLuban);
            emitter.onComplete();
        })
                .observeOn(Schedulers.newThread())
                .observeOn(Schedulers.io())
                .map(list -> {
                    // Compression runs synchronously on the io scheduler. Each resulting file
                    // becomes a part whose field name and file name are both the compressed file's
                    // name.
                    Luban.Builder compressor = Luban.with(view.getContext());
                    compressor.load(list);

                    final List<File> files = compressor.get();
                    for (File file : files) {
                        builder.addFormDataPart(file.getName(), file.getName(),
                                RequestBody.create(MediaType.parse("image/*"), file));
                    }

                    // The builder already holds sid, title and desc from above, so the built body
                    // carries the text fields first and then the images.
                    return builder.build();
                })
                .observeOn(Schedulers.io())
                .flatMap(requestBody -> apiService.addComplain(requestBody))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(new Observer<HttpResponse>() {
                    @Override
                    public void onNext(HttpResponse response) {
                        // A single server response both shows its message and closes the screen.
                        // The loading indicator is hidden later, in onComplete.
                        view.showMessage(response.message);
                        view.finishView();
                    }

                    @Override
                    public void onComplete() {
                        view.hideLoading();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // A failure anywhere in deduplication, compression or upload hides the
                        // indicator and shows a generic retry prompt, and the screen stays open.
                        t.printStackTrace();
                        view.hideLoading();
                        view.showMessage("投诉提交失败，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracking the subscription lets onResume2 cancel the upload.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onImagePreview(int position) {
        view.openImagePreview(2, images, position);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && resultCode == 1004) {          //添加图片返回
            if (data != null) {
                ArrayList<ImageItem> selectedImages = data.getParcelableArrayListExtra("extra_result_items");
                if (selectedImages != null) {
                    // Picker results are added to the list, so with one image already held and two
                    // picked, the list holds three.
                    images.addAll(selectedImages);
                    view.showSelectedImages(images);
                }
            }
        } else if (requestCode == 2 && resultCode == 1005) {  //预览图片返回
            if (data != null) {
                ArrayList<ImageItem> selectedImages = data.getParcelableArrayListExtra("extra_image_items");
                if (selectedImages != null) {
                    // The preview returns the full remaining list, so clearing first makes
                    // removals made in the preview take effect.
                    images.clear();
                    images.addAll(selectedImages);
                    view.showSelectedImages(images);
                }
            }
        } else if (requestCode == 3 && resultCode == Activity.RESULT_OK) {  //选择投诉原因
            if (data != null && data.hasExtra("extra_complaints_name")) {
                complaintType = data.getStringExtra("extra_complaints_name");
                view.showReason(complaintType);
            }
        }
    }

    @Override
    public void onAddImage() {
        // Limits the picker to what is left of three, so with two images held only one more may be
        // picked.
        view.openImageGrid(1, 3 - images.size());
    }

    @Override
    public void onPause2() {
        if(disposables == null){
            disposables = new CompositeDisposable();
        }

        if(images == null){
            images = new ArrayList<>(3);
        }
    }

    @Override
    public void onResume2() {
        // Cancels any submission still running, so its callbacks no longer reach the view.
        disposables.dispose();
    }
}
