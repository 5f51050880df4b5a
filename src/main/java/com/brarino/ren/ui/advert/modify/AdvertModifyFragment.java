/*
 * Renders the advert edit form and turns user actions into presenter calls, while the presenter
 * calls back through the view methods to fill fields, list images, show toasts and the loading
 * dialog, and open the picker, preview and classify screens. Those screens are started from the
 * host activity, so their results arrive at the activity's onActivityResult. Lifecycle hooks drive
 * the presenter: onStart calls onPause2, and onDestroyView calls onResume2 before the bindings are
 * released.
 */
package com.brarino.ren.ui.advert.modify;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brarino.ren.R;
import com.brarino.ren.adapter.MomentImageAdapter;
import com.brarino.ren.data.event.AdsEvent;
import com.brarino.ren.internal.base.BaseFragment;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;
import com.gardevex.uilib.dialog.LoadingDialog;
import com.gardevex.uilib.weight.SwitchButton;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

public class AdvertModifyFragment extends BaseFragment implements AdvertModifyView {
    @BindView(R.id.et_advert_modify_name)
    EditText etAdvertModifyName;
    @BindView(R.id.et_advert_modify_classify)
    TextView etAdvertModifyClassify;
    @BindView(R.id.switch_advert_modify_up)
    SwitchButton switchAdvertModifyUp;
    @BindView(R.id.et_advert_modify_content)
    EditText etAdvertModifyContent;
    @BindView(R.id.rv_advert_modify_image_list)
    RecyclerView rvAdvertModifyImageList;

    private MomentImageAdapter imageAdapter;

    private Unbinder unbinder;
    private LoadingDialog loadingDialog;
    /**
     * Set only through setPresenter, which the presenter's constructor calls; every click handler
     * and lifecycle hook below dereferences it.
     */
    private AdvertModifyPresenter presenter;

    public static AdvertModifyFragment newInstance() {
        return new AdvertModifyFragment();
    }

    @Override
    public void showImages(ArrayList<ImageItem> images) {
        imageAdapter.setItems(images);
    }


    @Override
    public void showClassify(String classify) {
        etAdvertModifyClassify.setText(classify);
    }

    /**
     * Posts an AdsEvent carrying the edited advert's id on the default EventBus, then closes the
     * host activity.
     */
    @Override
    public void onPublishSuccess(String id) {
        AdsEvent event = new AdsEvent();
        event.id = id;
        EventBus.getDefault().post(event);
        activity.finish();
    }

    @Override
    public void setUpChecked(boolean checked) {
        switchAdvertModifyUp.setChecked(checked);
    }

    /**
     * Writes to the same text view as showClassify: the stored category arrives here, a newly
     * picked one through showClassify.
     */
    @Override
    public void showCategory(String category) {
        etAdvertModifyClassify.setText(category);
    }

    @Override
    public void navigateToClassify(int requestCode) {
        ARouter.getInstance()
                .build("/add/classify")
                .navigation(activity, requestCode);
    }

    @Override
    public void setPresenter(AdvertModifyPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        presenter.loadAdvertDetail();
    }

    /**
     * Does nothing when no dialog exists yet or it is hidden, so onDestroyView and the upload
     * callbacks can call it unconditionally.
     */
    @Override
    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @OnClick
    void clickClassify() {
        presenter.onClassifyClick();
    }

    @OnClick
    void clickSubmit() {
        // Field text is passed as typed, untrimmed; the presenter rejects an empty name or content
        // with a toast.
        String name = etAdvertModifyName.getText().toString();
        String content = etAdvertModifyContent.getText().toString();
        presenter.submit(name, content, switchAdvertModifyUp.isChecked());
    }

    @Override
    public void showContent(String content) {
        etAdvertModifyContent.setText(content);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ImagePicker is a shared singleton, so crop on and camera off apply to every picker
        // opened afterwards.
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setCrop(true);
        imagePicker.setShowCamera(false);
        // Init image grid
        imageAdapter = new MomentImageAdapter(activity, new ArrayList<>(0), 3);
        imageAdapter.setOnItemClickListener((view, position) -> {
            // Position -1 goes to adding images; any other position opens the preview at that
            // index.
            if (position == -1) {
                presenter.onAddImageClick();
            } else {
                presenter.onImageClick(position);
            }
        });
        rvAdvertModifyImageList.setHasFixedSize(true);
        rvAdvertModifyImageList.setAdapter(imageAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.advert_modify_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * Order matters: the presenter clears its subscriptions and the dialog is dismissed while
     * views are still bound, then unbinding nulls the bound fields.
     */
    @Override
    public void onDestroyView() {
        // Dispose resources
        presenter.onResume2();
        dismissLoading();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // onPause2 creates the presenter's disposable container and image list when missing, which
        // image clicks, results and submit rely on.
        presenter.onPause2();
    }

    @Override
    public void openImageGrid(int requestCode, int maxCount) {
        // The select limit is global picker state, set just before launch to the free slots the
        // presenter computed.
        ImagePicker.getInstance().setSelectLimit(maxCount);
        Intent intent = new Intent(activity, ImageGridActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void openImagePreview(int requestCode, ArrayList<ImageItem> images, int position) {
        Intent intent = new Intent(activity, ImagePreviewDelActivity.class);
        // The preview gets the whole list and the tapped index; on return the presenter replaces
        // its list with the preview's list.
        intent.putExtra("extra_image_items", images);
        intent.putExtra("selected_image_position", position);
        intent.putExtra("extra_from_items", true);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void showName(String name) {
        etAdvertModifyName.setText(name);
    }

    @Override
    public void showLoading(String message) {
        // One dialog is created on first use and reused; the showing check keeps repeated calls
        // from showing it again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog.Builder(activity).create();
        }
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }


}
