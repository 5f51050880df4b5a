/*
 * Shows the screen that ends the bind flow. onCreateView inflates the layout and binds it, and the
 * binding routes taps on btn_conker_bind_complete to onBindSubmitClicked, which finishes the
 * activity held in the base class's activity field. onDestroyView releases the binding.
 */
package com.brarino.ren.ui.conker.bind.complete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseLoadingFragment;

public class ConkerBindCompleteFragment extends BaseLoadingFragment {

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conker_bind_complete_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding runs before super so the button's listener is dropped first; unbinder is set
        // only in onCreateView, and unbinding the same binding twice throws IllegalStateException.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void onBindSubmitClicked() {
        activity.finish();
    }
}
