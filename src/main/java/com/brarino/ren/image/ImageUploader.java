/*
 * Uploads one image file as a multipart request and reports the resulting image URL, or the error,
 * through a callback. The request carries a fixed module field beside the file part. The network
 * call runs on the IO scheduler, and results are observed on Android's main thread, so callbacks
 * may touch views.
 */
package com.brarino.ren.image;

import android.util.Log;

import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.upload.UploadedImage;

import io.reactivex.Observer;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;

public class ImageUploader {

  public static void uploadImage(File imageFile, UploadCallback callback) {
    // The module part carries a fixed value, sent as an octet-stream body.
    RequestBody module = RequestBody.create(MediaType.parse("application/octet-stream"), "H1808C");
    RequestBody filePart = RequestBody.create(MediaType.parse("image/jpg"), imageFile);

    // The server receives the file under the form field "file", with the file's own name.
    MultipartBody.Part part = MultipartBody.Part.createFormData("file", imageFile.getName(), filePart);

    ApiServices.getShopApi2()
        .uploadPictureMultipart(module, part)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
        .subscribe(new Observer<HttpResponse<UploadedImage>>() {
          @Override
          public void onSubscribe(io.reactivex.disposables.Disposable d) {

          }

          @Override
          public void onNext(HttpResponse<UploadedImage> response) {
            Log.e("upload", "onNext: " + response.toString());

            // A response with no data calls neither callback, so the caller hears nothing for that
            // upload.
            UploadedImage result = response.data;
            if (result != null && callback != null) {
              callback.onSuccess(result.imageUrl);
            }

          }

          @Override
          public void onError(Throwable e) {
            Log.e("upload", "onError: " + e.getMessage());
            if (callback != null) {
              // Network and parse failures arrive here; a null callback is skipped.
              callback.onFailure(e);
            }
          }

          @Override
          public void onComplete() {

          }
        });
  }


  public interface UploadCallback {

    void onSuccess(String imageUrl);

    void onFailure(Throwable error);

  }
}
