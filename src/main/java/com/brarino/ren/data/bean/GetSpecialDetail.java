/*
 * Pairs one SpecialDetailTop under composition with a cspecial list of SpecialDetailItem entries;
 * both are set and read independently, and either may be null until assigned.
 */
package com.brarino.ren.data.bean;

import java.util.List;

public class GetSpecialDetail {
    private SpecialDetailTop composition;
    private List<SpecialDetailItem> cspecial;

    public SpecialDetailTop getComposition() {
        return this.composition;
    }

    public List<SpecialDetailItem> getCspecial() {
        return this.cspecial;
    }

    public void setComposition(SpecialDetailTop top) {
        this.composition = top;
    }

    public void setCspecial(List<SpecialDetailItem> cspecial) {
        this.cspecial = cspecial;
    }
}
