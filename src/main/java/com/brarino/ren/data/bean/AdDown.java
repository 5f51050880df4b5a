package com.brarino.ren.data.bean;

/**
 * The answer to taking an advert down. Its caller only waits for it, so it reads no field.
 */
public class AdDown {
}
