/*
 * Shows provinces, cities and areas in three lists, each backed by its own AreaListAdapter, and
 * acts as the view for the presenter that arrives through onValue. A row click marks that row and
 * reports it to the presenter, which answers by pushing fresh lists through the show methods.
 * Picking an area ends the screen with the three chosen ids and names as its result. The
 * fragment's onStart and onDestroyView drive the presenter's onPause2 and onResume2.
 */
package com.brarino.ren.ui.upgrade.city;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.aldetor.common.util.DisplayUtils;
import com.brarino.ren.R;
import com.brarino.ren.data.local.database.room.Area;
import com.brarino.ren.internal.base.BaseFragment;
import com.gardevex.uilib.weight.DividerItemDecoration;

import java.util.List;

public class AreaListFragment extends BaseFragment implements AreaListView {

    /**
     * All three adapters are created in onActivityCreated, so the show methods need that call to
     * have run first.
     */
    private AreaListAdapter provinceAdapter;
    private AreaListAdapter cityAdapter;
    private AreaListAdapter areaAdapter;

    @BindView(R.id.rv_area_list_province)
    RecyclerView mProvinceRecyclerView;

    @BindView(R.id.rv_area_list_city)
    RecyclerView mCityRecyclerView;

    @BindView(R.id.rv_area_list_area)
    RecyclerView mAreaRecyclerView;

    private Unbinder unbinder;

    private AreaListPresenter presenter;

    /**
     * @return a new instance of {@link AreaListFragment}
     */
    public static AreaListFragment newInstance() {
        return new AreaListFragment();
    }

    @Override
    public void showCities(List<Area> areas) {
        cityAdapter.setNewData(areas);
    }

    @Override
    public void showAreas(List<Area> areas) {
        areaAdapter.setNewData(areas);
    }

    @Override
    public void onValue(AreaListPresenter value) {
        this.presenter = value;
    }

    @Override
    public void onInitialized(Bundle savedInstanceState) {
        super.onInitialized(savedInstanceState);
        // Needs onValue to have supplied the presenter before this runs; the activity builds the
        // presenter right after placing the fragment.
        presenter.loadProvinces();
    }

    @Override
    public void showProvinces(List<Area> areas) {
        provinceAdapter.setNewData(areas);
    }

    @Override
    public void returnSelection(Area province, Area city, Area area) {
        // province and city must be non-null, since their ids and names are read; the host gets
        // RESULT_OK with six extras, then the screen closes.
        Intent data = new Intent();
        data.putExtra("extra_province_id", province.getAreaId());
        data.putExtra("extra_province_name", province.getName());
        data.putExtra("extra_city_id", city.getAreaId());
        data.putExtra("extra_city_name", city.getName());
        data.putExtra("extra_area_id", area.getAreaId());
        data.putExtra("extra_area_name", area.getName());
        hostActivity.setResult(Activity.RESULT_OK, data);
        hostActivity.finish();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        provinceAdapter = new AreaListAdapter();
        // The null check skips a click whose position has no item; otherwise the row is marked
        // before the presenter starts loading the next level.
        provinceAdapter.setOnItemClickListener((adapter, view, position) -> {
            Area area = provinceAdapter.getItem(position);
            if (area == null) {
                return;
            }
            provinceAdapter.selectItem(position);
            presenter.onProvinceSelected(area);
        });
        // The lists change content but not their own size, so layout can skip re-measuring for
        // each new list; rows are split by a 1dp divider converted to pixels.
        mProvinceRecyclerView.setHasFixedSize(true);
        mProvinceRecyclerView.addItemDecoration(
                new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));
        mProvinceRecyclerView.setAdapter(provinceAdapter);

        cityAdapter = new AreaListAdapter();
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            Area area = cityAdapter.getItem(position);
            if (area == null) {
                return;
            }
            cityAdapter.selectItem(position);
            presenter.onCitySelected(area);
        });
        mCityRecyclerView.setHasFixedSize(true);
        mCityRecyclerView.addItemDecoration(
                new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));
        mCityRecyclerView.setAdapter(cityAdapter);

        areaAdapter = new AreaListAdapter();
        areaAdapter.setOnItemClickListener((adapter, view, position) -> {
            Area area = areaAdapter.getItem(position);
            if (area == null) {
                return;
            }
            areaAdapter.selectItem(position);
            presenter.onAreaSelected(area);
        });
        mAreaRecyclerView.setHasFixedSize(true);
        mAreaRecyclerView.addItemDecoration(
                new DividerItemDecoration(hostActivity, DisplayUtils.dpToPx(1.0F)));
        mAreaRecyclerView.setAdapter(areaAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.area_list_fragment, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Pending loads are cancelled before unbind nulls the RecyclerView fields.
        presenter.onResume2();
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Gives the presenter its disposable container before any load adds to it.
        presenter.onPause2();
    }
}
