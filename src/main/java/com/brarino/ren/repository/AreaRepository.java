/*
 * Reads area and logistics rows from the local NativeDatabase. Area queries return Flowables
 * subscribed on the io scheduler. Logistics queries run the DAO call at once on the caller's
 * thread and wrap the finished list with Observable.just. getAreaFullName is synchronous and
 * builds "parent-child" names.
 */
package com.brarino.ren.repository;

import com.brarino.ren.data.local.database.room.Area;
import com.brarino.ren.data.local.database.room.Logistics;
import com.brarino.ren.data.local.database.room.NativeDatabase;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.reactivex.Observable;

import java.util.List;

public enum  AreaRepository {

    INSTANCE;

    public Flowable<List<Area>> loadTopAreas() {
        // The same query as loadAreasByParent, with the parent fixed to "2".
        return NativeDatabase.getInstance().getAreaDao().findByParent("2").subscribeOn(Schedulers.io());
    }

    public Observable<List<Logistics>> loadLogistics() {
        // The DAO query runs when this method is called, not on subscribe; only the emission of
        // the list is deferred.
        return Observable.just(NativeDatabase.getInstance().getLogisticsDao().findAll());
    }

    public Flowable<List<Area>> loadAreasByParent(String parent) {
        return NativeDatabase.getInstance().getAreaDao().findByParent(parent).subscribeOn(Schedulers.io());
    }

    public Flowable<List<Area>> searchAreas(String keyword) {
        // Matches the keyword with the level fixed to "2".
        return NativeDatabase.getInstance().getAreaDao().findByNameAndLevel(keyword, "2").subscribeOn(Schedulers.io());
    }

    public Observable<List<Logistics>> loadLogisticsByCode(String code) {
        // Like loadLogistics, the lookup by code runs on the calling thread before any subscriber
        // exists.
        return Observable.just(NativeDatabase.getInstance().getLogisticsDao().findByCode(code));
    }

    public Observable<List<Logistics>> loadLogisticsByName(String name) {
        return Observable.just(NativeDatabase.getInstance().getLogisticsDao().searchByName(name));
    }

    public String getAreaFullName(String code) {
        // Runs two DAO lookups on the caller's thread, so the cost is paid wherever this method is
        // called.
        Area area = NativeDatabase.getInstance().getAreaDao().findByAreaId(code);
        if (area == null) {
            // A code with no matching row gives this fixed name instead of null.
            return "山东-青岛";
        }
        Area parent = NativeDatabase.getInstance().getAreaDao()
                .findByAreaId(area.getParentCode());
        if (parent == null) {
            // With no parent row, only the area's own name is returned. Example: child "B" under
            // parent "A" gives "A-B".
            return area.getName();
        }
        return parent.getName() + "-" + area.getName();
    }

    public Flowable<List<Area>> searchAreasByKeyword(String keyword) {
        // Passes the keyword to findByParent, the same query that loadAreasByParent uses.
        return NativeDatabase.getInstance().getAreaDao()
                .findByParent(keyword).subscribeOn(Schedulers.io());
    }
}
