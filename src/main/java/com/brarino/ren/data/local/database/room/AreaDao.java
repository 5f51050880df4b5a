/*
 * Declares area lookups by level, id, name with level, and parent; the id lookup returns one Area
 * directly, the other three a Flowable list.
 */
package com.brarino.ren.data.local.database.room;

import io.reactivex.Flowable;

import java.util.List;

public interface AreaDao {

    /**
     * 根据area_level获取列表
     */
    Flowable<List<Area>> findByLevel(String level);

    /**
     * 根据area_id获取
     */
    Area findByAreaId(String areaId);

    /**
     * 根据area_name和area_level获取列表
     */
    Flowable<List<Area>> findByNameAndLevel(String name, String level);

    /**
     * 获取下级
     */
    Flowable<List<Area>> findByParent(String parent);


}
