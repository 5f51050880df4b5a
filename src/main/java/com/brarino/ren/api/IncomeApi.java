/*
 * Declares Retrofit form-encoded POST endpoints for a shop's balance, withdrawals, income records,
 * order earnings and customer lists. Each Amount/ call, and Income/money_record_lists, carries
 * sid, member_id and token as explicit form fields; the other Income/ and income/ calls carry no
 * token. List calls page by page and size and decode into PageWrapper around the item type.
 * Single-object calls return the typed payload inside HttpResponse.
 */
package com.brarino.ren.api;

import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.bean.customer.CustomConsumeItem;
import com.brarino.ren.data.bean.customer.CustomInviteItem;
import com.brarino.ren.data.bean.customer.CustomListItem;
import com.brarino.ren.data.bean.customer.IncomeCustomCount;
import com.brarino.ren.data.bean.customer.IncomeCustomTrendsItem;
import com.brarino.ren.data.bean.customer.MemberInfo;
import com.brarino.ren.data.bean.customer.MoneyRecordList;
import com.brarino.ren.data.bean.customer.PageWrapper;
import com.brarino.ren.data.bean.income.AmountIndex;
import com.brarino.ren.data.bean.income.AmountMyMoney;
import com.brarino.ren.data.bean.income.EarningsAnalysis;
import com.brarino.ren.data.bean.income.IncomeOrderList;
import com.brarino.ren.data.bean.income.IncomeRecordItem;
import com.brarino.ren.data.bean.income.OrderIncomeCount;
import com.brarino.ren.data.bean.income.WaitIncomeItem;
import com.brarino.ren.data.bean.income.WithdrawalLogItem;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface IncomeApi {

    /**
     * expiry_time is passed as a String, so the date text is sent exactly as the caller formats
     * it; no conversion happens here.
     */
    @FormUrlEncoded @POST("Income/set_indate")
    io.reactivex.Observable<HttpResponse> setIndate(@Field("sid") String sid, @Field("member_id") String member_id, @Field("expiry_time") String expiry_time);

    /**
     * page and size go out as decimal text, so page 3 with size 20 sends page=3&size=20. The same
     * pair drives every PageWrapper call in this interface.
     */
    @FormUrlEncoded
    @POST("Amount/tixian_log")
    io.reactivex.Observable<HttpResponse<PageWrapper<WithdrawalLogItem>>> fetchWithdrawalLog(@Field("sid") String sid, @Field("member_id") String member_id,
                                                                              @Field("token") String token, @Field("page") int page,
                                                                              @Field("size") int size);

    /**
     * Same paging as the log above, plus a type field sent as given; a null type is left out of
     * the body.
     */
    @FormUrlEncoded
    @POST("Amount/income_and_expenditure_lists")
    io.reactivex.Observable<HttpResponse<PageWrapper<IncomeRecordItem>>> fetchIncomeRecords(@Field("sid") String sid, @Field("member_id") String member_id,
                                                                             @Field("token") String token, @Field("page") int page,
                                                                             @Field("size") int size, @Field("type") String type);

    @FormUrlEncoded
    @POST("Amount/wait_income_lists")
    io.reactivex.Observable<HttpResponse<PageWrapper<WaitIncomeItem>>> fetchWaitIncomeList(@Field("sid") String sid, @Field("member_id") String member_id,
                                                                            @Field("token") String token, @Field("page") int page,
                                                                            @Field("size") int size);


    /**
     * Takes sid without member_id or token. Retrofit drops a null keyword from the form instead of
     * sending it empty.
     */
    @FormUrlEncoded
    @POST("income/custom_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<CustomListItem>>> fetchCustomList(@Field("sid") String sid, @Field("keyword") String keyword, @Field("page") int page,
                                                                        @Field("size") int size);

    /**
     * amount is a String, so text such as 100.50 is sent unchanged, with no rounding or number
     * formatting on this side.
     */
    @FormUrlEncoded
    @POST("Amount/tixian_action")
    io.reactivex.Observable<HttpResponse> requestWithdrawal(@Field("sid") String sid, @Field("member_id") String member_id,
                                             @Field("token") String token, @Field("amount") String amount);

    @FormUrlEncoded
    @POST("Income/money_record_lists")
    io.reactivex.Observable<HttpResponse<PageWrapper<MoneyRecordList>>> fetchMoneyRecords(@Field("sid") String sid, @Field("member_id") String member_id,
                                                                            @Field("token") String token, @Field("page") int page,
                                                                            @Field("size") int size);

    /**
     * Scoped by member_id alone; it is the only call here that sends neither sid nor token.
     */
    @FormUrlEncoded
    @POST("Income/custom_detail")
    io.reactivex.Observable<HttpResponse<MemberInfo>> fetchCustomDetail(@Field("member_id") String member_id);


    /**
     * Path case is sent as written: income/ here and Income/ above are distinct strings to the
     * HTTP layer and must each match the server's routes.
     */
    @FormUrlEncoded
    @POST("income/order_income_count")
    io.reactivex.Observable<HttpResponse<OrderIncomeCount>> fetchOrderIncomeCount(@Field("sid") String sid, @Field("date_start") String date_start, @Field("date_end") String date_end);


    @FormUrlEncoded
    @POST("income/order_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<IncomeOrderList>>> fetchIncomeOrders(@Field("sid") String sid, @Field("order_type") String order_type,
                                                                           @Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("income/custom_count")
    io.reactivex.Observable<HttpResponse<IncomeCustomCount>> fetchCustomCount(@Field("sid") String sid);

    @FormUrlEncoded
    @POST("income/custom_trends")
    io.reactivex.Observable<HttpResponse<PageWrapper<IncomeCustomTrendsItem>>> fetchCustomTrends(@Field("sid") String sid, @Field("member_id") String member_id,
                                                                                  @Field("page") int page, @Field("size") int size);

    @FormUrlEncoded
    @POST("Amount/my_money")
    io.reactivex.Observable<HttpResponse<AmountMyMoney>> fetchMyMoney(@Field("sid") String sid, @Field("member_id") String member_id,
                                                       @Field("token") String token);


    @FormUrlEncoded
    @POST("Amount/amount_index")
    io.reactivex.Observable<HttpResponse<AmountIndex>> fetchAmountIndex(@Field("sid") String sid, @Field("member_id") String member_id,
                                                         @Field("token") String token);


    @FormUrlEncoded
    @POST("income/custom_consume_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<CustomConsumeItem>>> fetchCustomConsumeList(@Field("sid") String sid, @Field("member_id") String member_id,
                                                                                  @Field("page") int page, @Field("size") int size);

    /**
     * Takes the same sid and date_start/date_end range as fetchOrderIncomeCount, but decodes into
     * EarningsAnalysis instead of OrderIncomeCount.
     */
    @FormUrlEncoded
    @POST("income/order_income_analysis")
    io.reactivex.Observable<HttpResponse<EarningsAnalysis>> fetchEarningsAnalysis(@Field("sid") String sid, @Field("date_start") String date_start,
                                                                   @Field("date_end") String date_end);


    @FormUrlEncoded
    @POST("income/custom_invite_list")
    io.reactivex.Observable<HttpResponse<PageWrapper<CustomInviteItem>>> fetchCustomInviteList(@Field("sid") String sid, @Field("member_id") String member_id,
                                                                                @Field("page") int page, @Field("size") int size);
}
