/*
 * Displays the category list and returns the tapped category to the screen that launched it. The
 * activity builds the presenter, which registers itself through onValue. onActivityCreated then
 * creates the adapter with an empty list, onStart lets the presenter build its defaults, and
 * onLazyInitView asks it to push them into the adapter. A tap goes from the adapter to
 * presenter.selectType and then to finishWithResult.
 */
package com.brarino.ren.ui.shop.complaint.type;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class ComplaintsTypeFragment extends BaseFragment implements ComplaintsTypeView {

    @BindView(R.id.rv_complaints_type_list)
    RecyclerView rvComplaintsTypeList;

    private Unbinder unbinder;
    private ComplaintsTypePresenter presenter;
    private ComplaintsTypeAdapter adapter;

    public static ComplaintsTypeFragment newInstance(){
        return new ComplaintsTypeFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.complaints_type_fragment, container, false);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void finishWithResult(String type) {
        Intent data = new Intent();
        // This extra key matches the one the complaint form reads for request code 3, and
        // RESULT_OK is the result code that form requires.
        data.putExtra("extra_complaints_name", type);
        hostActivity.setResult(Activity.RESULT_OK, data);
        hostActivity.finish();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        presenter.loadTypes();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts with an empty list so the view can render before the presenter supplies
        // categories.
        adapter = new ComplaintsTypeAdapter(hostActivity, new ArrayList<>(0));
        adapter.setOnItemClickListener((view, position) -> presenter.selectType(position));

        rvComplaintsTypeList.setHasFixedSize(true);
        rvComplaintsTypeList.setAdapter(adapter);
    }

    @Override
    public void showTypes(List<String> types) {
        adapter.setTypes(types);
    }

    @Override
    public void onValue(ComplaintsTypePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDestroyView() {
        // Releases the bound views so this fragment does not keep the destroyed layout alive.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Lets the presenter create its default list before the list is requested.
        presenter.onPause2();
    }
}
