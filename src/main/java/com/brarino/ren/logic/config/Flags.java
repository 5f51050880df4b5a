/*
 * A single process-wide boolean switch; it is false until some code sets it.
 */
package com.brarino.ren.logic.config;

public class Flags {

    public static boolean enabled;
}
