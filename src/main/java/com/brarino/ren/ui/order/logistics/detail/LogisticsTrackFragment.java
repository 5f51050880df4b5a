/*
 * Shows one order's tracking: a carrier line, a status label and a vertical list of track entries.
 * Views are bound in onCreateView and the list adapter is attached in onActivityCreated. The
 * presenter handed over through setPresenter is asked to load in onFragmentCreated, started in
 * onStart and stopped in onDestroyView, and it pushes results back through the three show methods.
 */
package com.brarino.ren.ui.order.logistics.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brarino.ren.R;
import com.brarino.ren.data.bean.LogisticsTrack;
import com.brarino.ren.internal.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class LogisticsTrackFragment extends BaseFragment implements LogisticsTrackView {

  @BindView(R.id.tv_logistics_track_logistics_name)
  TextView tvLogisticsTrackLogisticsName;
  @BindView(R.id.tv_logistics_track_logistics_status)
  TextView tvLogisticsTrackLogisticsStatus;
  @BindView(R.id.rv_logistics_track_path_list)
  RecyclerView rvLogisticsTrackPathList;

  private Unbinder unbinder;

  /**
   * Set only through setPresenter; the lifecycle callbacks below call it without a null check, so
   * it must be set before they run.
   */
  private LogisticsTrackPresenter presenter;

  private LogisticsTrackAdapter adapter;

  public static LogisticsTrackFragment newInstance() {
    return new LogisticsTrackFragment();
  }

  @Override
  public void showTracks(List<LogisticsTrack> logisticsTracks) {
    adapter.setTracks(logisticsTracks);
  }

  @Override
  public void setPresenter(LogisticsTrackPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onFragmentCreated(Bundle savedInstanceState) {
    super.onFragmentCreated(savedInstanceState);
    presenter.loadTrack();
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.logistics_track_fragment, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onDestroyView() {
    // Drops the pending track request before the views it updates are unbound, then unbinds
    // before super so the bound views are cleared as the view goes away.
    presenter.unsubscribe();
    unbinder.unbind();
    super.onDestroyView();
  }

  @Override
  public void onStart() {
    super.onStart();
    // Creates the presenter's disposable container if it has none yet; its request subscriptions
    // are added to that container.
    presenter.subscribe();
  }

  @Override
  public void showStatus(String status) {
    tvLogisticsTrackLogisticsStatus.setText(status);
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // Starts from an empty list so the RecyclerView draws zero rows until showTracks supplies
    // data.
    adapter = new LogisticsTrackAdapter(hostActivity, new ArrayList<>(0));
    rvLogisticsTrackPathList.setLayoutManager(new LinearLayoutManager(hostActivity));
    rvLogisticsTrackPathList.setAdapter(adapter);
  }

  @Override
  public void showLogisticsName(String logisticsText) {
    tvLogisticsTrackLogisticsName.setText(logisticsText);
  }
}
