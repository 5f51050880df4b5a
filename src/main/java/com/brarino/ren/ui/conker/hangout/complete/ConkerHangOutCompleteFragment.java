/*
 * Completion view with a single button. The fragment binds only that button's click, with no
 * fields, and the click finishes the host activity.
 */
package com.brarino.ren.ui.conker.hangout.complete;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseLoadingFragment;

public class ConkerHangOutCompleteFragment extends BaseLoadingFragment {

    private Unbinder unbinder;

    public static ConkerHangOutCompleteFragment newInstance() {
        return new ConkerHangOutCompleteFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conker_hang_out_complete_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // There are no bound fields, so unbinding here only removes the button's click listener.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void submitClicked() {
        // Finishing the host activity closes the whole completion screen, not only this fragment.
        hostActivity.finish();
    }
}
