/*
 * Gson fills imageUrl from the JSON key "img", and the getter returns it unchanged.
 */
package com.brarino.ren.data.bean.upload;

import com.google.gson.annotations.SerializedName;

/**
 * 已上传图片
 */
public class UploadedImage {

	@SerializedName("img")
	public String imageUrl;

	public String getImageUrl() {
		return imageUrl;
	}
}
