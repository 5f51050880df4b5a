/*
 * Fetches an order's logistics detail and drives the tracking view with it. For each detail,
 * loadTrack shows a status label on the main thread and starts a lookup of the carrier name, then
 * passes the track list on. Both subscriptions join one CompositeDisposable that subscribe creates
 * and unsubscribe clears, so subscribe must run before loadTrack.
 */
package com.brarino.ren.ui.order.logistics.detail;

import com.aldetor.common.util.Logger;
import com.brarino.ren.repository.AreaRepository;
import com.brarino.ren.repository.ApiRepository;
import com.brarino.ren.data.bean.LogisticsDetail;
import com.brarino.ren.data.bean.LogisticsTrack;
import com.brarino.ren.data.local.database.room.Logistics;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class LogisticsTrackPresenterImpl implements LogisticsTrackPresenter {

  private ApiRepository dataManager;
  private String orderId;
  private LogisticsTrackView view;
  private CompositeDisposable disposables;

  LogisticsTrackPresenterImpl(LogisticsTrackView view, String orderId,
      ApiRepository apiRepository) {
    this.orderId = orderId;
    this.view = view;
    this.dataManager = apiRepository;
    // Attaches this presenter to the view at construction, so whoever creates it does not need to
    // keep a reference.
    view.setPresenter(this);
  }

  private void showExpressCompany(LogisticsDetail detail) {
    view.showStatus(statusToText(detail.getStatus()));
    // Scans the loaded carrier list for the entry whose code matches the detail's expressname.
    // take(1) stops at the first match; if nothing matches, the stream simply completes and the
    // name label stays unchanged.
    AreaRepository.INSTANCE.loadLogistics().observeOn(Schedulers.computation())
        .flatMap(Observable::fromIterable)
        .filter(
        logistics -> logistics.getCode().equals(detail.getExpressname()))
        .take(1)
        .map(Logistics::getName)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Observer<String>() {

          @Override
          public void onNext(String logisticsName) {
            view.showLogisticsName(logisticsName + ": " + detail.getExpresscode());
          }

          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onError(Throwable e) {
            // A failed lookup still shows the tracking number, under a generic label.
            view.showLogisticsName("物流代码: " + detail.getExpresscode());
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * Maps a status code string to a Chinese label; any other value, such as "8", falls to the
   * default label. A null code makes the switch throw NullPointerException, which inside
   * loadTrack's doOnNext ends in that stream's onError.
   */
  private String statusToText(String code) {
    String text;

    switch (code) {
      case "0":
        text = "在途中";
        break;
      case "1":
        text = "已揽收";
        break;
      case "2":
        text = "疑难";
        break;
      case "3":
        text = "已签收";
        break;
      case "4":
        text = "退签";
        break;
      case "5":
        text = "同城派送中";
        break;
      case "6":
        text = "退回";
        break;
      case "7":
        text = "转单";
        break;
      case "-1":
        text = "无快递";
        break;
      case "-2":
        text = "未提交物流信息";
        break;
      default:
        text = "未获取到物流信息[1001]";
    }
    return text;
  }

  @Override
  public void loadTrack() {
    // showExpressCompany runs on the main thread before map keeps only the track list; a null from
    // getLine is reported to onError, because RxJava 2's map rejects null.
    dataManager.fetchLogisticsDetail(orderId)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext(detail -> showExpressCompany(detail))
        .map(LogisticsDetail::getLine)
        .subscribe(new Observer<List<LogisticsTrack>>() {
          @Override
          public void onSubscribe(Disposable d) {
            disposables.add(d);
          }

          @Override
          public void onNext(List<LogisticsTrack> logisticsTracks) {
            Logger.error("返回的物流信息:" + logisticsTracks.toString());
            view.showTracks(logisticsTracks);
          }

          @Override
          public void onError(Throwable e) {
            view.showStatus("未获取到物流信息");
          }

          @Override
          public void onComplete() {

          }
        });
  }

  @Override
  public void subscribe() {
    if (disposables == null) {
      this.disposables = new CompositeDisposable();
    }
  }

  @Override
  public void unsubscribe() {
    // clear disposes the pending requests but keeps the container usable, so a later loadTrack can
    // add to it again.
    this.disposables.clear();
  }
}
