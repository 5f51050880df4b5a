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
    private static ActivityService inventoryService;
    private static BusUnionApi userService;
    private static ChainShopApi shopService;
    private static CouponActivityApi orderService;
    private static CreditAuthApi productService;
    private static IncomeApi couponService;
    private static GlobalApi memberService;
    private static MessageApi courseService;
    private static ShopApi statisticsService;
    private static LoanApi walletService;
    private static MemberApi recordService;
    private static OrderApi messageService;
    private static AccountApi qrCodeService;
    private static ShopApi2 commentService;
    private static StoreCodeApi activityService;
    private static StoreFinanceApi settingService;
    private static StoreOrderApi storeService;
    private static ApiService trainingService;

    public static ActivityService getInventoryService() {
        if (inventoryService == null) {
            inventoryService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(ActivityService.class);
        }

        return inventoryService;
    }

    public static BusUnionApi getUserService() {
        if (userService == null) {
            userService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(BusUnionApi.class);
        }

        return userService;
    }

    public static ChainShopApi getShopService() {
        if (shopService == null) {
            shopService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(ChainShopApi.class);
        }

        return shopService;
    }

    public static CouponActivityApi getOrderService() {
        if (orderService == null) {
            orderService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(CouponActivityApi.class);
        }

        return orderService;
    }

    public static CreditAuthApi getProductService() {
        if (productService == null) {
            productService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(CreditAuthApi.class);
        }

        return productService;
    }

    public static IncomeApi getCouponService() {
        if (couponService == null) {
            couponService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(IncomeApi.class);
        }

        return couponService;
    }

    public static GlobalApi getMemberService() {
        if (memberService == null) {
            memberService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(GlobalApi.class);
        }

        return memberService;
    }

    public static MessageApi getCourseService() {
        if (courseService == null) {
            courseService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(MessageApi.class);
        }

        return courseService;
    }

    public static ShopApi getStatisticsService() {
        if (statisticsService == null) {
            statisticsService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(ShopApi.class);
        }

        return statisticsService;
    }

    public static LoanApi getWalletService() {
        if (walletService == null) {
            walletService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(LoanApi.class);
        }

        return walletService;
    }

    public static MemberApi getRecordService() {
        if (recordService == null) {
            recordService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(MemberApi.class);
        }

        return recordService;
    }

    public static OrderApi getMessageService() {
        if (messageService == null) {
            messageService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(OrderApi.class);
        }

        return messageService;
    }

    public static AccountApi getQrCodeService() {
        if (qrCodeService == null) {
            qrCodeService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(AccountApi.class);
        }

        return qrCodeService;
    }

    public static ShopApi2 getCommentService() {
        if (commentService == null) {
            commentService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(ShopApi2.class);
        }

        return commentService;
    }

    public static StoreCodeApi getActivityService() {
        if (activityService == null) {
            activityService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(StoreCodeApi.class);
        }

        return activityService;
    }

    public static StoreFinanceApi getSettingService() {
        if (settingService == null) {
            settingService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(StoreFinanceApi.class);
        }

        return settingService;
    }

    public static StoreOrderApi getStoreService() {
        if (storeService == null) {
            storeService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(StoreOrderApi.class);
        }

        return storeService;
    }

    public static ApiService getTrainingService() {
        if (trainingService == null) {
            trainingService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(ApiService.class);
        }

        return trainingService;
    }
}
