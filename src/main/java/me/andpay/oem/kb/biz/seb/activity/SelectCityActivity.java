/*
 * Shows districts in a list sorted by their pinyin strings and passes both scroll events and item
 * selections to SelectCityPresenter. After showDistrictList installs a sorted list, the indicator
 * text shows that list's first letter. The two section methods translate between list positions
 * and pinyin first letters. The presenter reaches these methods and the public views for its
 * scroll handling.
 */
package me.andpay.oem.kb.biz.seb.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnItemClick;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.adapter.DistrictAdapter;
import me.andpay.oem.kb.biz.seb.presenter.SelectCityPresenter;
import me.andpay.oem.kb.common.activity.DhcBackActivity;
import me.andpay.oem.kb.dao.model.District;

import roboguice.inject.ContentView;

@ContentView(R.layout.seb_select_region_layout)
public class SelectCityActivity extends DhcBackActivity <SelectCityPresenter> {

    @BindView(R.id.biz_select_region_list)
    public ListView sortListView;

    @BindView(R.id.biz_select_region_indicate_layout)
    public LinearLayout indicateLayout;

    @BindView(R.id.biz_select_region_indicate_text)
    public TextView indicateText;
    /**
     * Same list object that was passed to showDistrictList, which is sorted in place, so the
     * caller's list is reordered too.
     */
    public List<District> sourceDateList;

    public int lastFirstVisibleItem = -1;

    @Override
    protected void doCreate(@Nullable Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        // Runs after the superclass's doCreate, by which point sortListView must already be bound.
        initListView();
    }

    @OnItemClick(R.id.biz_select_region_list)
    void onCityItemClick(AdapterView<?> adapter,
                         View view,
                         int position,
                         long id) {
        // Reads the item through the adapter, so the position refers to the sorted order shown on
        // screen.
        District district = (District) adapter.getAdapter().getItem(position);
        // The presenter records the district's name before it is asked to handle the selection.
        getPresenter().addRegionName(district);
        getPresenter().selectDistrict(district);
    }

    private void initListView() {
        // Every scroll callback goes straight to the presenter; scroll state changes are ignored.
        sortListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

                getPresenter().onScroll(absListView,firstVisibleItem,
                        visibleItemCount,totalItemCount);
            }
        });
    }

    public void showDistrictList(List<District> districtList) {
        sourceDateList = districtList;
        Comparator<District> comp = new Comparator<District>() {
            @Override
            public int compare(District o1, District o2) {
                return o1.getPinYin().compareTo(o2.getPinYin());
            }
        };
        // Sorts by case-sensitive String comparison of pinyin, so for example "Beijing" sorts
        // before "anhui" because uppercase letters compare lower.
        Collections.sort(sourceDateList, comp);
        DistrictAdapter adapter = new DistrictAdapter(this, sourceDateList);
        sortListView.setAdapter(adapter);

        // Shows the first character of the first entry's pinyin; an empty list makes get(0) throw
        // and an empty pinyin makes substring throw.
        indicateText.setText(sourceDateList.get(0).getPinYin().substring(0, 1));
    }

    public int getSectionForPosition(int position) {
        // Returns the raw char code of the first pinyin character, without changing its case.
        return sourceDateList.get(position).getPinYin().charAt(0);
    }

    /**
     * Scans from the start and returns the index of the first entry whose uppercased pinyin starts
     * with the given character, e.g. section 'S' matches "shanghai"; returns -1 when nothing
     * matches.
     */
    public int getPositionForSection(int section) {
        for (int i = 0; i < sourceDateList.size(); i++) {
            String sortStr = sourceDateList.get(i).getPinYin();
            char firstChar = sortStr.toUpperCase().charAt(0);
            if (firstChar == section) {
                return i;
            }
        }

        return -1;
    }
}
