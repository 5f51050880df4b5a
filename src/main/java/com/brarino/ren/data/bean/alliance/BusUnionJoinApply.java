package com.brarino.ren.data.bean.alliance;

/**
 * The answer to a request to join an alliance. Its caller only shows that it arrived.
 */
public class BusUnionJoinApply {
}
