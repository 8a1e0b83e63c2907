/*
 * Drives a drill-down city picker and writes the choice into the shared ExpandBusinessContext. It
 * starts with level-0 districts sorted by pinyin. Each tap goes to selectDistrict, which either
 * queries the tapped district's children or finishes when the district is level 2 or has no
 * children. Names added through addRegionName collect in regionNameList and are joined to form the
 * full city name. onScroll keeps a letter indicator pinned above the list.
 */
package me.andpay.oem.kb.biz.seb.presenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.andpay.oem.kb.biz.seb.activity.SelectCityActivity;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.dao.DistrictDao;
import me.andpay.oem.kb.dao.model.District;
import me.andpay.oem.kb.dao.model.QueryDistrictCond;

public class SelectCityPresenter extends SebBasePresenter<SelectCityActivity> {

	// 地区列表的页大小
	private static final int LIMIT_COUNT = -1;

	@Inject
	private DistrictDao districtDao;

	/**
	 * Holds the names of the districts picked so far, in the order they were tapped;
	 * getFullRegionName joins them.
	 */
	private List<String> regionNameList;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		queryFirstLevelCity();
		regionNameList = new ArrayList<String>();
	}

	public void queryFirstLevelCity() {
		QueryDistrictCond cond = new QueryDistrictCond();
		cond.setLevel(0);
		cond.setSorts("+pinYin");
		List<District> districtList = districtDao.query(cond, 0, LIMIT_COUNT);
		getPage().showDistrictList(districtList);
	}

	/**
	 * Besides recording the name, for a level-0 district flagged as a municipality or a level-1
	 * non-municipality, it sets the POI search city, but only in "merchant" mode.
	 */
	public void addRegionName(District district) {
		regionNameList.add(district.getName());

		Integer level = district.getLevel();
		Integer municipality = district.getMunicipality();
		if ((level == 0 && municipality == 1)
				|| (level == 1 && municipality == 0)) {
			ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
			if (expandBusinessContext == null)
				return;
			if ("merchant".equals(expandBusinessContext.getSelectCityType())) {
				expandBusinessContext.setPoiSearchCityname(district.getName());
			}
		}
	}

	/**
	 * Level 2 is the deepest level, so it ends the selection; any other level shows its children.
	 */
	public void selectDistrict(District district) {
		if (district.getLevel() == 2) {
			onSelectedCity(district);
		} else {
			queryRegionByParentCode(district);
		}
	}

	/**
	 * Without a context, or when the caller asks for it back ("isBackDirect"), the full name goes
	 * back to the caller as "cityName". With an unknown select type, the page stays open.
	 */
	private void onSelectedCity(District district) {
		ExpandBusinessContext expandBusinessContext = this
				.getExpandBusinessContext();
		// The "merchant" and "bank" types write to different context fields. Both clear the
		// dependent address or branch-bank values, because those belong to the previous city.
		if (expandBusinessContext != null && !getPage().getIntent().getBooleanExtra("isBackDirect", false)) {
			if ("merchant".equals(expandBusinessContext.getSelectCityType())) {
				expandBusinessContext.setCityCode(district.getGbCode());
				expandBusinessContext.setCityName(getFullRegionName());
				expandBusinessContext.setPlaceAddress("");
			} else if ("bank".equals(expandBusinessContext.getSelectCityType())) {
				expandBusinessContext.setSettleAccountCityCode(district
						.getGbCode());
				expandBusinessContext.setSettleAccountCityName(getFullRegionName());
				if (expandBusinessContext.isModify()) {
					// In modify mode this records that the bank city changed.
					expandBusinessContext.getModifyAccountAttributeList()
							.add("modifiedBankCity");
				}
				expandBusinessContext.setSettleAccountBankName("");
				expandBusinessContext.setSettleAccountBankCnapsCode("");
			} else {
				return;
			}
			getPage().finish();
		} else {
			Intent intent = new Intent();
			intent.putExtra("cityName", getFullRegionName());
			getPage().setResult(Activity.RESULT_OK, intent);
			getPage().finish();
		}
	}

	/**
	 * Children are sorted by pinyin. Entries containing "市辖" are removed, and their children are
	 * appended unsorted at the end.
	 */
	private void queryRegionByParentCode(District district) {
		String parentCode = district.getCode();
		QueryDistrictCond cond = new QueryDistrictCond();
		cond.setSorts("+pinYin");
		cond.setParentCode(parentCode);
		List<District> districtList = districtDao.query(cond, 0, LIMIT_COUNT);
		List<District> subDistrictList = new ArrayList<District>();
		Iterator<District> it = districtList.iterator();
		while (it.hasNext()) {
			District districtItem = it.next();
			if (districtItem.getName().contains("市辖")) {
				//若该直辖市仍有市辖区，将本次选择处理为市辖区
				if(districtItem.getParentCode().length() == 2){
					QueryDistrictCond subCond = new QueryDistrictCond();
					subCond.setParentCode(districtItem.getCode());
					subDistrictList.addAll(districtDao.query(subCond, 0, LIMIT_COUNT));
				}
				it.remove();
			}
		}
		if (subDistrictList.size() > 0) {
			districtList.addAll(subDistrictList);
		}
		// When the district has no children left to show, the tapped district itself becomes the
		// final selection.
		if (districtList == null || districtList.size() == 0) {
			onSelectedCity(district);
		} else {
			getPage().showDistrictList(districtList);
		}
	}

	/**
	 * Names are joined with no separator, so picks "X" then "Y" give "XY".
	 */
	private String getFullRegionName() {
		StringBuffer buffer = new StringBuffer();
		for (String regionName : regionNameList) {

			buffer.append(regionName);
		}
		return buffer.toString();
	}

	 /**
	  * With no items there is nothing to label, so it returns before reading any section
	  * positions.
	  */
	 public void onScroll(AbsListView view, int firstVisibleItem,
	 int visibleItemCount, int totalItemCount) {
	 if(totalItemCount == 0){
	 return;
	 }
	 int section = getPage().getSectionForPosition(firstVisibleItem);
	 // Runs only when the top item changes. It resets the indicator's offset and shows the first
	 // pinyin letter of the first entry in the current section.
	 if (firstVisibleItem !=
	 getPage().lastFirstVisibleItem) {
	 ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
	 getPage().indicateLayout
	 .getLayoutParams();
	 params.topMargin = 0;
	 getPage().indicateLayout.setLayoutParams(params);
	 getPage().indicateText
	 .setText(getPage().sourceDateList
	 .get(getPage().getPositionForSection(section)).getPinYin()
	 .substring(0, 1));
	 }
	
	 if (totalItemCount > 1) {
	 int nextSection = getPage().getSectionForPosition(firstVisibleItem + 1);
	 int nextSecPosition = getPage().getPositionForSection(nextSection);
	 // The next item starts a new section, so the indicator is pushed up as that row scrolls under
	 // it.
	 if (nextSecPosition == firstVisibleItem + 1) {
	 View childView = view.getChildAt(0);
	 if (childView != null) {
	 int titleHeight = getPage().indicateLayout
	 .getHeight();
	 int bottom = childView.getBottom();
	 ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)
	 getPage().indicateLayout
	 .getLayoutParams();
	 if (bottom < titleHeight) {
	 // For example, with an indicator 40 pixels tall and a row bottom at 25, the top margin
	 // becomes -15.
	 float pushedDistance = bottom - titleHeight;
	 params.topMargin = (int) pushedDistance;
	 getPage().indicateLayout.setLayoutParams(params);
	 } else {
	 if (params.topMargin != 0) {
	 params.topMargin = 0;
	 getPage().indicateLayout.setLayoutParams(params);
	 }
	 }
	 }
	 }
	 }
	 // Saved so the next scroll event can tell whether the top item has changed.
	 getPage().lastFirstVisibleItem = firstVisibleItem;
	 }

}
