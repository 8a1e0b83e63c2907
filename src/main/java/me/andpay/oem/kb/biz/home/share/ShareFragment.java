/*
 * Drives a membership screen: signed-out users and level-0 members see what membership offers,
 * members see their rank and a progress bar, and members can buy membership from here.
 * onResumeProcess starts every load. Signed-in users go through a chain of async requests: rank,
 * then the referral summary for members, then configs. All branches end in
 * getExtendConfigsSuccess, which fills one of the two included layouts. Buying goes from the
 * payment popup to a location lookup, then placeOrder, then a pay token, then either a routed page
 * or the Alipay SDK, then notify and result polling. termGoodsDataModel gathers level, goods,
 * payment and location data along the way and is the payload of placeOrder.
 */
package me.andpay.oem.kb.biz.home.share;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.Inject;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.base.BizParaSet;
import me.andpay.ac.term.api.ecs.model.TermGoodsData;
import me.andpay.ac.term.api.ecs.model.TermOrderResponse;
import me.andpay.ac.term.api.extend.SummaryInfo;
import me.andpay.ac.term.api.mbs.model.MemberInfoVo;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.ma.lib.ui.StatusBarUtil;
import me.andpay.ma.lib.ui.refresh.PullRefreshLayout;
import me.andpay.ma.lib.ui.refresh.api.RefreshLayout;
import me.andpay.ma.lib.ui.refresh.listener.OnRefreshListener;
import me.andpay.map.callback.LocationCallback;
import me.andpay.map.model.TiLocation;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.app.module.PageRouterModuleManager;
import me.andpay.oem.kb.biz.home.util.RefreshUtil;
import me.andpay.oem.kb.biz.spread.callback.impl.SpreadConfigsCallbackImpl;
import me.andpay.oem.kb.biz.spread.callback.impl.SpreadRankCallbackImpl;
import me.andpay.oem.kb.biz.spread.helper.PaymentHelper;
import me.andpay.oem.kb.biz.spread.model.PartyHierarchy;
import me.andpay.oem.kb.biz.spread.model.TermGoodsDataModel;
import me.andpay.oem.kb.cmview.PromptDialog;
import me.andpay.oem.kb.cmview.TiLoadingDataLayout;
import me.andpay.oem.kb.common.fragment.TiImmerseFragment;
import me.andpay.oem.kb.common.repository.AppStateRepository;
import me.andpay.oem.kb.common.util.DensityUtil;
import me.andpay.ti.util.CollectionUtil;
import me.andpay.ti.util.JSON;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.MapUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.common.AsyncTask;
import me.andpay.timobileframework.mvc.EventRequest;

import roboguice.inject.ContentView;

@ContentView(R.layout.dhc_fragment_share)
public class ShareFragment extends TiImmerseFragment<SharePresenter> implements ShareContract.View {

    @BindView(R.id.vip_layout)
    LinearLayout vipLayout;

    @BindView(R.id.vip_month_quota)
    TextView vipMonthQuota;

    @BindView(R.id.vip_month_quota_per_card)
    TextView vipMonthQuotaPerCard;

    @BindView(R.id.vip_fee_rate)
    TextView vipFeeRate;

    @BindView(R.id.vip_fee_commission)
    TextView vipFeeCommission;

    @BindView(R.id.vip_theft_insurance)
    TextView vipTheftInsurance;

    @BindView(R.id.no_vip_month_quota)
    TextView noVipMonthQuota;

    @BindView(R.id.no_vip_fee_rate)
    TextView noVipFeeRate;

    @BindView(R.id.no_vip_fee_commission)
    TextView noVipFeeCommission;

    @BindView(R.id.no_vip_theft_insurance)
    TextView noVipTheftInsurance;

    @Inject
    private AppStateRepository appStateRepository;

    @BindView(R.id.yes_vip_rank_text)
    TextView yesVipRankText;

    @BindView(R.id.yes_vip_already_recommend_text)
    TextView yesVipAlreadyRecommendText;

    @BindView(R.id.yes_vip_more_recommend_text)
    TextView yesVipMoreRecommendText;

