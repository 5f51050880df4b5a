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
    private static ShopApi inventoryService;
    private static ShopApi2 userService;
    private static StoreCodeApi shopService;
    private static ApiService orderService;
    private static MessageApi productService;
    private static LoanApi couponService;
    private static OrderApi memberService;
    private static StoreOrderApi courseService;
    private static AccountApi statisticsService;
    private static GlobalApi walletService;
    private static ChainShopApi recordService;
    private static CreditAuthApi messageService;
    private static StoreFinanceApi qrCodeService;
    private static MemberApi commentService;
    private static ActivityService activityService;
    private static IncomeApi settingService;
    private static CouponActivityApi storeService;
    private static BusUnionApi trainingService;

    public static ActivityService getInventoryService() {
        if (activityService == null) {
            activityService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(ActivityService.class);
        }

        return activityService;
    }

    public static BusUnionApi getUserService() {
        if (trainingService == null) {
            trainingService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(BusUnionApi.class);
        }

        return trainingService;
    }

    public static ChainShopApi getShopService() {
        if (recordService == null) {
            recordService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(ChainShopApi.class);
        }

        return recordService;
    }

    public static CouponActivityApi getOrderService() {
        if (storeService == null) {
            storeService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(CouponActivityApi.class);
        }

        return storeService;
    }

    public static CreditAuthApi getProductService() {
        if (messageService == null) {
            messageService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(CreditAuthApi.class);
        }

        return messageService;
    }

    public static IncomeApi getCouponService() {
        if (settingService == null) {
            settingService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(IncomeApi.class);
        }

        return settingService;
    }

    public static GlobalApi getMemberService() {
        if (walletService == null) {
            walletService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(GlobalApi.class);
        }

        return walletService;
    }

    public static MessageApi getCourseService() {
        if (productService == null) {
            productService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(MessageApi.class);
        }

        return productService;
    }

    public static ShopApi getStatisticsService() {
        if (inventoryService == null) {
            inventoryService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(ShopApi.class);
        }

        return inventoryService;
    }

    public static LoanApi getWalletService() {
        if (couponService == null) {
            couponService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(LoanApi.class);
        }

        return couponService;
    }

    public static MemberApi getRecordService() {
        if (commentService == null) {
            commentService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(MemberApi.class);
        }

        return commentService;
    }

    public static OrderApi getMessageService() {
        if (memberService == null) {
            memberService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(OrderApi.class);
        }

        return memberService;
    }

    public static AccountApi getQrCodeService() {
        if (statisticsService == null) {
            statisticsService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(AccountApi.class);
        }

        return statisticsService;
    }

    public static ShopApi2 getCommentService() {
        if (userService == null) {
            userService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(ShopApi2.class);
        }

        return userService;
    }

    public static StoreCodeApi getActivityService() {
        if (shopService == null) {
            shopService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(StoreCodeApi.class);
        }

        return shopService;
    }

    public static StoreFinanceApi getSettingService() {
        if (qrCodeService == null) {
            qrCodeService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(StoreFinanceApi.class);
        }

        return qrCodeService;
    }

    public static StoreOrderApi getStoreService() {
        if (courseService == null) {
            courseService = ApiClient.INSTANCE.retrofit("https://server-b.example/api.php/").create(StoreOrderApi.class);
        }

        return courseService;
    }

    public static ApiService getTrainingService() {
        if (orderService == null) {
            orderService = ApiClient.INSTANCE.retrofit("http://server-a.example:9988/").create(ApiService.class);
        }

        return orderService;
    }
}
