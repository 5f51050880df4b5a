/*
 * Loads each level of the province, city and area hierarchy from AreaRepository and pushes the
 * lists to the view, marking the first entry of each new list as selected. Chained queries are
 * moved to the io scheduler, and every list reaches the view on the main thread. selectedProvince
 * and selectedCity track the current choice so that an area pick can report all three levels.
 * Subscriptions collect in disposables, which onPause2 creates and onResume2 clears.
 */
package com.brarino.ren.ui.upgrade.city;

import com.aldetor.common.util.Logger;
import com.brarino.ren.data.local.database.room.Area;
import com.brarino.ren.repository.AreaRepository;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class AreaListPresenterImpl implements AreaListPresenter {

    /**
     * Stays null until onPause2 runs, so every load method relies on onPause2 having been called
     * first.
     */
    private CompositeDisposable disposables;
    private AreaListView view;
    private Area selectedProvince;
    private Area selectedCity;

    /**
     * Hands itself to the view at once, so the view holds its presenter before any load is
     * requested.
     */
    AreaListPresenterImpl(AreaListView view) {
        this.view = view;
        this.view.onValue(this);
    }

    /**
     * Requires a non-empty list because the first entry is marked, as do the province and city
     * handlers below.
     */
    private void onAreasLoaded(List<Area> areas) {
        areas.get(0).setSelected(true);
        view.showAreas(areas);
    }

    private void onCitiesLoaded(List<Area> areas) {
        selectedCity = areas.get(0);
        selectedCity.setSelected(true);
        view.showCities(areas);
    }

    private void onProvincesLoaded(List<Area> areas) {
        selectedProvince = areas.get(0);
        selectedProvince.setSelected(true);
        view.showProvinces(areas);
    }

    @Override
    public void onCitySelected(Area city) {
        selectedCity = city;
        // With no firstElement step, every list this city's stream emits replaces the areas shown.
        Disposable disposable = AreaRepository.INSTANCE.searchAreasByKeyword(city.getAreaId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onAreasLoaded,
                        throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    @Override
    public void onProvinceSelected(Area area) {
        // Stored together with selectedCity once the new city list arrives.
        // Show the cities, then load the areas of the first city.
        Disposable disposable =
                AreaRepository.INSTANCE.searchAreasByKeyword(area.getAreaId())
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(list -> {
                            // Runs on the main thread because of the observeOn before it; the io
                            // switch after it moves the next query off that thread.
                            selectedProvince = area;
                            onCitiesLoaded(list);
                        })
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMapIterable(list -> list)
                        .firstElement()
                        .flatMapPublisher(sub -> AreaRepository.INSTANCE.searchAreasByKeyword(sub.getAreaId()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAreasLoaded,
                                throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    /**
     * firstElement cancels its upstream after the first entry of the first list, so only the first
     * province list and first city list are chained; the final area stream keeps feeding
     * onAreasLoaded.
     */
    @Override
    public void loadProvinces() {
        // Show the provinces, then the cities of the first province, then the areas of the first city.
        Disposable disposable =
                AreaRepository.INSTANCE.loadAreasByParent("1")
                        .observeOn(AndroidSchedulers.mainThread())
                        .toObservable()
                        .doOnNext(this::onProvincesLoaded)
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMapIterable(list -> list)
                        .firstElement()
                        .flatMapPublisher(it -> AreaRepository.INSTANCE.searchAreasByKeyword(it.getAreaId()))
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(this::onCitiesLoaded)
                        .observeOn(io.reactivex.schedulers.Schedulers.io())
                        .flatMapIterable(list -> list)
                        .firstElement()
                        .flatMapPublisher(it -> AreaRepository.INSTANCE.searchAreasByKeyword(it.getAreaId()))
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(this::onAreasLoaded,
                                throwable -> Logger.error(throwable));
        disposables.add(disposable);
    }

    /**
     * Creates the container only once, so repeated calls keep existing subscriptions.
     */
    @Override
    public void onPause2() {
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
    }

    @Override
    public void onAreaSelected(Area area) {
        // If the new province's cities have not arrived yet, selectedProvince and selectedCity
        // both still describe the previous choice.
        view.returnSelection(selectedProvince, selectedCity, area);
    }

    /**
     * clear disposes the held subscriptions but, unlike dispose, leaves the container usable for
     * later loads.
     */
    @Override
    public void onResume2() {
        disposables.clear();
    }
}
