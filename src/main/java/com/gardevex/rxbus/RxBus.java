package com.gardevex.rxbus;

import e.a.h0.b;
import e.a.h0.d_2;
import e.a.l;

public class RxBus {
  private final static d_2<Object> subject = b.e().c();

  public static RxBus getInstance() {
    return SingletonHolder.instance;
  }

  public void post(Object data) {
    subject.onNext(data);
  }

  public <T> l<T> toObservable(Class<T> tClass) {
    return subject.ofType(tClass);
  }

  /**
   * The holder is initialized on the first getInstance call, and JVM class initialization creates
   * the instance exactly once.
   */
  private static class SingletonHolder {
    private static RxBus instance = new RxBus();
  }
}