    @BindView(R.id.yes_vip_commissioner_ratio_text)
    TextView yesVipComissionerRatioText;

    @BindView(R.id.yes_vip_progress_commissioner)
    TextView yesVipProgressCommissionerText;

    @BindView(R.id.yes_vip_manager_ratio_text)
    TextView yesVipManagerRatioText;

    @BindView(R.id.yes_vip_progress_manager)
    TextView yesVipProgressManagerText;

    @BindView(R.id.yes_vip_banker_ratio_text)
    TextView yesVipBankerRatioText;

    @BindView(R.id.yes_vip_progress_banker)
    TextView yesVipProgressBankerText;

    @BindView(R.id.yes_vip_progress)
    ProgressBar yesVipProgress;

    @BindView(R.id.yes_vip_special_progress)
    ProgressBar yesVipSpecialProgress;

    @BindView(R.id.yes_open_vip_include)
    View yesOpenVipInclude;

    @BindView(R.id.no_open_vip_include)
    View noOpenVipInclude;

    @BindView(R.id.open_vip_need_money_text)
    TextView openVipNeedMoneyText;

    @BindView(R.id.open_vip_theft_safe_lay)
    LinearLayout openVipTheftSafeLay;

    @BindView(R.id.swipe_container)
    PullRefreshLayout mPullRefreshLayout;

    @BindView(R.id.layout_loading_data)
    TiLoadingDataLayout mTiLoadingDataLayout;

    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    @Inject
    private PaymentHelper mPaymentHelper;

    /**
     * Type code ("4" or "5") of the payment row last tapped in the popup; copied into
     * termGoodsDataModel as the pay method when the order is placed.
     */
    private String payClickType;

    /**
     * Shared order and config state; created in initData so later callbacks can write to it
     * without null checks.
     */
    private TermGoodsDataModel termGoodsDataModel;

    /**
     * Referral count for the first tier change, read from the hCode "2" entry's growLevelLimit;
     * kept between refreshes because it is only overwritten when that limit is non-blank.
     */
    private int commissionerNum;

    /**
     * Referral count for the second tier change, read from the hCode "3" entry's growLevelLimit.
     */
    private int managerNum;

    /**
     * Number of people already referred, parsed from the referral summary; compared with
     * commissionerNum and managerNum to place the progress bar.
     */
    private int alreadyRecommendNum;

    @Override
    protected void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        // Must run before any request so termGoodsDataModel exists when the first callback
        // arrives.
        initData();
        initSwipeRefreshLayout();

