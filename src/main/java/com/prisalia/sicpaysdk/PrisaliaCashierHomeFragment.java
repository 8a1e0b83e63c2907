/*
 * A cashier screen that validates the payment request passed in under KEY_DATA, queries the
 * available payment methods for it, and either opens one method directly or lists them for the
 * user to pick. init parses and checks the request and stores merchant, terminal and requested
 * bank_code. The list base class is handed the query pieces (requestInterfaceName, getRequestBean,
 * extentConditions), and fetchDatas turns the returned object into the order header and the
 * payment rows. choosePayment sends quick pay to its own screen and submits the other methods
 * through paySubmitInterface, whose success path, startPay, opens a scan screen, the Alipay page
 * or the WeChat SDK. The global param PRISALIA_SDK_CASHIER_BANK_CODE is non-empty only when a
 * method was chosen automatically, and it decides whether failures close the cashier.
 */
package com.prisalia.sicpaysdk;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.prisalia.R;
import com.prisalia.base.BaseListNopageFragment;
import com.prisalia.base.PrisaliaActivity;
import com.prisalia.base.adpter.CommonViewHolder;
import com.prisalia.base.adpter.ListItemType;
import com.prisalia.http.HttpRequestBean;
import com.prisalia.http.HttpResponseBean;
import com.prisalia.sicpaysdk.PayQuick.PayQuickBankNumberFragment;
import com.prisalia.sicpaysdk.PayScan.PayAlipayScanFragment;
import com.prisalia.sicpaysdk.PayScan.PayJDScanFragment;
import com.prisalia.sicpaysdk.PayScan.PayUnionScanFragment;
import com.prisalia.sicpaysdk.PayScan.PayWechatScanFragment;
import com.prisalia.sicpaysdk.httpinterface.SDK.PaySubmitInterface;
import com.prisalia.sicpaysdk.httpinterface.account.AccountRequstBean;
import com.prisalia.sicpaysdk.httpinterface.account.AccountResponseBean;
import com.prisalia.sicpaysdk.httpinterface.merchant.BankCode;
import com.prisalia.utils.JSONUtil;
import com.prisalia.utils.NotesUtil;
import com.prisalia.utils.PrisaliaRunningInfo;
import com.prisalia.utils.StringUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ma.aop.api.AopProcessCenter;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Results from every child screen come back through onActivityResult and are forwarded to the
 * caller of mActivity.
 */
public class PrisaliaCashierHomeFragment extends BaseListNopageFragment<JSONObject> {

    /**
     * Filled by checkPayRequestData and used as the merchant code of the payments query.
     */
    String merchant;
    String terminal;
    String tokenId;
    String order;
    String mUrl;
    /**
     * Raw request JSON, forwarded unchanged to the quick pay, Alipay and scan screens.
     */
    String mPayRequestDataStr;
    /**
     * Parsed form of mPayRequestDataStr; extentConditions and BuildParams read the request fields
     * from it.
     */
    JSONObject mPayRequestData;
    /**
     * The "order" object of the payments response; startQuickPay and startPayScan read it, so they
     * rely on fetchDatas having run first.
     */
    JSONObject mOrderInfo;
    TextView mOrderNoTextView;
    TextView mGoodsNameTextView;
    TextView mOrderAmountTextView;
    /**
     * setViewContent picks a row's icon from this map by bank code, so each code that can appear
     * as a row needs an entry.
     */
    Map<String, Integer> mPaymentIconMap;
    /**
     * Set after the WeChat request is sent, so the next onResume, when the user comes back from
     * WeChat, ends the cashier.
     */
    boolean startWxPay = false;
    /**
     * True once a CREDITQBY payment was seen in fetchDatas; it drives the quick pay row title and
     * the CREDITQBY auto-selection.
     */
    boolean hasQuickCredit = false;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read here because checkPayRequestData, called from init, needs it.
        mPayRequestDataStr = getExtraStringFromBundle("KEY_DATA");

