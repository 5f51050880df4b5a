package com.brarino.ren.image;

public class AppServiceLocator {

  public d.e.a.e_2 service;

  private AppServiceLocator() {
    service = new d.e.a.e_2();
  }

  public static d.e.a.e_2 getService() {
    return ServiceHolder.instance.service;
  }

  /**
   * The holder class delays creating the service until the first getService call. JVM class
   * initialisation makes that creation happen once.
   */
  private static class ServiceHolder {

    private static final AppServiceLocator instance = new AppServiceLocator();
  }
}
