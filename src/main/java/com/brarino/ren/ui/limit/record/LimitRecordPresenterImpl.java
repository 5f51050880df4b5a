/*
 * Loads limit record pages and turns each page into header and record rows for the view. page
 * holds the last requested page number. months remembers each month that already has a header
 * since the last refresh, so headers are not repeated across pages. Requests are held in a
 * CompositeDisposable that exists only after onPause2 and is cleared by onResume2.
 */
package com.brarino.ren.ui.limit.record;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.bean.LimitRecordItem;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 额度记录 PresenterImpl
 * </p>
 */
public class LimitRecordPresenterImpl implements LimitRecordPresenter {

    private LimitRecordView view;

    private int page;
    private List<String> months = new ArrayList<>();

    private CompositeDisposable disposables;

    LimitRecordPresenterImpl(LimitRecordView view) {
        this.view = view;
        this.view.onValue(this);
    }

    @Override
    public void loadRecords(boolean refresh) {
        if (refresh) {
            page = 1;

            months.clear();
        } else {
            page += 1;
        }

        Disposable disposable = ApiRepository.getInstance()
                .fetchLimitRecords(page)
                .map(list -> {
                    List<LimitRecordItem> data = new ArrayList<>();

                    // 每个月份首次出现时插入一条标题
                    for (LimitRecordItem record : list) {
                        String month = record.getMonth();
                        // A header row is added the first time a month appears. For example,
                        // months A, A, B on page 1 give header A, two A rows, header B and one B
                        // row; a page 2 that starts with B adds no new B header.
                        if (!months.contains(month)) {
                            months.add(month);
                            data.add(LimitRecordItem.createTitle(month));
                        }

                        // A row whose buyer id differs from the logged-in uid is marked as seller,
                        // which picks the earnings badge in the adapter.
                        record.setSeller(!record.getBuyerId().equals(UserConfig.INSTANCE.getUid()));
                        record.initCustomData();

                        data.add(record);
                    }

                    // The subscriber compares this list's size with 10, header rows included. For
                    // example, 9 records plus 1 header give 10, which passes false.
                    return data;
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> view.showRecords(refresh, data, data.size() < 10),
                        throwable -> {
                            if (!refresh) {
                                // A failed load-more moves page back, so the next attempt asks for
                                // the same page again. For example, if page 3 fails, page returns
                                // to 2 and the next load-more requests 3.
                                page -= 1;
                            }
                            Logger.error(throwable);
                            view.showError();
                        });

        disposables.add(disposable);
    }

    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onResume2() {
        disposables.clear();
    }
}