        // The retry action on the error or empty views shows the loader again and repeats the
        // whole load chain.
        mTiLoadingDataLayout.setOperationListener(new TiLoadingDataLayout.OperationListener() {
            @Override
            public void onRefetch() {
                showLoadingView();
                onResumeProcess();
            }
        });
        // Hides the pull-refresh content until getExtendConfigsSuccess calls showContentView.
        showLoadingView();
    }

    @Override
    protected void onResumeProcess() {
        super.onResumeProcess();
        // Signed-out users reuse a config set cached in the app context under the no-login key and
        // skip the network; without one, the unlogged config request is sent.
        if (appStateRepository.isLogin()) {
            loginInitView();
        } else {
            BizParaSet bizParaSet = (BizParaSet) getAppContext().getAttribute("nologin_spread_bizparaset");
            if (bizParaSet != null) {
                getExtendConfigsSuccess(bizParaSet);
            } else {
                noLoginInitView();
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes party info each time the fragment becomes visible again, e.g. on a tab switch.
        if (!hidden) {
            RefreshUtil.refreshPartyInfo(this);
        }
    }

    private void initSwipeRefreshLayout() {
        // Only pull-down refresh is used; it re-runs onResumeProcess, and showContentView later
        // ends the refresh animation.
        mPullRefreshLayout.setEnableRefresh(true);
        mPullRefreshLayout.setEnableLoadMore(false);

        mPullRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                onResumeProcess();
            }
        });
    }

    private void loginInitView() {
        getVipRankData();
    }

    private void noLoginInitView() {
        getNoLoginExtendConfigsData();
    }

    private void initData() {
        termGoodsDataModel = new TermGoodsDataModel();
    }

    /**
     * First request in the signed-in chain; its result comes back through getRankSuccess.
     */
    private void getVipRankData() {
        EventRequest request = generateSubmitRequest();
        request.open("/spread/spreadRank.action", "obtainMemberRank", EventRequest.Pattern.async);
        request.callBack(new SpreadRankCallbackImpl(this));
        request.submit();
    }

    /**
     * Asks for the referral summary; handled by getSummaryReferrer, which then loads the signed-in
     * configs.
     */
    private void getVipRankInfoData() {
        EventRequest request = generateSubmitRequest();
        request.open("/spread/spreadRank.action", "summaryReferrer", EventRequest.Pattern.async);
        request.callBack(new SpreadRankCallbackImpl(this));
        request.submit();
    }

    private void getLoginExtendConfigsData() {
        EventRequest request = generateSubmitRequest();
        request.open("/spread/spreadConfig.action", "extendConfigsLogin", EventRequest.Pattern.async);
        request.callBack(new SpreadConfigsCallbackImpl(this));
        request.submit();
    }

    private void getNoLoginExtendConfigsData() {
        EventRequest request = generateSubmitRequest();
        request.open("/spread/spreadConfig.action", "extendConfigsUnLogin", EventRequest.Pattern.async);
        request.callBack(new SpreadConfigsCallbackImpl(this));
        request.submit();
    }

    /**
     * Asks for the payment result after the Alipay SDK returns; queryPayResultSuccess and
     * queryPayResultFailed handle the outcome.
     */
    private void queryPayResult() {
        EventRequest request = generateSubmitRequest();
        request.open("/spread/spreadConfig.action", "queryPayResult", EventRequest.Pattern.async);
        request.callBack(new SpreadConfigsCallbackImpl(this));
        request.submit();
    }


    /**
     * Level 0 marks a non-member: the membership offer is built from the login config set cached
     * in the app context if present, otherwise from a fresh config request. Any other level shows
     * the level name and goes on to the referral summary before configs are loaded.
     */
    public void getRankSuccess(MemberInfoVo memberInfoVo) {
        // The level is kept on the model because getExtendConfigsSuccess reads it to choose the
        // offer or the progress view.
        termGoodsDataModel.setLevel(memberInfoVo.getLevel());
        if (memberInfoVo.getLevel() == 0) {
            BizParaSet bizParaSet = (BizParaSet) getAppContext().getAttribute("login_spread_bizparaset");
            if (bizParaSet != null) {
                getExtendConfigsSuccess(bizParaSet);
            } else {
                getLoginExtendConfigsData();
            }
        } else {
            yesVipRankText.setText(memberInfoVo.getLevelName());
            getVipRankInfoData();
        }
    }

    public void getSummaryReferrer(SummaryInfo summaryInfo) {
        // An empty or null summary stops the chain here, so no config request follows.
        if (summaryInfo != null && MapUtil.isNotEmpty(summaryInfo.getSummaryInfo())) {
            yesVipAlreadyRecommendText.setText("已推荐" + summaryInfo.getStringValue("currentmemberNum") + "人");
            // The same "currentmemberNum" value both labels the text and sets the count used to
            // compute progress.
            alreadyRecommendNum = Integer.parseInt(summaryInfo.getStringValue("currentmemberNum"));
            getLoginExtendConfigsData();
        }
    }

    /**
     * Bar position from 0 to 83: 0–30 covers the first tier, 30–80 the second, 83 marks past the
     * last limit.
     */
    private int progressNum;

    /**
     * Every load path ends here. Only a non-empty parameter map changes the view, yet the content
     * view is shown regardless.
     */
    public void getExtendConfigsSuccess(BizParaSet bizParaSet) {

        showContentView();

        if (bizParaSet != null && MapUtil.isNotEmpty(bizParaSet.getBizParas())) {
            if (termGoodsDataModel == null) {
                termGoodsDataModel = new TermGoodsDataModel();
            }
            String termGoodsDatasJson = bizParaSet.getStringValue("termGoodsDatas");
            // "termGoodsDatas" holds JSON for the membership product; its price feeds the pay
            // prompt, and the object is kept for placeOrder.
            TermGoodsData termGoodsData = JacksonSerializer.newPrettySerializer().deserialize(TermGoodsData.class, termGoodsDatasJson);
            if (termGoodsData != null) {
                openVipNeedMoneyText.setText("您需支付" + termGoodsData.getPrice() + "元开通会员");
                termGoodsDataModel.setTermGoodsData(termGoodsData);
            }

            // Raw payment method list such as "4|1,5|0"; showPopwindow parses it, and the buy
            // button does nothing while it is blank.
            String pamentMethodJson = bizParaSet.getStringValue("memberPaymentMethod");
            if (StringUtil.isNotBlank(pamentMethodJson)) {
                termGoodsDataModel.setPamentMethod(pamentMethodJson);
            }

            // Kept for the promote button, which only navigates when this value is non-blank.
            String referrerDays = bizParaSet.getStringValue("bindReferrerDaysLimit");
            if (StringUtil.isNotBlank(referrerDays)) {
                termGoodsDataModel.setReferrerDays(referrerDays);
            }


            // The theft-insurance row shows only when the switch is exactly "1"; blank or any
            // other value hides it.
            if (StringUtil.isNotBlank(bizParaSet.getStringValue("extendCardInsureSwitch")) && "1".equals(bizParaSet.getStringValue("extendCardInsureSwitch"))) {
                openVipTheftSafeLay.setVisibility(View.VISIBLE);
            } else {
                openVipTheftSafeLay.setVisibility(View.GONE);
            }

            if (appStateRepository.isLogin()) {
                // Members (non-zero level) get the rank progress view; level 0 falls back to the
                // same offer view that signed-out users see.
                if (termGoodsDataModel != null && termGoodsDataModel.getLevel() == 0) {
                    initVipOrNotView(bizParaSet);
                } else {
                    try {
                        String partyHierarchyJson = bizParaSet.getStringValue("partyHierarchy");
                        if (StringUtil.isNotBlank(partyHierarchyJson)) {
                            ObjectMapper mapper = new ObjectMapper();
                            // "partyHierarchy" is a JSON array of tiers; hCode "1", "2" and "3"
                            // fill the three tier columns, and other codes are ignored.
                            List<PartyHierarchy> partyHierarchys = mapper.readValue(partyHierarchyJson, new TypeReference<List<PartyHierarchy>>() {
                            });
                            if (CollectionUtil.isNotEmpty(partyHierarchys)) {
                                // Percent pattern multiplies by 100, e.g. a profit rate of "0.012"
                                // is shown as "1.2%".
                                DecimalFormat decimalFormat = new DecimalFormat("###.###%");
                                Typeface fontFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/dhcnumber.ttf");
                                for (PartyHierarchy partyHierarchy : partyHierarchys) {
                                    if ("1".equals(partyHierarchy.gethCode())) {
                                        yesVipComissionerRatioText.setTypeface(fontFace);
                                        yesVipComissionerRatioText.setText(decimalFormat.format(new BigDecimal(partyHierarchy.getProfitRate())));
                                        yesVipProgressCommissionerText.setText(partyHierarchy.getDisplayName());
                                    } else if ("2".equals(partyHierarchy.gethCode())) {
                                        yesVipManagerRatioText.setTypeface(fontFace);
                                        yesVipManagerRatioText.setText(decimalFormat.format(new BigDecimal(partyHierarchy.getProfitRate())));
                                        yesVipProgressManagerText.setText(partyHierarchy.getDisplayName());
                                        if (StringUtil.isNotBlank(partyHierarchy.getGrowLevelLimit())) {
                                            commissionerNum = Integer.parseInt(partyHierarchy.getGrowLevelLimit());
                                        }
                                    } else if ("3".equals(partyHierarchy.gethCode())) {
                                        yesVipBankerRatioText.setTypeface(fontFace);
                                        yesVipBankerRatioText.setText(decimalFormat.format(new BigDecimal(partyHierarchy.getProfitRate())));
                                        yesVipProgressBankerText.setText(partyHierarchy.getDisplayName());
                                        if (StringUtil.isNotBlank(partyHierarchy.getGrowLevelLimit())) {
                                            managerNum = Integer.parseInt(partyHierarchy.getGrowLevelLimit());
                                        }
                                    }
                                }

                                // Worked example with commissionerNum 10, managerNum 50: 5
                                // referred gives 5*30/10 = 15; 10 gives 30; 30 gives 30 + 20*50/40
                                // = 55; 50 gives 80; 60 gives 83. Integer division truncates each
                                // step.
                                if (alreadyRecommendNum < commissionerNum) {
                                    progressNum = alreadyRecommendNum * 30 / commissionerNum;
                                    yesVipMoreRecommendText.setText("，再推荐" + (commissionerNum - alreadyRecommendNum) + "人升级为经理");
                                } else if (alreadyRecommendNum == commissionerNum) {
                                    progressNum = 30;
                                    yesVipMoreRecommendText.setText("，再推荐" + (managerNum - alreadyRecommendNum) + "人升级为银行家");
                                } else if (alreadyRecommendNum < managerNum) {
                                    progressNum = 30 + (alreadyRecommendNum - commissionerNum) * 50 / (managerNum - commissionerNum);
                                    yesVipMoreRecommendText.setText("，再推荐" + (managerNum - alreadyRecommendNum) + "人升级为银行家");
                                } else if (alreadyRecommendNum == managerNum) {
                                    progressNum = 80;
                                    yesVipMoreRecommendText.setText("");
                                } else {
                                    progressNum = 83;
                                    yesVipMoreRecommendText.setText("");
                                }

                                // Only the 83 case exceeds 80, so the extra bar marks users past
                                // the last limit.
                                if (progressNum > 80) {
                                    yesVipSpecialProgress.setVisibility(View.VISIBLE);
                                } else {
                                    yesVipSpecialProgress.setVisibility(View.GONE);
                                }

                                yesVipProgress.setProgress(progressNum);
                            }
                        }
                        // Reached even when the tier JSON is blank, so members always switch to
                        // the progress layout unless parsing throws.
                        yesOpenVipInclude.setVisibility(View.VISIBLE);
                        noOpenVipInclude.setVisibility(View.GONE);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                initVipOrNotView(bizParaSet);
            }
        }
    }

    /**
     * Stores the group party id and user name on the order model, then fills the member and
     * non-member columns. A value that is blank or cannot be formatted hides its TextView instead
     * of showing empty text.
     */
    private void initVipOrNotView(BizParaSet bizParaSet) {
        try {
            termGoodsDataModel.setOemGrpPartyId(bizParaSet.getStringValue("oemGrpPartyId"));
            termGoodsDataModel.setOemGrpPartyUserName(bizParaSet.getStringValue("oemGrpPartyUserName"));

            // Amount fields go through formateAmt and rate fields through feeRateFormat;
            // commission and insurance strings are shown as received.
            initVipOrNotContentView(formateAmt("", bizParaSet.getStringValue("memberMonthlyQuota")), vipMonthQuota);
            initVipOrNotContentView(formateAmt("单卡单月", bizParaSet.getStringValue("monthlyQuotaPerCc")), vipMonthQuotaPerCard);
            initVipOrNotContentView(feeRateFormat(bizParaSet.getStringValue("cyMemberFeeRate")), vipFeeRate);
            initVipOrNotContentView(bizParaSet.getStringValue("memberExtendFeeCommission"), vipFeeCommission);
            initVipOrNotContentView(bizParaSet.getStringValue("memberFeeTheftInsurance"), vipTheftInsurance);

            initVipOrNotContentView(formateAmt("", bizParaSet.getStringValue("noMemberMonthlyQuota")), noVipMonthQuota);
            initVipOrNotContentView(feeRateFormat(bizParaSet.getStringValue("cyNonmemberFeeRate")), noVipFeeRate);
            initVipOrNotContentView(bizParaSet.getStringValue("nonMemberExtendFeeCommission"), noVipFeeCommission);
            initVipOrNotContentView(bizParaSet.getStringValue("nonMemberFeeTheftInsurance"), noVipTheftInsurance);
            yesOpenVipInclude.setVisibility(View.GONE);
            noOpenVipInclude.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Blank or null text hides the view rather than leaving an empty row.
     */
    private void initVipOrNotContentView(String text, TextView textView) {
        if (StringUtil.isNotBlank(text)) {
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.open_vip_right_now_btn, R.id.no_vip_know_detail, R.id.yes_vip_rank_lay, R.id.yes_vip_know_detail_lay, R.id.immediate_spread_btn})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.open_vip_right_now_btn:
                // Buying requires a signed-in, real-name user and a loaded payment method list;
                // otherwise the tap does nothing here.
                if (isLogin() && isRealName()) {
                    if (termGoodsDataModel != null && StringUtil.isNotBlank(termGoodsDataModel.getPamentMethod())) {
                        showPopwindow(termGoodsDataModel.getPamentMethod());
                    }
                }
                break;

            case R.id.no_vip_know_detail:
                if (isLogin()) {
                    getPresenter().jumpToGradleIncome();
                }
                break;

            case R.id.yes_vip_rank_lay:
                getPresenter().jumpToSpreadDetail();
                break;

            case R.id.yes_vip_know_detail_lay:
                getPresenter().jumpToGradleIncome();
                break;

            case R.id.immediate_spread_btn:
                if (termGoodsDataModel != null && StringUtil.isNotBlank(termGoodsDataModel.getReferrerDays())) {
                    getPresenter().jumpToImmediatePromotion(termGoodsDataModel.getReferrerDays());
                }
                break;

        }
        // Runs after every handled id, including taps the guards above ignored.
        AopProcessCenter.proceed(this, "onClick", new Object[]{v});
    }

    public void requestLocation() {
        // A failed location lookup still places the order, just without coordinates or address.
        mPaymentHelper.initLocation(getActivity(), new LocationCallback() {
            @Override
            public void locationSuccess(TiLocation tiLocation) {
                requestLocationSuccess(tiLocation);
            }

            @Override
            public void locationFailed(String error) {
                requestLocationSuccess(null);
            }
        });
    }

    /**
     * Sends the placeOrder request with the whole termGoodsDataModel as payload, so goods, level,
     * group ids, pay method and any location gathered earlier all travel with it.
     */
    private void requestLocationSuccess(TiLocation tiLocation) {
        if (tiLocation != null) {
            termGoodsDataModel.setLatitude(tiLocation.getSpecLatitude());
            termGoodsDataModel.setLongitude(tiLocation.getSpecLongitude());
            termGoodsDataModel.setLocation(tiLocation.getAddress());
        }
        if (StringUtil.isNotBlank(payClickType)) {
            termGoodsDataModel.setPayMethod(payClickType);
        }
        EventRequest eventRequest = generateSubmitRequest();
        eventRequest.open("/spread/spreadConfig.action", "placeOrder", EventRequest.Pattern.async);
        eventRequest.getSubmitData().put("placeOrderPara", termGoodsDataModel);
        eventRequest.callBack(new SpreadConfigsCallbackImpl(this));
        eventRequest.submit();
    }

    /**
     * Type codes matched against the first field of each payment method entry and sent as the
     * chosen pay method.
     */
    private final String ALIPAY = "4";

    private final String FASTPAY = "5";

    /**
     * The token's shape picks the channel: a token matching the web URL pattern is opened through
     * the page router, and anything else is treated as an Alipay order string.
     */
    public void getPayTokenSuccess(TermOrderResponse termOrderResponse) {
        if (termOrderResponse != null && StringUtil.isNotBlank(termOrderResponse.getPayToken())) {
            if (Patterns.WEB_URL.matcher(
                    termOrderResponse.getPayToken()).matches()) {
                executeFastpayTask(termOrderResponse.getPayToken());
            } else {
                executeAlipayTask(termOrderResponse.getPayToken());
            }
        }
    }

    /**
     * Reloads the screen before showing the server message in a dialog.
     */
    public void getPayTokenFailed(String errorMsg) {
        onResumeProcess();
        PromptDialog dialog = new PromptDialog(getActivity(), null, errorMsg);
        dialog.show();
    }

    private void executeFastpayTask(final String payToken) {
        if (StringUtil.isNotBlank(payToken)) {
            PageRouterModuleManager.openWithRoute(getActivity(), payToken, null);
        }
    }

    private void executeAlipayTask(final String payToken) {
        if (StringUtil.isNotBlank(payToken)) {
            // PayTask.payV2 blocks until the Alipay flow ends, so it runs in doInBackground; true
            // asks the SDK to show its loading UI.
            AsyncTask<Object, Void, Map<String, String>> alipayTask = new AsyncTask<Object, Void, Map<String, String>>() {
                @Override
                protected Map<String, String> doInBackground(Object... params) {
                    Map<String, String> result = new HashMap<String, String>();
                    PayTask alipay = new PayTask(getActivity());
                    result = alipay.payV2(payToken, true);
                    return result;
                }

                @Override
                protected void onPostExecute(Map<String, String> resultMap) {
                    // An empty result map skips both the notify and the result query.
                    if (MapUtil.isNotEmpty(resultMap)) {
                        notifyOrderSystem(resultMap);
                        queryPayResult();
                    }
                }
            };
            alipayTask.execute();
        }
    }

    /**
     * Forwards the raw SDK result map to the server as a JSON string.
     */
    private void notifyOrderSystem(Map<String, String> resultMap) {
        EventRequest eventRequest = generateSubmitRequest();
        eventRequest.open("/spread/spreadConfig.action", "notifyResult", EventRequest.Pattern.async);
        eventRequest.getSubmitData().put("notifyResultPara", JSON.getDefault().toJSONString(resultMap));
        eventRequest.callBack(new SpreadConfigsCallbackImpl(this));
        eventRequest.submit();
    }

    @Override
    protected void setStatusBar() {
        // From API 23 the status bar is fully transparent with dark icons; older versions get a
        // translucent bar with alpha 150.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarUtil.setTransparentForImageViewInFragment(getActivity(), null);
            StatusBarUtil.setLightMode(getActivity());
        } else {
            StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), 150, null);
        }

        initFakeStatusBarHeight();
    }

    private void initFakeStatusBarHeight() {
        ViewGroup.LayoutParams layoutParams = fakeStatusBar.getLayoutParams();
        // Gives the placeholder view the real status bar height so content starts below the
        // transparent bar.
        layoutParams.height = StatusBarUtil.getStatusBarHeight(getTiApplication());
        fakeStatusBar.requestLayout();
    }

    /**
     * 弹出选择支付popwindow
     */
    private void showPopwindow(String paymentMethodJson) {
        // Anchors the popup to the first child of the activity's content view.
        View parent = ((ViewGroup) getActivity().findViewById(android.R.id.content)).getChildAt(0);

        final View popView = View.inflate(getActivity(), R.layout.dhc_fragment_share_pop, null);

        LinearLayout zhifubaoLay = (LinearLayout) popView.findViewById(R.id.open_vip_zhifubao_type_lay);
        LinearLayout creditLay = (LinearLayout) popView.findViewById(R.id.open_vip_credit_type_lay);

        ImageView zhifubaoImg = (ImageView) popView.findViewById(R.id.open_vip_zhifubao_type_img);
        ImageView creditImg = (ImageView) popView.findViewById(R.id.open_vip_credit_type_img);

        // Entries are comma-separated "type|flag" pairs: the type picks the row to show, and a
        // flag of "1" shows that row's image. For example, "4|1,5|0" shows both rows but only the
        // Alipay image.
        String[] payTypes = paymentMethodJson.split(",");
        for (String payType : payTypes) {
            String[] paydetail = payType.split("\\|");
            if (ALIPAY.equals(paydetail[0])) {
                zhifubaoLay.setVisibility(View.VISIBLE);
                if ("1".equals(paydetail[1])) {
                    zhifubaoImg.setVisibility(View.VISIBLE);
                } else {
                    zhifubaoImg.setVisibility(View.GONE);
                }
            }
            if (FASTPAY.equals(paydetail[0])) {
                creditLay.setVisibility(View.VISIBLE);
                if ("1".equals(paydetail[1])) {
                    creditImg.setVisibility(View.VISIBLE);
                } else {
                    creditImg.setVisibility(View.GONE);
                }
            }
        }

        int width = DensityUtil.getDisplayWidth(getContext());
        int height = DensityUtil.getDisplayHeight(getContext());
        // On API 23 and up the popup height excludes the status bar, matching the transparent-bar
        // layout set in setStatusBar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            height -= StatusBarUtil.getStatusBarHeight(getTiApplication());
        }

        final PopupWindow popWindow = new PopupWindow(popView, width, height);
        popWindow.setAnimationStyle(R.style.AnimBottom);
        popWindow.setFocusable(true);
        popWindow.setOutsideTouchable(false);

        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Choosing a row records its type code and starts the location lookup that leads
                // to placeOrder; the popup closes on any tap.
                switch (v.getId()) {
                    case R.id.open_vip_zhifubao_type_lay:
                        payClickType = ALIPAY;
                        requestLocation();
                        break;
                    case R.id.open_vip_credit_type_lay:
                        payClickType = FASTPAY;
                        requestLocation();
                        break;

                }
                popWindow.dismiss();
                AopProcessCenter.proceed(this, "onClick", new Object[]{v});
            }
        };

        zhifubaoLay.setOnClickListener(listener);
        creditLay.setOnClickListener(listener);

        // Semi-transparent black backdrop behind the popup content.
        ColorDrawable dw = new ColorDrawable(0x30000000);
        popWindow.setBackgroundDrawable(dw);
        popWindow.showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    /**
     * A confirmed payment reloads the whole screen so the new level shows, but only while the
     * activity is still alive.
     */
    public void queryPayResultSuccess() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            onResumeProcess();
        }

    }

    /**
     * Each failure sends the query again, so polling continues until it succeeds or the activity
     * finishes.
     */
    public void queryPayResultFailed() {
        if (getActivity() != null && !getActivity().isFinishing()) {
            queryPayResult();
        }
    }

    /**
     * amt格式化万/月
     */
    private String formateAmt(String message, String amt) {
        // Null input or a non-numeric amount returns null, which makes initVipOrNotContentView
        // hide the field.
        String s = null;
        if (amt != null) {
            try {
                DecimalFormat df = new DecimalFormat("#.##");
                // Converts to units of ten thousand with up to two decimals, e.g. message "单卡单月"
                // with amt "125000" gives "单卡单月12.5万/月".
                s = message + df.format(new BigDecimal(amt).divide(new BigDecimal("10000"))) + "万/月";
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    /**
     * 费率格式化
     */
    private String feeRateFormat(String feeRate) {
        String s = null;
        if (feeRate != null) {
            try {
                // Rate is a fraction rendered as a percent with up to three decimals, e.g.
                // "0.0125" becomes "费率1.25%".
                DecimalFormat df = new DecimalFormat("#.###%");
                s = "费率" + df.format(new BigDecimal(feeRate));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return s;
    }

    @Override
    public void showLoadingView() {
        // Each non-content state hides the pull-refresh layout, so showContentView can tell a pull
        // refresh (layout visible) from a first load.
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showLoadingView();
    }

    @Override
    public void showNoDataView() {
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showNoDataView();
    }

    @Override
    public void showSystemErrorView() {
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showSystemErrorView();
    }

    @Override
    public void showNetworkErrorView() {
        mPullRefreshLayout.setVisibility(View.GONE);
        mTiLoadingDataLayout.showNetErrorView();
    }

    @Override
    public void showContentView() {
        // If the layout is already visible the load came from a pull, so only the refresh
        // animation is ended; otherwise the content is revealed.
        if (mPullRefreshLayout.getVisibility() == View.VISIBLE) {
            mPullRefreshLayout.finishRefresh();
        } else {
            mPullRefreshLayout.setVisibility(View.VISIBLE);
        }

        mTiLoadingDataLayout.showContentView();
    }
}
