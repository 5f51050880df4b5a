/*
 * Edits one user detail chosen by a numeric type. showFields hides the other field rows, fillField
 * puts in the current value, and clickSubmit sends the edited value through the presenter. The
 * presenter arrives through setPresenter; it is subscribed in onStart and unsubscribed in
 * onDestroyView. For the address type, a map picker fills in the coordinates and address once
 * location permission is granted. finishWithResult hands the new value back to the calling screen
 * as an activity result.
 */
package com.brarino.ren.ui.user.modify;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseLoadingFragment;
import com.brarino.ren.location.location.LocationMapActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class UserModifyFragment extends BaseLoadingFragment
        implements UserModifyView {

    @BindView(R.id.et_user_modify_nickname)
    EditText etEditUserNickname;
    @BindView(R.id.et_user_modify_phone)
    EditText etEditUserPhone;
    @BindView(R.id.et_user_modify_address)
    EditText etEditUserAddress;
    @BindView(R.id.tv_user_modify_longitude)
    TextView tvEditUserLongitude;
    @BindView(R.id.tv_user_modify_latitude)
    TextView tvEditUserLatitude;
    @BindView(R.id.ll_user_modify_layout)
    LinearLayout llUserModifyLayout;
    @BindView(R.id.et_user_modify_we_chat_id)
    EditText etUserModifyWeChatId;

    private Unbinder unbinder;
    private CompositeDisposable disposables = new CompositeDisposable();
    private UserModifyPresenter presenter;

    /**
     * Set only by showFields and read by clickSubmit, so until showFields runs it stays 0 and a
     * submit sends the nickname field.
     */
    private int modifyType;

    public static UserModifyFragment newInstance() {
        return new UserModifyFragment();
    }

    @Override
    public void setPresenter(UserModifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String text) {
        Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onInitData(@Nullable Bundle savedInstanceState) {
        super.onInitData(savedInstanceState);
        // setPresenter must already have been called, or this dereferences a null presenter.
        presenter.loadData();
    }

    @OnClick(R.id.rl_user_modify_choose_address_layout)
    void clickChooseAddress() {
        // Only a granted permission opens the map; a denial does nothing and shows no message.
        Disposable disposable = new RxPermissions(activity)
                .requestEach(Manifest.permission.ACCESS_FINE_LOCATION)
                .subscribe(permission -> {
                    if (permission.granted) {
                        // The picker callback writes the coordinates as text, and clickSubmit
                        // later reads them back for the address type.
                        LocationMapActivity.launch(activity, (longitude, latitude, address) -> {
                            tvEditUserLongitude.setText(String.valueOf(longitude));
                            tvEditUserLatitude.setText(String.valueOf(latitude));
                            etEditUserAddress.setText(address);
                        });
                    }
                });
        disposables.add(disposable);
    }

    // modify types: 0 nickname, 1 phone, 2 address, 3 WeChat id
    @OnClick(R.id.btn_user_modify_submit)
    void clickSubmit() {
        // Types without coordinates send empty strings for longitude and latitude. For the address
        // type, the coordinates are whatever text the two views hold, set by the map picker or
        // left from the layout. Any other type sends nothing.
        switch (modifyType) {
            case 0:
                String value = etEditUserNickname.getText().toString();
                presenter.submit(value, "", "");
                break;
            case 1:
                String phone = etEditUserPhone.getText().toString();
                presenter.submit(phone, "", "");
                break;
            case 2:
                String address = etEditUserAddress.getText().toString();
                String latitude = tvEditUserLatitude.getText().toString();
                String longitude = tvEditUserLongitude.getText().toString();
                // The arguments follow the presenter's order of info, longitude, latitude, even
                // though the locals are read latitude first.
                presenter.submit(address, longitude, latitude);
                break;
            case 3:
                String weChat = etUserModifyWeChatId.getText().toString();
                presenter.submit(weChat, "", "");
                break;
            default:

                break;
        }
    }

    @Override
    public void showFields(int modifyType) {
        this.modifyType = modifyType;
        // The loop stops before the last child, so that child is never hidden. For example, with 5
        // children and type 2, children 0, 1 and 3 become GONE while 2 and 4 stay. Children are
        // only ever hidden, never shown again, and a type outside the range hides every child
        // except the last.
        int childCount = llUserModifyLayout.getChildCount();
        for (int i = 0; i < childCount - 1; i++) {
            if (i == modifyType) {
                continue;
            }
            llUserModifyLayout.getChildAt(i).setVisibility(View.GONE);
        }
    }

    @Override
    public void fillField(int modifyType, String value) {
        // Uses the same type numbers as clickSubmit; an unknown type leaves all fields unchanged.
        switch (modifyType) {
            case 0:
                etEditUserNickname.setText(value);
                break;
            case 1:
                etEditUserPhone.setText(value);
                break;
            case 2:
                etEditUserAddress.setText(value);
                break;
            case 3:
                etUserModifyWeChatId.setText(value);
                break;
            default:

                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.user_modify_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        disposables.clear();
        // Disposables are cleared and the presenter unsubscribed before unbinding, so no pending
        // callback writes into views after they are nulled.
        presenter.unsubscribe();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.subscribe();
    }

    @Override
    public void finishWithResult(String resultCode, String extraName) {
        // The new value goes back under extra_modify_info, the same key this screen receives its
        // starting value under.
        Intent data = new Intent();
        data.putExtra("extra_modify_info", extraName);
        activity.setResult(Activity.RESULT_OK, data);
        activity.finish();
    }
}