        String title = getExtraStringFromBundle("KEY_TITLE");
        mActionBar.setTitle(title);
        mActionBar.getTitleBar().setBackgroundResource(R.drawable.prisalia_sdk_action_bar_bg);
        mActionBar.getBackButton().setImageResource(R.mipmap.prisalia_sdk_back);
    }

    public void onResume() {
        super.onResume();
        // Reports code "01" and closes without waiting for the WeChat outcome; the flag is cleared
        // first so later resumes do nothing.
        if (startWxPay) {
            startWxPay = false;

            String msg = "SDK已经启动微信支付，支付结果请在微信支付回调页面中获取";
            final JSONObject result = PrisaliaPayReusltUtil.buildResultData("01", msg);
            PrisaliaPayReusltUtil.back(mActivity, result);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // The request code is not checked. Every screen started from here uses
        // PRISALIA_SDK_REQUST_PAY and reports through "prisaliaPayResult".
        if (resultCode == Activity.RESULT_OK) {
            // A missing or null resp_code becomes "", so the equals calls below cannot fail on
            // null.
            String prisaliaPayResult = data.getStringExtra("prisaliaPayResult");
            try {
                JSONObject jsonObj = new JSONObject(prisaliaPayResult);
                String respCode = null;
                if (!jsonObj.isNull("resp_code")) {
                    respCode = jsonObj.optString("resp_code");
                } else {
                    respCode = "";
                }
                // These four codes always hand the result to the caller and close the cashier.
                if (respCode.equals("00") || respCode.equals("03") || respCode.equals("02")
                        || respCode.equals("01")) {
                    mActivity.setResult(Activity.RESULT_OK, data);
                    mActivity.finish();
                    return;
                } else if (!TextUtils.isEmpty(PrisaliaRunningInfo.getOverallParam(mActivity,
                        "PRISALIA_SDK_CASHIER_BANK_CODE"))) {
                    if (respCode.equals("98")) {
                        mActivity.setResult(Activity.RESULT_OK, data);
                        mActivity.finish();
                        return;
                    }
                }

            } catch (JSONException e) {
                // An unparsable result is only logged and the cashier stays open.
                e.printStackTrace();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    protected void init() {
        super.init();

        // Keys are the bank codes produced by BankCode.getBankCodeBusiness; both quick pay codes
        // share one icon.
        mPaymentIconMap = new HashMap<>();
        mPaymentIconMap.put("WECHAT", R.mipmap.prisalia_payment_wechat);
        mPaymentIconMap.put("ALIPAY", R.mipmap.prisalia_payment_alipay);
        mPaymentIconMap.put("APPWECHAT", R.mipmap.prisalia_payment_wechat_app);
        mPaymentIconMap.put("APPALIPAY", R.mipmap.prisalia_payment_alipay_app);

        mPaymentIconMap.put("ABCQBY", R.mipmap.prisalia_payment_icon_union_quick);
        mPaymentIconMap.put("CREDITQBY", R.mipmap.prisalia_payment_icon_union_quick);
        mPaymentIconMap.put("JD_FRONT", R.mipmap.prisalia_payment_icon_jd);
        mPaymentIconMap.put("UNIONZS", R.mipmap.prisalia_payment_icon_union);

        checkPayRequestData();
    }

    protected void back() {
        // On confirm the caller receives code "98"; dismissing the dialog keeps the cashier open.
        NotesUtil.showAlertDialog(mActivity, "确定取消支付？", "取消", "确定", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String msg = "取消支付";
                final JSONObject result = PrisaliaPayReusltUtil.buildResultData("98", msg);
                PrisaliaPayReusltUtil.back(mActivity, result);
                AopProcessCenter.proceed(this, "onClick", new Object[]{view});
            }
        });
    }

    /**
     * Each failed check shows its message and returns a failure result at once, so later checks
     * and the field assignments are skipped.
     */
    void checkPayRequestData() {
        if (TextUtils.isEmpty(mPayRequestDataStr)) {
            String msg = "没有请求参数";
            setPayFailAndBack(msg);
            return;
        }

        try {
            mPayRequestData = new JSONObject(mPayRequestDataStr);
        } catch (JSONException e) {
            String msg = String.format("请求参数无效:%s", mPayRequestDataStr);
            setPayFailAndBack(msg);
            return;
        }

        if (mPayRequestData == null) {
            String msg = "请求参数为空";
            setPayFailAndBack(msg);
            return;
        }

        // isNull is true both for a missing key and for a JSON null value.
        if (mPayRequestData.isNull("busi_code")) {
            String msg = "业务代码不能为空";
            setPayFailAndBack(msg);
            return;
        }

        if (mPayRequestData.isNull("merchant_no")) {
            String msg = "商户号不能为空";
            setPayFailAndBack(msg);
            return;
        }

        if (mPayRequestData.isNull("terminal_no")) {
            String msg =  "终端号不能为空";
            setPayFailAndBack(msg);
            return;
        }

        if (mPayRequestData.isNull("token_id")) {
            String msg = "支付授权码不能为空";
            setPayFailAndBack(msg);
            return;
        }

        merchant = mPayRequestData.optString("merchant_no");
        terminal = mPayRequestData.optString("terminal_no");
        PrisaliaSDK.registerMerchantCode(mActivity, merchant, terminal);

        // Stores the requested bank code, or "" when absent; fetchDatas clears it again before
        // deciding on auto-selection.
        String bankCode = mPayRequestData.optString("bank_code", "");
        PrisaliaRunningInfo.setOverallParam(mActivity, "PRISALIA_SDK_CASHIER_BANK_CODE", bankCode);
    }

    @Override
    protected List<JSONObject> fetchDatas(JSONObject object) {
        List<JSONObject> list = new ArrayList<JSONObject>();
        // Cleared first so the param is non-empty only if one of the branches below selects a
        // method automatically; onActivityResult, startQuickPay and FailRequest read it.
        PrisaliaRunningInfo.setOverallParam(mActivity, "PRISALIA_SDK_CASHIER_BANK_CODE", "");

        JSONObject body = object.optJSONObject("body");
        String msg = "订单异常，没有查询到支付方式";
        final JSONObject result = PrisaliaPayReusltUtil.buildResultData(false, msg);

        // A missing or empty body returns a failure to the caller and an empty list.
        if (body == null || body.length() <= 0) {
            PrisaliaPayReusltUtil.back(mActivity, result);
            return list;
        }

        mOrderInfo = body.optJSONObject("order");
        // The header views exist only after addHeader has run.
        mOrderNoTextView.setText(mOrderInfo.optString("OrderNo"));
        mGoodsNameTextView.setText(mOrderInfo.optString("ProductName"));
        mOrderAmountTextView.setText(String.format("¥%s", StringUtil.prasePrice(mOrderInfo, "ConvertAmount")));

        List<JSONObject> item = JSONUtil.getJSONObjects(body, "payments");
        List<JSONObject> availablePayment = new ArrayList<JSONObject>();

        JSONObject quickCreditItem = null;
        boolean hasQuick = false;
        for (JSONObject jsonObject : item) {
            String buisCode = jsonObject.optString("BusiCode");
            String bankCode = BankCode.getBankCodeBusiness(buisCode);
            // Payments whose BusiCode has no bank code are dropped.
            if (TextUtils.isEmpty(bankCode))
                continue;

            try {
                jsonObject.put("BankCode", bankCode);
                // The two quick pay codes are merged into one row. Example: [CREDITQBY, WECHAT,
                // ABCQBY] adds the credit row at index 0 and WECHAT at 1; the debit row is
                // inserted at index 0 and the credit row removed, leaving [ABCQBY, WECHAT]. If
                // ABCQBY comes first, the later CREDITQBY is skipped.
                if ("CREDITQBY".equals(bankCode)) {
                    this.hasQuickCredit = true;
                    quickCreditItem = jsonObject;
                    if (hasQuick)
                        continue;

                } else if ("ABCQBY".equals(bankCode)) {
                    hasQuick = true;

                    // Debit quick pay takes the place of the credit quick pay entry
                    if (this.hasQuickCredit) {
                        int indexQuickCreditItem = availablePayment.indexOf(quickCreditItem);
                        availablePayment.add(indexQuickCreditItem, jsonObject);
                        availablePayment.remove(quickCreditItem);
                        continue;
                    }
                }
            } catch (JSONException e) {
            }

            availablePayment.add(jsonObject);
        }

        // The rows may now include entries whose item type is not 0; only type 0 rows are
        // payments, as the loop below and the click handler check.
        availablePayment = getJSONObjectsAutoAddLineObject(availablePayment);
        String requestBankCode = mPayRequestData.optString("bank_code");
        if (availablePayment.size() <= 0) {
            PrisaliaPayReusltUtil.back(mActivity, result);
        } else if (availablePayment.size() == 3) {
            String bankCode = availablePayment.get(1).optString("BankCode");
            if (TextUtils.isEmpty(bankCode)) {
                PrisaliaPayReusltUtil.back(mActivity, result);
            } else if ("CREDITQBY".equals(requestBankCode)) {
                if (this.hasQuickCredit) {
                    PrisaliaRunningInfo.setOverallParam(mActivity, "PRISALIA_SDK_CASHIER_BANK_CODE", requestBankCode);
                    choosePayment(requestBankCode);
                } else {
                    PrisaliaRunningInfo.setOverallParam(mActivity, "PRISALIA_SDK_CASHIER_BANK_CODE", bankCode);
                    choosePayment(bankCode);
                }
            } else {
                PrisaliaRunningInfo.setOverallParam(mActivity, "PRISALIA_SDK_CASHIER_BANK_CODE",bankCode);
                choosePayment(bankCode);
            }
        } else {
            // When the request names a method that is present, it is chosen directly and an empty
            // list is returned; otherwise all rows are shown and the global bank code stays "".
            if (!TextUtils.isEmpty(requestBankCode)) {
                // Checked before the row search because a merged CREDITQBY no longer has a row of
                // its own.
                if ("CREDITQBY".equals(requestBankCode) && this.hasQuickCredit) {
                    PrisaliaRunningInfo.setOverallParam(mActivity, "PRISALIA_SDK_CASHIER_BANK_CODE", requestBankCode);
                    choosePayment(requestBankCode);
                    return list;
                }

                boolean existsBankCode = false;
                for (JSONObject jsonObject : availablePayment) {
                    if (ListItemType.getItemType(jsonObject) != 0)
                        continue;

                    String bankCode = jsonObject.optString("BankCode");
                    if (requestBankCode.equals(bankCode)) {
                        existsBankCode = true;
                        break;
                    }
                }

                if (existsBankCode) {
                    PrisaliaRunningInfo.setOverallParam(mActivity, "PRISALIA_SDK_CASHIER_BANK_CODE", requestBankCode);
                    choosePayment(requestBankCode);
                    return list;
                }
            }

            list.addAll(availablePayment);
        }
        return list;
    }

    @Override
    protected ContentValues extentConditions() {
        // Query parameters copied from the request; optString yields "" for optional keys that are
        // absent.
        ContentValues values =  new ContentValues();
        values.put("token_id", mPayRequestData.optString("token_id"));
        values.put("busi_code", mPayRequestData.optString("busi_code"));
        values.put("merchant_no", mPayRequestData.optString("merchant_no"));
        values.put("terminal_no", mPayRequestData.optString("terminal_no"));
        values.put("child_merchant_no", mPayRequestData.optString("child_merchant_no"));
        values.put("reserved1", mPayRequestData.optString("reserved1"));
        values.put("reserved2", mPayRequestData.optString("reserved2"));
        values.put("reserved3", mPayRequestData.optString("reserved3"));
        values.put("access_type", mPayRequestData.optString("access_type"));

        return values;
    }

    @Override
    protected void setViewContent(CommonViewHolder holder, JSONObject object) {
        // The bank code is derived again from BusiCode instead of read from the BankCode field set
        // in fetchDatas.
        String buisCode = object.optString("BusiCode");
        String bankCode = BankCode.getBankCodeBusiness(buisCode);
        if (TextUtils.isEmpty(bankCode)) {
            return;
        }

        String title = BankCode.getDispayBankCode(bankCode);
        // The merged quick pay row gets a suffix naming both card types when credit quick pay
        // exists, otherwise only debit cards.
        if ("ABCQBY".equals(bankCode)) {
            if (this.hasQuickCredit) {
                title = String.format("%s（借记卡、信用卡）", title);
            } else {
                title = String.format("%s（借记卡）", title);
            }
        } else if ("CREDITQBY".equals(bankCode)) {
            title = String.format("%s（信用卡）", title);
        }
        holder.setText(R.id.title, title);
        holder.setText(R.id.subTitle, BankCode.getSubDispayBankCode(bankCode));

        ImageView icon = (ImageView) holder.getView(R.id.icon);
        icon.setImageResource(mPaymentIconMap.get(bankCode));
    }

    @Override
    protected int itemViewId(JSONObject object) {
        return R.layout.prisalia_payment_item;
    }

    @Override
    protected int getItemViewType(JSONObject object) {
        return ListItemType.getItemType(object);
    }

    @Override
    protected String requestInterfaceName() {
        return "interfaceWeb/appSDK/queryPayments.do";
    }

    @Override
    protected HttpRequestBean getRequestBean() {
        // merchant comes from checkPayRequestData, so the query needs the request checks to have
        // passed.
        AccountRequstBean requstBean = new AccountRequstBean(mActivity, requestInterfaceName(), "01", "100007");
        requstBean.setMerchantCode(merchant);
        return requstBean;
    }

    @Override
    protected HttpResponseBean getResponseBean() {
        return new AccountResponseBean(mActivity);
    }

    @Override
    protected void addHeader(ListView listView) {
        View headerView = View.inflate(mActivity, R.layout.prisalia_cashier_home_header, null);
        listView.addHeaderView(headerView);

        // fetchDatas writes the order number, goods name and amount into these views.
        mOrderNoTextView = (TextView) headerView.findViewById(R.id.prisalia_order_no);
        mGoodsNameTextView = (TextView) headerView.findViewById(R.id.prisalia_goods_name);
        mOrderAmountTextView = (TextView) headerView.findViewById(R.id.prisalia_order_amount);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Object item =  parent.getItemAtPosition(position);
                // Anything that is not a JSONObject, such as the header, is ignored.
                if (item instanceof JSONObject) {
                    JSONObject object = (JSONObject) item;
                    // Only type 0 rows are payments; a click on one chooses it without setting the
                    // global bank code, so later failures leave the cashier open.
                    if (PrisaliaCashierHomeFragment.this.getItemViewType(object) == 0) {
                        String bankCode = object.optString("BankCode");
                        if (!TextUtils.isEmpty(bankCode)) {
                            choosePayment(bankCode);
                        }
                    }
                }
                AopProcessCenter.proceed(this, "onItemClick", new Object[]{parent, view, position, id});
            }
        });

        // A blank empty view, so nothing extra appears while the list is empty, as it is when a
        // method was chosen automatically.
        setCustomEmptyView(new View(mActivity));
    }

    void setPayFailAndBack(String msg) {
        // Shows the message to the user and also returns it in the failure result.
        NotesUtil.alert(mActivity, msg);
        final JSONObject result = PrisaliaPayReusltUtil.buildResultData(false, msg);
        PrisaliaPayReusltUtil.back(mActivity, result);
    }

    void setPayInHandAndBack() {
        String msg = "支付结果处理中，请稍后";
        final JSONObject result = PrisaliaPayReusltUtil.buildResultData("03", msg);

        PrisaliaPayReusltUtil.back(mActivity, result);
    }

    void choosePayment(String bankCode) {
        // Quick pay collects card details in its own screen; the other six methods are first
        // submitted to the server, whose reply reaches startPay through paySubmitInterface.
        if (bankCode.equals("ABCQBY") || bankCode.equals("CREDITQBY")) {
            startQuickPay(bankCode);
        } else if (bankCode.equals("WECHAT") || bankCode.equals("ALIPAY") || bankCode.equals("APPALIPAY") || bankCode.equals("APPWECHAT")
                || bankCode.equals("UNIONZS") || bankCode.equals("JD_FRONT")) {

            paySubmitInterface.paySubmit(bankCode);
        } else {
            // An unknown code ends the cashier with a failure result naming that code.
            final JSONObject result = PrisaliaPayReusltUtil.buildResultData(false, String.format("不支持的支付方式【%s】", bankCode));
            PrisaliaPayReusltUtil.back(mActivity, result);
        }
    }

    void startPay(JSONObject response) {
        // Routes on the bank_code echoed in the submit response, not on the code that was clicked.
        String bankCode = response.optString("bank_code");
        if (bankCode.equals("WECHAT")) {
            startPayScan(response, PayWechatScanFragment.class);
        } else if (bankCode.equals("ALIPAY")) {
            startPayScan(response, PayAlipayScanFragment.class);
        } else if (bankCode.equals("UNIONZS")) {
            startPayScan(response, PayUnionScanFragment.class);
        } else if (bankCode.equals("JD_FRONT")) {
            startPayScan(response, PayJDScanFragment.class);
        } else if (bankCode.equals("APPALIPAY")) {
            // The qrCode value is opened as a URL in PayCashierFragment.
            String url = response.optString("qrCode");
            startAlipayAPP(url);
        } else if (bankCode.equals("APPWECHAT")) {
            try {
                // payInfo is itself a JSON string; if it cannot be parsed, the error is only
                // logged and the cashier stays open.
                JSONObject responseInfo = new JSONObject(response.optString("payInfo"));
                callWXPay(responseInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            final JSONObject result = PrisaliaPayReusltUtil.buildResultData(false, String.format("不支持的支付方式【%s】", bankCode));
            PrisaliaPayReusltUtil.back(mActivity, result);
        }
    }

    void startQuickPay(String bankCode) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_DATA", mPayRequestDataStr);
        bundle.putString("KEY_VALUE", bankCode);
        // The order's stored card number is passed only when this quick pay code was chosen
        // automatically.
        String requstBankCode = PrisaliaRunningInfo.getOverallParam(mActivity, "PRISALIA_SDK_CASHIER_BANK_CODE");
        if (!TextUtils.isEmpty(requstBankCode) && requstBankCode.equals(bankCode)) {
            bundle.putString("KEY_CARDNO", mOrderInfo.optString("UserBankCardNo"));
        }

        // All child screens use PRISALIA_SDK_REQUST_PAY, and their results come back through
        // onActivityResult.
        mActivity.startActivityForResult(PrisaliaActivity.intentForFragment(mActivity, PayQuickBankNumberFragment.class).putExtras(bundle), PrisaliaPayReusltUtil.PRISALIA_SDK_REQUST_PAY);
    }

    void startAlipayAPP(String arg) {
        Bundle bundle = new Bundle();
        bundle.putString("KEY_URL", arg);
        bundle.putString("KEY_DATA", mPayRequestDataStr);
        bundle.putBoolean("KEY_SHOW_TITLE", true);
        bundle.putString("KEY_TITLE", "支付宝APP");
        mActivity.startActivityForResult(PrisaliaActivity.intentForFragment(mActivity, PayCashierFragment.class).putExtras(bundle), PrisaliaPayReusltUtil.PRISALIA_SDK_REQUST_PAY);
    }

    void startPayScan(JSONObject response, Class fragmentClass) {
        Bundle bundle = new Bundle();
        // The order, the raw request and the submit response are all passed on as JSON strings.
        bundle.putString("PRISALIA_CASHIER_ORDER_KEY", mOrderInfo.toString());
        bundle.putString("PRISALIA_CASHIER_PAYDATA_KEY", mPayRequestDataStr.toString());
        bundle.putString("PRISALIA_CASHIER_PAYINFO_KEY", response.toString());
        mActivity.startActivityForResult(PrisaliaActivity.intentForFragment(mActivity, fragmentClass).putExtras(bundle), PrisaliaPayReusltUtil.PRISALIA_SDK_REQUST_PAY);
    }

    void callWXPay(JSONObject responseInfo) {
        // The app id, partner, prepay id, package, nonce, timestamp and signature are copied from
        // payInfo into the PayReq, with the signature read from "paySign".
        IWXAPI msgAPI = WXAPIFactory.createWXAPI(mActivity, responseInfo.optString("appid"), true);

        PayReq request = new PayReq();
        request.appId = responseInfo.optString("appid");
        request.partnerId = responseInfo.optString("partnerid");
        request.prepayId = responseInfo.optString("prepayid");
        request.packageValue = responseInfo.optString("package");
        request.nonceStr = responseInfo.optString("noncestr");
        request.timeStamp = responseInfo.optString("timestamp");
        request.sign = responseInfo.optString("paySign");

        // The app is registered with the app id before the request is sent.
        msgAPI.registerApp(responseInfo.optString("appid"));
        msgAPI.sendReq(request);

        // Set after sending so that onResume on return from WeChat reports code "01".
        startWxPay = true;
    }

    /**
     * Submits the chosen non-quick method to the server; a successful body goes to startPay.
     */
    PaySubmitInterface paySubmitInterface = new PaySubmitInterface(this) {
        @Override
        public void SuccWithBody(JSONObject body) {
            startPay(body);
        }

        @Override
        public ContentValues BuildParams() {
            ContentValues values = new ContentValues();
            values.put("token_id", mPayRequestData.optString("token_id"));
            // busi_code is always "APP_PAY" here, whatever busi_code the request carried.
            values.put("busi_code", "APP_PAY");
            values.put("merchant_no", mPayRequestData.optString("merchant_no"));
            values.put("terminal_no", mPayRequestData.optString("terminal_no"));
            values.put("child_merchant_no", mPayRequestData.optString("child_merchant_no"));
            values.put("reserved1", mPayRequestData.optString("reserved1"));
            values.put("reserved2", mPayRequestData.optString("reserved2"));
            values.put("reserved3", mPayRequestData.optString("reserved3"));
            values.put("access_type", mPayRequestData.optString("access_type"));
            // bankCode is a member inherited by this anonymous class, since the fragment has no
            // field of that name.
            values.put("bank_code", bankCode);

            return values;
        }

        @Override
        public void FailRequest() {
            super.FailRequest();

            // After the base handling, the cashier closes with the error only when a method was
            // chosen automatically; otherwise it stays open for another choice.
            String requstBankCode = PrisaliaRunningInfo.getOverallParam(PrisaliaCashierHomeFragment.this.mActivity, "PRISALIA_SDK_CASHIER_BANK_CODE");
            if (!TextUtils.isEmpty(requstBankCode)) {
                setPayFailAndBack(lastErrorMessage);
            }
        }
    };
}
