package com.brarino.ren.image;

import android.util.Log;

import com.brarino.ren.data.api.alliance.ApiServices;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.upload.UploadedImage;

import e.a.s;

import g.a0;
import g.b0;
import g.f0;

import java.io.File;

public class ImageUploader {

  /**
   * The callback may be null. The upload still runs, but its result is dropped.
   */
  public static void uploadImage(File imageFile, UploadCallback callback) {
    // The fixed module value travels as its own raw part beside the file.
    f0 module = f0.create(a0.g("application/octet-stream"), "H1808C");
    f0 filePart = f0.create(a0.g("image/jpg"), imageFile);

    // The form field is "file" and the part carries the local file name.
    b0.c_2 part = b0.c_2.b("file", imageFile.getName(), filePart);

    ApiServices.getCommentService()
        .uploadImage(module, part)
        .subscribeOn(e.a.g0.a.b())
        .observeOn(io.reactivex.android.b.a.a())
        .subscribe(new s<HttpResponse<UploadedImage>>() {
          @Override
          public void onSubscribe(e.a.y.b d) {

          }

          @Override
          public void onNext(HttpResponse<UploadedImage> response) {
            Log.e("upload", "onNext: " + response.toString());

            UploadedImage result = response.data;
            // A response without data calls neither callback, so the caller may never hear back.
            if (result != null && callback != null) {
              callback.onSuccess(result.imageUrl);
            }

          }

          @Override
          public void onError(Throwable e) {
            Log.e("upload", "onError: " + e.getMessage());
            if (callback != null) {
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
