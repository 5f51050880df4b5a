/*
 * Wraps the remote calls for cash, withdrawal, payee and commission data, each built the same way
 * as getAliAntAccount. Calls that return data objects go through HttpResponseDataMapper, while the
 * two submit calls and setPayee pass the raw response through HttpResponseStatusChecker. Two list
 * methods reduce the data wrapper to its list, whereas getCashInfo keeps the whole wrapper.
 */
package com.brarino.ren.ui.user.cash;

import com.brarino.ren.data.bean.AliAntAccount;
import com.brarino.ren.data.bean.CashOrderItem;
import com.brarino.ren.data.bean.CashWithdrawalItem;
import com.brarino.ren.data.bean.CommissionInfo;
import com.brarino.ren.data.bean.GetCashWrapper;
import com.brarino.ren.data.bean.HttpResponse;
import com.brarino.ren.data.mapper.HttpResponseDataMapper;
import com.brarino.ren.data.mapper.HttpResponseStatusChecker;
import com.brarino.ren.data.api.alliance.ApiServices;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

/**
 * One shared instance. Every call goes through ApiServices.getApiService().
 */
public enum CashRepository {
    // 使用enum 来管理单例
    INSTANCE;

    /**
     * Static accessor returning the same object as CashRepository.INSTANCE, used by
     * CashReceiptsActivity.
     */
    public static CashRepository getInstance() {
        return INSTANCE;
    }

    public Observable<AliAntAccount> getAliAntAccount() {
        // Subscription and downstream work both run on Schedulers.io(); callers switch to the main
        // thread themselves. HttpResponseDataMapper unwraps the response into its data type.
        return ApiServices.getApiService().getPayee()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * HttpResponseStatusChecker keeps the HttpResponse type, so subscribers get the whole response
     * rather than unwrapped data.
     */
    public Observable<HttpResponse> submitCashWithdrawal(String account, String realName, String money) {
        return ApiServices.getApiService().submitCashWithdrawal(account, realName, money)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * The type argument is spelled out so the mapper yields a GetCashWrapper, which map then
     * reduces to its list.
     */
    public Observable<List<CashOrderItem>> getOrderCashList(int page) {
        return ApiServices.getApiService().getCashOrderList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<GetCashWrapper>())
                .map(GetCashWrapper::getList);
    }

    /**
     * Same shape as getOrderCashList, but from the withdrawal-list call.
     */
    public Observable<List<CashWithdrawalItem>> getWithdrawalList(int page) {

        return ApiServices.getApiService().getCashWithdrawalList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<GetCashWrapper>())
                .map(GetCashWrapper::getList);

    }

    /**
     * Requests page 1 of the withdrawal list and keeps the whole wrapper, whose balance fields
     * CashReceiptsFragment displays, instead of reducing it to the list.
     */
    public Observable<GetCashWrapper> getCashInfo() {
        return ApiServices.getApiService().getCashWithdrawalList(1)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Commission list for the given page, unwrapped to CommissionInfo.
     */
    public Observable<CommissionInfo> getCommissionInfo(int page) {

        return ApiServices.getApiService().getNewCommissionList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }

    /**
     * Same as getCommissionInfo, but from getIncomeCommissionList.
     */
    public Observable<CommissionInfo> getCommissionDetail(int page) {

        return ApiServices.getApiService().getIncomeCommissionList(page)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseDataMapper<>());
    }


    /**
     * The third argument is a fixed "0" forwarded to ApiServices.setPayee; the caller supplies
     * only account, name and pay password.
     */
    public Observable<HttpResponse> setPayee(String account, String realName, String payPassword) {
        return ApiServices.getApiService().setPayee(account, realName, "0", payPassword)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

    /**
     * Same parameters and pipeline as submitCashWithdrawal, but it calls the separate
     * submitWithdrawal service method.
     */
    public Observable<HttpResponse> submitWithdrawal(String account, String realName, String money) {
        return ApiServices.getApiService().submitWithdrawal(account, realName, money)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new HttpResponseStatusChecker());
    }

}
