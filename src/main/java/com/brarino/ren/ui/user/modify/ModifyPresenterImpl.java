/*
 * Presenter for editing one profile field: the int type fixed at construction picks the field (0
 * nickname, 1 tel, 2 address with map coordinates, 3 weixin) that the view shows, pre-fills, and
 * that submit validates and sends. submit builds a parameter map keyed by the stored user id,
 * sends it through ApiRepository and reports the response or error on the main thread. onPause2
 * must run before submit, because it lazily creates the CompositeDisposable that submit adds to.
 * onResume2 clears any pending request.
 */
package com.brarino.ren.ui.user.modify;

import android.text.TextUtils;

import com.brarino.ren.data.event.UserModifyEvent;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.logic.storage.prefs.UserConfig;
import com.gardevex.rxbus.RxBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ModifyPresenterImpl implements UserModifyPresenter {

    private CompositeDisposable disposables;

    private UserModifyView view;

    private String value;
    private int type;

    ModifyPresenterImpl(UserModifyView view, int type, String value) {
        this.view = view;
        this.type = type;
        this.value = value;
        // Registers itself with the view, so the view can call back into loadData and submit.
        view.setPresenter(this);
    }

    @Override
    public void loadData() {
        view.showFields(type);
        view.fillField(type, value);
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

    @Override
    public void submit(final String content, String longitude, String latitude) {
        // Capacity 5 covers the largest case, type 2, which puts four entries: id, address,
        // longtitude and latitudes.
        Map<String, String> params = new HashMap<>(5);
        params.put("id", UserConfig.INSTANCE.getUid());
        switch (type) {
            case 0:
                if (TextUtils.isEmpty(content)) {
                    view.showToast("请求输入昵称信息");
                    return;
                } else if (content.length() < 4 || content.length() > 12) {
                    view.showToast("昵称应在4-12位之间");
                    return;
                }
                params.put("nickname", content);
                break;
            case 1:
                if (TextUtils.isEmpty(content)) {
                    view.showToast("请输入联系方式");
                    return;
                }

                // Only the length is checked, so any 11-character string passes, digits or not.
                if (content.length() != 11) {
                    view.showToast("请输入正确的联系方式");
                    return;
                }
                params.put("tel", content);
                break;
            case 2:
                if (TextUtils.isEmpty(content)) {
                    view.showToast("请输入商家地址");
                    return;
                }

                // Both coordinates are required, so an address typed without a point picked on the
                // map is refused.
                if (TextUtils.isEmpty(longitude) || TextUtils.isEmpty(latitude)) {
                    view.showToast("请在地图上拾取位置信息");
                    return;
                }

                params.put("address", content);
                params.put("longtitude", longitude);
                params.put("latitudes", latitude);
                break;
            // Type 3 has no checks, so empty or null content is sent as is; any other type adds no
            // field, leaving only the id.
            case 3:

                params.put("weixin", content);
                break;
        }

        // doOnSubscribe shows loading when the request starts; the error branch hides it, while
        // success goes straight to finishWithResult.
        Disposable disposable = ApiRepository.INSTANCE.submitAuthMap(params)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .doOnSubscribe(subscription -> view.showLoading())
                .subscribe(response -> {
                    if (type == 0) {
                        //修改了用户名称, 需要单独保存
                        UserConfig.INSTANCE.setNickname(content);
                        //通知昵称改变了
                        RxBus.getInstance().post(UserModifyEvent.NICKNAME);
                    }
                    view.finishWithResult(response.message, content);
                }, throwable -> {
                    view.hideLoading();
                    view.showToast(throwable.getMessage());
                });
        // Needs the container that onPause2 creates; clearing it in onResume2 disposes a request
        // still in flight.
        disposables.add(disposable);
    }
}
