/*
 * Fragment that inflates the notification layout and binds its submit button through ButterKnife,
 * keeping the Unbinder returned by bind. A submit click finishes the host activity. onDestroyView
 * releases the bindings before the base class tears down the view.
 */
package com.brarino.ren.ui.conker.notification;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.internal.base.BaseLoadingFragment;

public class ConkerNotificationFragment extends BaseLoadingFragment {

    /**
     * Set in onCreateView and used in onDestroyView; a view destroyed without onCreateView having
     * run would hit a null here.
     */
    private Unbinder unbinder;

    public static ConkerNotificationFragment newInstance() {
        return new ConkerNotificationFragment();
    }

    @Override
    public void onActivityCreated5(Bundle savedInstanceState) {
        super.onActivityCreated5(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.conker_notification_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Runs before super so that the bound listeners are detached while the view still exists.
        unbinder.unbind();
        super.onDestroyView();
    }

    @OnClick
    public void submitClicked() {
        // activity comes from the base class; finishing it also removes this fragment.
        activity.finish();
    }
}
