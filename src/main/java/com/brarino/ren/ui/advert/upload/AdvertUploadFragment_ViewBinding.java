/*
 * Binds the upload fragment's views: the constructor assigns each annotated field by id and
 * installs debounced click listeners for the category field and the submit button, and unbind
 * reverses all of it.
 */
package com.brarino.ren.ui.advert.upload;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brarino.ren.R;
import com.gardevex.uilib.weight.SwitchButton;

public class AdvertUploadFragment_ViewBinding implements Unbinder {
    private AdvertUploadFragment target;

    private View classifyView;
    private View submitView;

    public AdvertUploadFragment_ViewBinding(AdvertUploadFragment target, View view) {
        this.target = target;

        View view2;
        // Required lookups report the quoted description when a view cannot be found or cast.
        target.etAdvertUploadName = Utils.findRequiredViewAsType(view, R.id.et_advert_upload_name, "field 'etAdvertUploadName'", EditText.class);
        // The category view is both a field and a click target, so it is found once as a plain
        // View. It is cast to TextView for the field and kept in classifyView for unbinding.
        view2 = Utils.findRequiredView(view, R.id.et_advert_upload_classify, "field 'etAdvertUploadClassify' and method 'advertCategoryClicked'");
        target.etAdvertUploadClassify = Utils.castView(view2, R.id.et_advert_upload_classify, "field 'etAdvertUploadClassify'", TextView.class);
        classifyView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.advertCategoryClicked();
            }
        });
        target.switchAdvertUploadUp = Utils.findRequiredViewAsType(view, R.id.switch_advert_upload_up, "field 'switchAdvertUploadUp'", SwitchButton.class);
        target.etAdvertUploadContent = Utils.findRequiredViewAsType(view, R.id.et_advert_upload_content, "field 'etAdvertUploadContent'", EditText.class);
        target.rvAdvertUploadImageList = Utils.findRequiredViewAsType(view, R.id.rv_advert_upload_image_list, "field 'rvAdvertUploadImageList'", RecyclerView.class);
        // The submit button has no field, so it is kept only in submitView, which lets unbind
        // clear its listener.
        view2 = Utils.findRequiredView(view, R.id.tv_advert_upload_submit, "method 'advertUploadSubmitClicked'");
        submitView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.advertUploadSubmitClicked();
            }
        });
    }

    @Override
    public void unbind() {
        AdvertUploadFragment target = this.target;
        // A second unbind finds target null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the fragment outlive its view hierarchy without holding on to
        // it.
        target.etAdvertUploadName = null;
        target.etAdvertUploadClassify = null;
        target.switchAdvertUploadUp = null;
        target.etAdvertUploadContent = null;
        target.rvAdvertUploadImageList = null;

        classifyView.setOnClickListener(null);
        classifyView = null;
        submitView.setOnClickListener(null);
        submitView = null;
    }
}
