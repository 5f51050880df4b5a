/*
 * Declares synchronous express_table lookups: fuzzy name search, code match and full listing, each
 * returning a list.
 */
package com.brarino.ren.data.local.database.room;

import java.util.List;

public interface LogisticsDao {

    /**
     * 名称模糊查询
     */
    List<Logistics> searchByName(String name);


    /**
     * 根据编号查询物流
     */
    List<Logistics> findByCode(String code);

    /**
     * 获取所有的物流
     */
    List<Logistics> findAll();


}
