package com.brarino.ren.data.local.database.room;

/**
 * One row of area_table: id is the row id, areaId the area code that other rows name in
 * areaParent, areaLevel the depth (1 province, 2 city, 3 district). selected is a list flag only
 * and is not stored.
 */
public class Area {
    private long id;
    private String areaId;
    private String areaName;
    private String areaParent;
    private String areaLevel;
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public String getAreaParent() {
        return areaParent;
    }

    public void setAreaParent(String areaParent) {
        this.areaParent = areaParent;
    }

    public String getAreaLevel() {
        return areaLevel;
    }

    public void setAreaLevel(String areaLevel) {
        this.areaLevel = areaLevel;
    }

    public String getName() {
        return areaName;
    }

    public String getParentCode() {
        return areaParent;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
