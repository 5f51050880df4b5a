/*
 * Lists the classify items and returns the one the user taps to the host activity as its result.
 * onCreateView binds the list, onActivityCreated sets up the adapter, and onLazyLoad asks the
 * presenter to load. The presenter then calls back showClassifies, finishWithItem or showToast.
 * The presenter arrives through onValue and is used in onStart, onLazyLoad, onDestroyView and on
 * every row tap, so it must be set before any of these run.
 */
package com.brarino.ren.ui.common.classify;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.bean.UploadTypeItem;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.weight.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class AddClassifyFragment extends BaseFragment implements AddClassifyView {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private AddClassifyAdapter adapter;

    public static AddClassifyFragment newInstance() {
        return new AddClassifyFragment();
    }

    @Override
    public void showClassifies(List<UploadTypeItem> classifies) {
        adapter.setItems(classifies);
    }

    @Override
    public void finishWithItem(UploadTypeItem item) {
        Intent intent = new Intent();
        // The cast selects the Parcelable overload of putExtra, and it throws ClassCastException
        // if UploadTypeItem does not implement Parcelable.
        intent.putExtra("extra_classify_item", (Parcelable) item);
        hostActivity.setResult(Activity.RESULT_OK, intent);
        hostActivity.finish();
    }

    private AddClassifyPresenter presenter;

    @Override
    public void onValue(AddClassifyPresenter v) {
        presenter = v;
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(hostActivity, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);
        presenter.loadClassifies();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Starts with an empty list, so getItemCount works before the first load arrives.
        adapter = new AddClassifyAdapter(hostActivity, new ArrayList<>(0));
        // Only the position is passed on; the presenter looks it up in its own copy of the loaded
        // list.
        adapter.setOnItemClickListener((view, position) -> presenter.onClassifyClicked(position));

        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DisplayUtils.dpToPx(1.0F)));
        recyclerView.setAdapter(adapter);
    }

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.goods_classify_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind, so pending loads are disposed and no result reaches the view after
        // its fields are released.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // This call creates the presenter's disposable container if it is absent, and a load needs
        // that container when it subscribes.
        presenter.onPause2();
    }
}
