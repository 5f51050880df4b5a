package com.brarino.ren.data.bean;

/**
 * The privacy policy, nested under "one" like the other agreements.
 */
public class GetPrivacyPolicy extends AgreementWrapper {

    public Contract getOne() {
        return getContract();
    }
}
