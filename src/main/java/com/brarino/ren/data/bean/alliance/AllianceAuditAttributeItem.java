package com.brarino.ren.data.bean.alliance;

/**
 * One title and value row of an audit detail. A value text colour of 0 means the default colour.
 */
public class AllianceAuditAttributeItem {

    private final String title;
    private final String value;
    private final int valueTextColor;

    public AllianceAuditAttributeItem(String title, String value) {
        this(title, value, 0);
    }

    public AllianceAuditAttributeItem(String title, String value, int valueTextColor) {
        this.title = title;
        this.value = value;
        this.valueTextColor = valueTextColor;
    }

    public String getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
