/*
 * Declares Retrofit POST endpoints for opening credit, conker identity and sync calls, bond
 * handling, bills, repayment, contracts and child accounts. Calls with arguments are form-encoded.
 * Argument-free ones omit @FormUrlEncoded, since Retrofit requires at least one @Field for it.
 * Paging differs by endpoint: the shop/ and opencreditlist calls use page, while the bond, bill
 * and conker-deal lists use offset and limit and decode a bare List.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.CashRepay;
import com.brarino.ren.data.bean.GetLimitRecord;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.LoanRecordList;
import com.brarino.ren.data.bean.SearchSubAccount;
import com.brarino.ren.data.bean.ShopBarterLimit;
import com.brarino.ren.data.bean.ShopRepayList;
import com.brarino.ren.data.bean.ShopShowContact;
import com.brarino.ren.data.bean.SubAccountBill;
import com.brarino.ren.data.bean.SubAccountList;
import com.brarino.ren.data.bean.WechatCake;
import com.brarino.ren.data.bean.bill.BillItem;
import com.brarino.ren.data.bean.conker.GoToIbdConker;
import com.brarino.ren.data.bean.limit.BillPageInfo;
import com.brarino.ren.data.bean.limit.ConkerDealItem;
import com.brarino.ren.data.bean.limit.ConkerUserInfo;
import com.brarino.ren.data.bean.limit.LoanMarginInfo;
import com.brarino.ren.data.bean.limit.LoanMarginItem;
import com.brarino.ren.data.bean.limit.LoanRecordItem;

import okhttp3.ResponseBody;

import java.util.List;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface LoanApi {

    @POST("api202005/opencrediting")
    io.reactivex.Observable<HttpResponse<LoanRecordItem>> fetchOpeningCreditItem();

    @FormUrlEncoded
    @POST("api202005/opencreditlist")
    io.reactivex.Observable<HttpResponse<LoanRecordList>> fetchOpenCreditList(@Field("page") int page);

    /**
     * Returns the raw OkHttp ResponseBody instead of an HttpResponse, so the caller reads the
     * bytes itself and must close the body. createOpenCreditWx posts the same ocid and decodes
     * into WechatCake.
     */
    @FormUrlEncoded
    @POST("api202005/createcashopencredit")
    io.reactivex.Observable<ResponseBody> createOpenCredit(@Field("ocid") String ocid);


    @FormUrlEncoded
    @POST("api202005/createcashopencreditwx")
    io.reactivex.Observable<HttpResponse<WechatCake>> createOpenCreditWx(@Field("ocid") String ocid);


    @FormUrlEncoded
    @POST("api202005/applyopencredit")
    io.reactivex.Observable<HttpResponse> applyOpenCredit(@Field("money") String money);



    /**
     * A leading slash makes Retrofit resolve the path from the host root, replacing any path in
     * the base URL. api202005/... without the slash is appended to the base URL's path instead.
     * The two forms reach the same place only when the base URL has no path of its own.
     */
    @FormUrlEncoded
    @POST("/api/sendMessagenewforconker")
    io.reactivex.Observable<HttpResponse> sendConkerMessage(@Field("phone") String phone);

    /**
     * Takes the same phone that sendConkerMessage posts, together with code and the name, cardid
     * and bankcard fields.
     */
    @FormUrlEncoded
    @POST("/api202005/conkerpersonrealnew")
    io.reactivex.Observable<HttpResponse> submitConkerRealName(@Field("phone") String phone, @Field("code") String code,
                                                @Field("name") String name, @Field("cardid") String cardid,
                                                @Field("bankcard") String bankcard);

    @FormUrlEncoded
    @POST("/api202005/conkersynchro")
    io.reactivex.Observable<HttpResponse> syncConker(@Field("did") String did);

    @FormUrlEncoded
    @POST("/api202005/conkersynchrotocheck")
    io.reactivex.Observable<HttpResponse> syncConkerToCheck(@Field("totalfee") String totalfee);

    @POST("/api202005/gotoyidian ")
    io.reactivex.Observable<HttpResponse<GoToIbdConker>> fetchGotoIdianConker();

    @POST("api202005/conkeruserinfo")
    io.reactivex.Observable<HttpResponse<ConkerUserInfo>> fetchConkerUserInfo();

    /**
     * offset and limit go out as decimal text, for example offset=20&limit=10. The response is a
     * bare List with no page wrapper or total count.
     */
    @FormUrlEncoded
    @POST("/api202005/conkerdeallist")
    io.reactivex.Observable<HttpResponse<List<ConkerDealItem>>> fetchConkerDeals(@Field("type") String type, @Field("offset") int offset,
                                                                  @Field("limit") int limit);

    @POST("/api202005/bondinfo")
    io.reactivex.Observable<HttpResponse<LoanMarginInfo>> fetchBondInfo();

    /**
     * money and the payee fields are Strings sent exactly as given; nothing here validates or
     * formats them.
     */
    @FormUrlEncoded
    @POST("api202005/bondwithdrawals")
    io.reactivex.Observable<HttpResponse> withdrawBond(@Field("money") String money, @Field("payeeaccount") String payeeaccount,
                                                  @Field("payeerealname") String payeerealname);


    @FormUrlEncoded
    @POST("/api202005/bondlist")
    io.reactivex.Observable<HttpResponse<List<LoanMarginItem>>> fetchBondList(@Field("offset") int offset, @Field("limit") int limit);


    @POST("/api202005/billpageinfo")
    io.reactivex.Observable<HttpResponse<BillPageInfo>> fetchBillPageInfo();


    @FormUrlEncoded
    @POST("/api202005/bills")
    io.reactivex.Observable<HttpResponse<List<BillItem>>> fetchBills(@Field("offset") int offset, @Field("limit") int limit);


    @FormUrlEncoded
    @POST("/api202005/conkerbackflow")
    io.reactivex.Observable<HttpResponse> conkerBackflow(@Field("totalfee") String totalfee);


    @POST("/api202005/conkeropposidebind")
    io.reactivex.Observable<HttpResponse> bindConkerOpposite();


    @FormUrlEncoded
    @POST("shop/getyihuolimit")
    io.reactivex.Observable<HttpResponse<ShopBarterLimit>> fetchShopBarterLimit(@Field("page") int page);

    @FormUrlEncoded
    @POST("shop/cashrepaymoney")
    io.reactivex.Observable<HttpResponse<CashRepay>> repayCash(@Field("money") String money);


    @POST("shop/showcontract")
    io.reactivex.Observable<HttpResponse<ShopShowContact>> fetchShowContract();


    @POST("shop/applysigntmpl")
    io.reactivex.Observable<HttpResponse> applySignTemplate();


    @FormUrlEncoded
    @POST("shop/getyihuolist")
    io.reactivex.Observable<HttpResponse<GetLimitRecord>> fetchShopLimitRecords(@Field("page") int page);

    @FormUrlEncoded
    @POST("shop/getyihuochild")
    io.reactivex.Observable<HttpResponse<SubAccountList>> fetchSubAccounts(@Field("page") int page);

    /**
     * The uid parameter is sent under the key childuid, the same key that addChildAccount and
     * editChildAccount use.
     */
    @FormUrlEncoded
    @POST("shop/getyihuochildlist")
    io.reactivex.Observable<HttpResponse<SubAccountBill>> fetchSubAccountBills(@Field("childuid") String uid, @Field("page") int page);


    @FormUrlEncoded
    @POST("shop/searchphone")
    io.reactivex.Observable<HttpResponse<SearchSubAccount>> searchSubAccountByPhone(@Field("phone") String phone);


    /**
     * The path begins with pshop/, not shop/ like its neighbours, and is sent as written.
     */
    @FormUrlEncoded @POST("pshop/repaylist")
    io.reactivex.Observable<HttpResponse<ShopRepayList>> fetchRepayList(@Field("page") int page);


    /**
     * limit here is a String form field, unrelated to the int limit used for offset paging above.
     */
    @FormUrlEncoded
    @POST("shop/addchild")
    io.reactivex.Observable<HttpResponse> addChildAccount(@Field("childuid") String uid,@Field("limit") String limit, @Field("paypass") String paypass);


    @FormUrlEncoded
    @POST("shop/editchild")
    io.reactivex.Observable<HttpResponse> editChildAccount(@Field("childuid") String childUid,@Field("status") String status, @Field("paypass") String paypass);

}
