/*
 * Declares two Retrofit form POSTs for a store's pay code. getStoreCode sends the store id as the
 * scene field alongside page, and editStoreCode saves a code URL as applet_code for shop_id.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.StoreGetPayCode;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface StoreCodeApi {

    /**
     * 获取支付code
     */
    @FormUrlEncoded
    @POST("store/get_store_code")
    io.reactivex.Observable<HttpResponse<StoreGetPayCode>> getStoreCode(@Field("page") String page,@Field("scene")String storeId);

    /**
     * 编辑支付code
     */
    @FormUrlEncoded
    @POST("store/edit_store_code")
    io.reactivex.Observable<HttpResponse<String>> editStoreCode(@Field("shop_id") String storeId,@Field("applet_code")String url);
}
