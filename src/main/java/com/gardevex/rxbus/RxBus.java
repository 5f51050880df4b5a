/*
 * Process-wide event bus: post pushes any object into one shared serialized subject, and
 * toObservable filters that stream to a single type.
 */
package com.gardevex.rxbus;

import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;
import io.reactivex.Observable;

public class RxBus {
  private final static Subject<Object> subject = PublishSubject.create().toSerialized();

  public static RxBus getInstance() {
    return SingletonHolder.instance;
  }

  public void post(Object data) {
    // As a publish subject, only current subscribers see this post; nothing is replayed.
    subject.onNext(data);
  }

  public <T> Observable<T> toObservable(Class<T> tClass) {
    return subject.ofType(tClass);
  }

  private static class SingletonHolder {
    private static RxBus instance = new RxBus();
  }
}
