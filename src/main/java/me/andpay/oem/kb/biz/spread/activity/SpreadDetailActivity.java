/*
 * Shows promotion details grouped by level, with one radio button per group and a list that shows
 * the selected group's entries. onCreate binds the adapter to the shared bizDetails list, sends
 * the async spreadCountDetail request and shows the loading state. The result is handled by
 * getSpreadDetailSuccess, which rebuilds the buttons and maps each button id to its BizDetail list
 * in integerListMap. Checking a button refills bizDetails in place and notifies the adapter. The
 * contract's view-state methods delegate to the loading layout, whose refetch callback reissues
 * the request.
 */
package me.andpay.oem.kb.biz.spread.activity;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.extend.BizDetail;
import me.andpay.ac.term.api.extend.SummaryDetailInfo;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.spread.adapter.SpreadDetailAdapter;
import me.andpay.oem.kb.biz.spread.callback.impl.SpreadConfigsCallbackImpl;
import me.andpay.oem.kb.biz.spread.cmview.FlexRadioGroup;
import me.andpay.oem.kb.biz.spread.contact.SpreadDetailContract;
import me.andpay.oem.kb.biz.spread.presenter.SpreadDetailPresenter;
import me.andpay.oem.kb.cmview.TiListView;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.DensityUtil;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.ti.util.MapUtil;
import me.andpay.timobileframework.mvc.EventRequest;

import roboguice.inject.ContentView;

