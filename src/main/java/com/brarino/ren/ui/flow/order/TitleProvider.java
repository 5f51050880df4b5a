package com.brarino.ren.ui.flow.order;

/**
 * Single-method contract of the host activity: supplies the id of the flow order its screen shows.
 */
public interface TitleProvider {
    String getFlowOrderId();
}
