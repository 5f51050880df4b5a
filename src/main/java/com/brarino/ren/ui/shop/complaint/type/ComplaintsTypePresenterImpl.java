/*
 * Builds a fixed list of three categories on first use, hands it to the view, and on a tap
 * finishes the screen with the chosen entry.
 */
package com.brarino.ren.ui.shop.complaint.type;

import android.text.TextUtils;

import com.aldetor.common.util.ListUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsTypePresenterImpl implements ComplaintsTypePresenter {

    private ComplaintsTypeView view;

    private List<String> types;

    private CompositeDisposable disposables;

    ComplaintsTypePresenterImpl(ComplaintsTypeView view){
        this.view = view;
        this.view.onValue(this);
    }

    @Override
    public void loadTypes() {
        view.showTypes(types);
    }

    @Override
    public void selectType(int position) {
        // If the lookup gives null or empty text, the screen stays open. With the defaults,
        // position 2 returns the third entry.
        String type = ListUtils.safeGet(types, position);
        if(TextUtils.isEmpty(type)){
            return;
        }

        view.finishWithResult(type);
    }

    @Override
    public void onPause2() {
        if(disposables == null){
            disposables = new CompositeDisposable();
        }

        if(types == null){
            types = new ArrayList<>();
            types.add("价格虚高");
            types.add("商家不BOSS卖");
            types.add("其他原因");
        }
    }

    @Override
    public void onResume2() {
        // clear cancels the pending work but keeps the composite usable for later additions, which
        // dispose would not.
        disposables.clear();
    }
}
