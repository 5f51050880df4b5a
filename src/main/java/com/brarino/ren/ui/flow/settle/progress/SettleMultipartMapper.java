/*
 * Turns a map of submit parameters into multipart form parts. When applied as an RxJava mapping
 * function, it walks every entry of the map, adds String values as plain form fields and File
 * values as image parts after compressing them with Luban, then hands the same builder back.
 * Instances come only from the nested Builder, which takes the Context the compressor needs and
 * the parameter map. setParams must be called before apply, because the loop reads the map without
 * a null check.
 */
package com.brarino.ren.ui.flow.settle.progress;

import android.content.Context;

import io.reactivex.functions.Function;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.List;
import java.util.Map;

import top.zibin.luban.Luban;

public class SettleMultipartMapper implements Function<MultipartBody.Builder, MultipartBody.Builder> {

    private Context context;
    private Map<String, Object> params;

    @Override
    public MultipartBody.Builder apply(MultipartBody.Builder builder) throws Exception {
        appendParts(builder);
        return builder;
    }

    /**
     * Values that are neither String nor File, including null, add no part at all.
     */
    public MultipartBody.Builder appendParts(MultipartBody.Builder builder) throws Exception {
        for (String key : params.keySet()) {
            Object value = params.get(key);
            if (value instanceof String) {
                builder.addFormDataPart(key, (String) value);
            } else if (value instanceof File) {
                // Compress the image before attaching it as a form part
                Luban.Builder compressorBuilder = Luban.with(context);
                compressorBuilder.load((File) value);

                // get() produces the compressed files on the calling thread. Only the first one is
                // sent, since exactly one file was loaded above.
                List<File> compressedLicenseFiles = compressorBuilder.get();
                File photoFile = compressedLicenseFiles.get(0);

                builder.addFormDataPart(key, photoFile.getName(), RequestBody.create(MediaType.parse("image/*"), photoFile));
            }
        }
        return builder;
    }

    private SettleMultipartMapper(Builder builder) {
        this.context = builder.context;
        this.params = builder.params;
    }

    public static class Builder {
        private Context context;
        private Map<String, Object> params;


        public Builder(Context context) {
            this.context = context;
        }

        public SettleMultipartMapper build() {
            return new SettleMultipartMapper(this);
        }

        public Builder setParams(Map<String, Object> parameter) {
            this.params = parameter;
            return this;
        }
    }
}
