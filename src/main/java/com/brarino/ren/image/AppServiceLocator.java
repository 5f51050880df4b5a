package com.brarino.ren.image;

public class AppServiceLocator {

  public com.google.gson.Gson gson;

  private AppServiceLocator() {
    gson = new com.google.gson.Gson();
  }

  public static com.google.gson.Gson getGson() {
    return ServiceHolder.instance.gson;
  }

  /**
   * The holder class delays creating the Gson until the first getGson call. JVM class
   * initialisation makes that creation happen once.
   */
  private static class ServiceHolder {

    private static final AppServiceLocator instance = new AppServiceLocator();
  }
}
