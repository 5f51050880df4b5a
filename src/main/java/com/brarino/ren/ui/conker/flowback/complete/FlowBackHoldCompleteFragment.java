/*
 * Shows the final flow-back hold screen. onCreateView inflates and binds it, taps on
 * btn_flow_back_complete_complete reach onFlowBackSubmitClicked, which finishes the base class's
 * activity, and onDestroyView releases the binding.
 */
package com.brarino.ren.ui.conker.flowback.complete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseLoadingFragment;

public class FlowBackHoldCompleteFragment extends BaseLoadingFragment {

    private Unbinder unbinder;

    public static FlowBackHoldCompleteFragment newInstance() {
        return new FlowBackHoldCompleteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.flow_back_hold_complete_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onDestroyView() {
        // unbind must run only once for each onCreateView, because the binding throws when it is
        // cleared twice.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void onFlowBackSubmitClicked(){
        activity.finish();
    }
}
