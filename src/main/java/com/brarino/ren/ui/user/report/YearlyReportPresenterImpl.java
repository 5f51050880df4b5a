/*
 * Builds the keyed report URL from the stored user data and device id, and forwards share requests
 * to the view. The view and presenter link to each other in the constructor. subscribe creates the
 * subscription container and user settings on first use, and loadReport and onSubscribe need both.
 */
package com.brarino.ren.ui.user.report;

import android.util.Base64;

import com.aldetor.common.util.DeviceUtils;
import com.aldetor.common.util.HashUtils;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class YearlyReportPresenterImpl implements YearlyReportPresenter {

    private UserConfig shopRepository;

    private YearlyReportView view;

    private CompositeDisposable disposables;

    YearlyReportPresenterImpl(YearlyReportView view) {
        // onValue hands this presenter back to the view, so the caller does not have to keep a
        // reference.
        this.view = view;

        // set the value
        view.onValue(this);
    }

    private String buildReportUrl() {
        // Joins phone, uid, the literal "/A/", the device id, a slash and the token, in that
        // order.
        String sourceStr = shopRepository.getPhone() + shopRepository.getUid() + "/A/" + DeviceUtils.getDeviceId() + "/" + shopRepository.getToken();
        String secretKey = HashUtils.hash("REPORT_SALT");
        // The first Base64 pass uses DEFAULT, which inserts line breaks. The hash of a fixed salt
        // is then appended, and the result is encoded again with NO_WRAP so the final key has no
        // line breaks.
        byte[] byteArray = (Base64.encodeToString(sourceStr.getBytes(), Base64.DEFAULT) + secretKey).getBytes();
        String key = Base64.encodeToString(byteArray, Base64.NO_WRAP);
        return "https://www.report-host.example/report/?key=" + key + "&year=0";
    }

    public void share() {
        view.shareReport();
    }

    @Override
    public void loadReport() {
        String url = buildReportUrl();
        view.showUrl(url);
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposables.add(d);
    }

    @Override
    public void subscribe() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }

        if (shopRepository == null){
            shopRepository = UserConfig.INSTANCE;
        }
    }

    @Override
    public void unsubscribe() {
        // clear disposes the current subscriptions but leaves the container usable, so it can be
        // reused after a later subscribe.
        disposables.clear();
    }
}
