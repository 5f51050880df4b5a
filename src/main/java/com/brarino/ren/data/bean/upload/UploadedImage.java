package com.brarino.ren.data.bean.upload;

import d.e.a.x.c_2;

/**
 * 已上传图片
 */
public class UploadedImage {

	@c_2("img")
	public String imageUrl;

	/**
	 * imageUrl is public, so it can also be read or changed directly.
	 */
	public String getImageUrl() {
		return imageUrl;
	}
}
