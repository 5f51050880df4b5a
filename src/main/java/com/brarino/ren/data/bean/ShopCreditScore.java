package com.brarino.ren.data.bean;

/**
 * The shop credit score, a string of tenths of a point, with its rules text nested under "one".
 */
public class ShopCreditScore extends AgreementWrapper {

    private String creditscore;

    public String getCreditscore() {
        return creditscore;
    }

    public Contract getOne() {
        return getContract();
    }
}
