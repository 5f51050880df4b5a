package com.brarino.ren.image;

public class AppServiceLocator {

  public com.google.gson.Gson service;

  private AppServiceLocator() {
    service = new com.google.gson.Gson();
  }

  public static com.google.gson.Gson getService() {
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
