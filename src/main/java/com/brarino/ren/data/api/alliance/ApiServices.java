/*
 * Hands out lazily created Retrofit proxies, one static field per API interface, each bound to one
 * of two fixed base URLs. Each getter asks ApiClient for the Retrofit of its URL and caches the
 * proxy on first use. Interfaces on the same URL therefore share one Retrofit and one
 * OkHttpClient. The getters are not synchronized, so concurrent first calls may each create a
 * proxy and the last assignment is kept. Both proxies come from the same cached Retrofit.
 */
package com.brarino.ren.data.api.alliance;

import com.brarino.ren.api.AccountApi;
import com.brarino.ren.api.ActivityService;
import com.brarino.ren.api.ApiService;
import com.brarino.ren.api.BusUnionApi;
import com.brarino.ren.api.ChainShopApi;
import com.brarino.ren.api.CouponActivityApi;
import com.brarino.ren.api.CreditAuthApi;
import com.brarino.ren.api.GlobalApi;
import com.brarino.ren.api.IncomeApi;
import com.brarino.ren.api.LoanApi;
import com.brarino.ren.api.MemberApi;
import com.brarino.ren.api.MessageApi;
import com.brarino.ren.api.OrderApi;
import com.brarino.ren.api.ShopApi;
import com.brarino.ren.api.ShopApi2;
import com.brarino.ren.api.StoreCodeApi;
import com.brarino.ren.api.StoreFinanceApi;
import com.brarino.ren.api.StoreOrderApi;

public class ApiServices {
    /**
     * Each field stays null until its getter runs for the first time.
     */
    private static ActivityService activityService;
    private static BusUnionApi busUnionApi;
    private static ChainShopApi chainShopApi;
    private static CouponActivityApi couponActivityApi;
    private static CreditAuthApi creditAuthApi;
    private static IncomeApi incomeApi;
    private static GlobalApi globalApi;
    private static MessageApi messageApi;
    private static ShopApi shopApi;
    private static LoanApi loanApi;
    private static MemberApi memberApi;
    private static OrderApi orderApi;
    private static AccountApi accountApi;
    private static ShopApi2 shopApi2;
    private static StoreCodeApi storeCodeApi;
    private static StoreFinanceApi storeFinanceApi;
    private static StoreOrderApi storeOrderApi;
    private static ApiService apiService;

    public static ActivityService getActivityService() {
        if (activityService == null) {
            activityService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(ActivityService.class);
        }

        return activityService;
    }

    /**
     * Shares the api.php Retrofit with the activity proxy.
     */
    public static BusUnionApi getBusUnionApi() {
        if (busUnionApi == null) {
            busUnionApi = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(BusUnionApi.class);
        }

        return busUnionApi;
    }

    /**
     * Bound to port 9988 of the other server; relative paths go directly under its root.
     */
    public static ChainShopApi getChainShopApi() {
        if (chainShopApi == null) {
            chainShopApi = ApiClient.INSTANCE.retrofit("https://server-a.example:9988/").create(ChainShopApi.class);
        }

        return chainShopApi;
    }

    /**
     * api.php base, same Retrofit as getActivityService.
     */
    public static CouponActivityApi getCouponActivityApi() {
        if (couponActivityApi == null) {
            couponActivityApi = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(CouponActivityApi.class);
        }

        return couponActivityApi;
    }

    /**
     * Port-9988 base.
     */
    public static CreditAuthApi getCreditAuthApi() {
        if (creditAuthApi == null) {
            creditAuthApi = ApiClient.INSTANCE.retrofit("https://server-a.example:9988/").create(CreditAuthApi.class);
        }

        return creditAuthApi;
    }

    /**
     * api.php base.
     */
    public static IncomeApi getIncomeApi() {
        if (incomeApi == null) {
            incomeApi = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(IncomeApi.class);
        }

        return incomeApi;
    }

    /**
     * Port-9988 base; all interfaces on this URL share one OkHttpClient and its interceptors.
     */
    public static GlobalApi getGlobalApi() {
        if (globalApi == null) {
            globalApi = ApiClient.INSTANCE.retrofit("https://server-a.example:9988/").create(GlobalApi.class);
        }

        return globalApi;
    }

    /**
     * Port-9988 base.
     */
    public static MessageApi getMessageApi() {
        if (messageApi == null) {
            messageApi = ApiClient.INSTANCE.retrofit("https://server-a.example:9988/").create(MessageApi.class);
        }

        return messageApi;
    }

    /**
     * Port-9988 base, shared with ShopApi2.
     */
    public static ShopApi getShopApi() {
        if (shopApi == null) {
            shopApi = ApiClient.INSTANCE.retrofit("https://server-a.example:9988/").create(ShopApi.class);
        }

        return shopApi;
    }

    /**
     * Port-9988 base.
     */
    public static LoanApi getLoanApi() {
        if (loanApi == null) {
            loanApi = ApiClient.INSTANCE.retrofit("https://server-a.example:9988/").create(LoanApi.class);
        }

        return loanApi;
    }

    /**
     * api.php base.
     */
    public static MemberApi getMemberApi() {
        if (memberApi == null) {
            memberApi = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(MemberApi.class);
        }

        return memberApi;
    }

    /**
     * Port-9988 base.
     */
    public static OrderApi getOrderApi() {
        if (orderApi == null) {
            orderApi = ApiClient.INSTANCE.retrofit("https://server-a.example:9988/").create(OrderApi.class);
        }

        return orderApi;
    }

    /**
     * Port-9988 base.
     */
    public static AccountApi getAccountApi() {
        if (accountApi == null) {
            accountApi = ApiClient.INSTANCE.retrofit("https://server-a.example:9988/").create(AccountApi.class);
        }

        return accountApi;
    }

    /**
     * Same base and Retrofit as getShopApi, but a separate proxy and field.
     */
    public static ShopApi2 getShopApi2() {
        if (shopApi2 == null) {
            shopApi2 = ApiClient.INSTANCE.retrofit("https://server-a.example:9988/").create(ShopApi2.class);
        }

        return shopApi2;
    }

    /**
     * api.php base.
     */
    public static StoreCodeApi getStoreCodeApi() {
        if (storeCodeApi == null) {
            storeCodeApi = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(StoreCodeApi.class);
        }

        return storeCodeApi;
    }

    /**
     * api.php base.
     */
    public static StoreFinanceApi getStoreFinanceApi() {
        if (storeFinanceApi == null) {
            storeFinanceApi = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(StoreFinanceApi.class);
        }

        return storeFinanceApi;
    }

    /**
     * api.php base.
     */
    public static StoreOrderApi getStoreOrderApi() {
        if (storeOrderApi == null) {
            storeOrderApi = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(StoreOrderApi.class);
        }

        return storeOrderApi;
    }

    /**
     * Port-9988 base.
     */
    public static ApiService getApiService() {
        if (apiService == null) {
            apiService = ApiClient.INSTANCE.retrofit("https://server-a.example:9988/").create(ApiService.class);
        }

        return apiService;
    }
}
