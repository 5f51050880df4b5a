/*
 * Default region name and code, held as public statics that are not final.
 */
package com.brarino.ren.logic.config;

public class AreaConstants {
    public static String DEFAULT_REGION_NAME = "全国";
    public static String DEFAULT_REGION_CODE = "0";
}
