package com.brarino.ren.data.local.database.room;

import e.a.h_2;

import java.util.List;

/**
 * Queries on area_table. findByAreaId returns null when no row matches, otherwise the first
 * matching row.
 */
public interface AreaDao {

    /**
     * 根据area_level获取列表
     */
    h_2<List<Area>> findByLevel(String level);

    /**
     * 根据area_id获取
     */
    Area findByAreaId(String areaId);

    /**
     * 根据area_name和area_level获取列表
     */
    h_2<List<Area>> findByNameAndLevel(String name, String level);

    /**
     * 获取下级
     */
    h_2<List<Area>> findByParent(String parent);


}