@ContentView(R.layout.dhc_spread_detail_layout)
public class SpreadDetailActivity extends DhcBaseActivity<SpreadDetailPresenter>
        implements SpreadDetailContract.View {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.spread_detail_list_view)
    TiListView listView;

    @BindView(R.id.flex_radio_group)
    FlexRadioGroup flexRadioGroup;

    @BindView(R.id.layout_loading_data)
    TiLoadingDataLayout mTiLoadingDataLayout;

    private SpreadDetailAdapter adapter;

    /**
     * The same list instance is handed to the adapter, so it is only cleared and refilled, never
     * reassigned. Replacing it would leave the adapter showing a stale list.
     */
    private List<BizDetail> bizDetails = new ArrayList<>();

    /**
     * Keys are radio button view ids read after addView. Entries are only put, never removed, and
     * a put under an id that is already present replaces its list.
     */
    private Map<Integer, List<BizDetail>> integerListMap = new HashMap<>();


    @OnClick({R.id.back})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
        // Runs after the switch for every click, including back.
        AopProcessCenter.proceed(this, "onClick", new Object[]{view});
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar();
        // The adapter exists before the request is sent, so the list is empty until a button is
        // checked.
        adapter = new SpreadDetailAdapter(this, bizDetails);
        listView.setAdapter(adapter);

        //查询推广明细
        getSpreadCountDetail();
    }

    /**
     * 查询推广明细
     */
    private void getSpreadCountDetail() {
        EventRequest request = generateSubmitRequest(this);
        request.open("/spread/spreadConfig.action", "spreadCountDetail",
                EventRequest.Pattern.async);
        request.callBack(new SpreadConfigsCallbackImpl(this));
        request.submit();

        // The loading state is shown right after submitting. A later result or error call is
        // expected to switch it through the contract methods below.
        showLoadingView();
    }

    private void initTitleBar() {

        title.setText("推广明细");
        mTiLoadingDataLayout.setOperationListener(
                new TiLoadingDataLayout.OperationListener() {
                    @Override
                    public void onRefetch() {
                        showLoadingView();
                        getSpreadCountDetail();
                    }
                });
    }

    /**
     * 查询列表数据成功
     */
    public void getSpreadDetailSuccess(List<SummaryDetailInfo> summaryDetailInfoList) {
        // A null or empty result creates no buttons and leaves any earlier buttons and list in
        // place.
        if (CollectionUtil.isNotEmpty(summaryDetailInfoList)) {
            //创建自定义radio button
            createRadioButton(summaryDetailInfoList, flexRadioGroup);
        }
    }

    /**
     * 动态创建RadioButton
     */
    private void createRadioButton(List<SummaryDetailInfo> summaryDetailInfoList,
            FlexRadioGroup radioGroup) {

        RadioButton radioButton;
        FlexboxLayout.LayoutParams params;
        // Margins are converted from dp to pixels: 5 dp on the left for every button and 8 dp on
        // top for the non-"全部" buttons.
        final int leftPadding2 = DensityUtil.dip2px(this, 5);
        final int rightPadding2 = DensityUtil.dip2px(this, 8);

        // Clears earlier buttons so that a repeated success result, such as one after a refetch,
        // does not duplicate them.
        if (flexRadioGroup.getChildAt(0) != null) {
            flexRadioGroup.removeAllViews();
        }

        //取出全部
        float width = DensityUtil.dip2px(this, 124);
        float allWidth = DensityUtil.getDisplayWidth(this);
        // The right margin is the screen width minus 124 dp. For example, a 1080 px screen with
        // 124 dp converting to 372 px gives a 708 px margin, so the "全部" button takes up nearly
        // the full row.
        int marginRight = (int) (allWidth - width);
        // Adds only the first entry named "全部", then breaks. This places it at index 0 whatever
        // its position in the list.
        for (SummaryDetailInfo summaryDetailInfo : summaryDetailInfoList) {
            if (!"全部".equals(summaryDetailInfo.getCurLevelName())) {
                continue;
            }
            radioButton = (RadioButton) getLayoutInflater()
                    .inflate(R.layout.dhc_spread_detail_rb, null);
            String countText = summaryDetailInfo.getCurLevelName() + summaryDetailInfo.getCount()
                    + "人";
            radioButton.setText(countText);
            params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(leftPadding2, 0, marginRight, 0);

            radioButton.setLayoutParams(params);
            radioGroup.addView(radioButton);
            integerListMap.put(radioButton.getId(), summaryDetailInfo.getBizDetails());
            break;
        }

        // Adds every other entry in list order. Each label is level name, count and "人", such as
        // "一级5人".
        for (SummaryDetailInfo summaryDetailInfo : summaryDetailInfoList) {
            if ("全部".equals(summaryDetailInfo.getCurLevelName())) {
                continue;
            }
            radioButton = (RadioButton) getLayoutInflater()
                    .inflate(R.layout.dhc_spread_detail_rb, null);
            String countText = summaryDetailInfo.getCurLevelName() + summaryDetailInfo.getCount()
                    + "人";
            radioButton.setText(countText);
            params = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                    FlexboxLayout.LayoutParams.WRAP_CONTENT);
            params.setMargins(leftPadding2, rightPadding2, 0, 0);

            radioButton.setLayoutParams(params);
            radioGroup.addView(radioButton);
            integerListMap.put(radioButton.getId(), summaryDetailInfo.getBizDetails());
        }

        // Registered before the first button is checked below, so a change notification from that
        // check reaches it.
        radioGroup.setOnCheckedChangeListener(new FlexRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(@IdRes int checkedId) {
                // When the map is empty nothing happens, not even a list refresh.
                if (MapUtil.isNotEmpty(integerListMap)) {
                    if (CollectionUtil.isNotEmpty(bizDetails)) {
                        bizDetails.clear();
                    }
                    List<BizDetail> tempList = integerListMap.get(checkedId);
                    // A null or empty list for the checked id leaves bizDetails empty, so the list
                    // shows no rows.
                    if (CollectionUtil.isNotEmpty(tempList)) {
                        bizDetails.addAll(tempList);
                    }
                    adapter.notifyDataSetChanged();
                }
            }
        });
        // This is "全部" when present, otherwise the first other entry. The list is non-empty here,
        // so at least one child exists.
        RadioButton rb = (RadioButton) radioGroup.getChildAt(0);
        rb.setChecked(true);
    }

    @Override
    public void showLoadingView() {
        mTiLoadingDataLayout.showLoadingView();
    }

    @Override
    public void showNoDataView() {
        mTiLoadingDataLayout.showNoDataView();
    }

    @Override
    public void showSystemErrorView() {
        mTiLoadingDataLayout.showSystemErrorView();
    }

    @Override
    public void showNetworkErrorView() {
        mTiLoadingDataLayout.showNetErrorView();
    }

    @Override
    public void showContentView() {
        mTiLoadingDataLayout.showContentView();
    }

}
