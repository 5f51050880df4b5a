package com.brarino.ren.repository;

import com.brarino.ren.data.local.database.room.Area;
import com.brarino.ren.data.local.database.room.Logistics;
import com.brarino.ren.data.local.database.room.NativeDatabase;

import e.a.g0.a;
import e.a.h_2;
import e.a.l;

import java.util.List;

/**
 * Area and logistics lookups backed by the local NativeDatabase.
 */
public enum  AreaRepository {

    INSTANCE;

    /**
     * The top level is the set of areas whose parent code is "2".
     */
    public h_2<List<Area>> loadTopAreas() {
        return NativeDatabase.getInstance().getAreaDao().findByParent("2").k(a.b());
    }

    /**
     * The DAO is queried when this method is called, before anything subscribes, so the list is
     * fixed at call time.
     */
    public l<List<Logistics>> loadLogistics() {
        return l.just(NativeDatabase.getInstance().getLogisticsDao().findAll());
    }

    public h_2<List<Area>> loadAreasByParent(String parent) {
        return NativeDatabase.getInstance().getAreaDao().findByParent(parent).k(a.b());
    }

    /**
     * Matches the keyword only among areas at level "2".
     */
    public h_2<List<Area>> searchAreas(String keyword) {
        return NativeDatabase.getInstance().getAreaDao().findByNameAndLevel(keyword, "2").k(a.b());
    }

    public l<List<Logistics>> loadLogisticsByCode(String code) {
        return l.just(NativeDatabase.getInstance().getLogisticsDao().findByCode(code));
    }

    public l<List<Logistics>> loadLogisticsByName(String name) {
        return l.just(NativeDatabase.getInstance().getLogisticsDao().findByName(name));
    }

    /**
     * Builds "parent-child", e.g. "A-B" for area B under A. An unknown code gives the fixed
     * default name instead.
     */
    public String getAreaFullName(String code) {
        Area area = NativeDatabase.getInstance().getAreaDao().findByCode(code);
        if (area == null) {
            return "山东-青岛";
        }
        Area parent = NativeDatabase.getInstance().getAreaDao()
                .findByCode(area.getParentCode());
        return parent.getName() + "-" + area.getName();
    }

    public h_2<List<Area>> searchAreasByKeyword(String keyword) {
        return NativeDatabase.getInstance().getAreaDao()
                .searchByKeyword(keyword).k(a.b());
    }
}
