package com.brarino.ren.data.bean;

/**
 * The "about" page: one content text, read like the agreement content.
 */
public class About extends AgreementWrapper.Contract {
}
