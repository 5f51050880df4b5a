package com.gardevex.statemanager;

public final class R {
  private R() {}

  public static final class drawable {
    public static final int ic_loading_1 = 2131231131;

    public static final int ic_loading_2 = 2131231132;

    public static final int ic_loading_3 = 2131231133;

    public static final int ic_loading_4 = 2131231134;

    public static final int loading_layout_loading = 2131231382;

    public static final int state_empty = 2131231480;

    public static final int state_exception = 2131231481;

    private drawable() {}
  }

  public static final class id {
    public static final int pb_state_loading = 2131297822;

    public static final int tv_state_empty = 2131299824;

    public static final int tv_state_retry = 2131299825;

    private id() {}
  }

  public static final class layout {
    public static final int empty_state = 2131493405;

    public static final int exception_state = 2131493406;

    public static final int loading_state = 2131493568;

    private layout() {}
  }

  public static final class string {
    public static final int state_empty = 2131755233;

    public static final int state_exception = 2131755234;

    public static final int state_retry = 2131755235;

    private string() {}
  }
}
