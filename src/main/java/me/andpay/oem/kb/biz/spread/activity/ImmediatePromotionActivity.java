/*
 * Shows a promotion screen with a QR code, an activation code and share actions. On creation it
 * asks the presenter for share info. The result arrives through getShareInfoSuccess, which takes
 * one of two paths depending on the isClick flag. With the flag unset, it renders the share URL as
 * a QR code, caches the bitmap for saving, and sends an async request whose activation code
 * getActiveCodeSuccess can display. With the flag set by the "other channels" button, the same
 * response opens a share dialog instead.
 */
package me.andpay.oem.kb.biz.spread.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;

import me.andpay.ac.term.api.crif.ActivationCodeStoreVo;
import me.andpay.ac.term.api.share.AppShareGenResponse;
import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.scm.helper.ShareHelper;
import me.andpay.oem.kb.biz.spread.callback.impl.SpreadConfigsCallbackImpl;
import me.andpay.oem.kb.biz.spread.presenter.ImmediatePromotionPresenter;
import me.andpay.oem.kb.biz.spread.util.QRCodeUtil;
import me.andpay.oem.kb.cmview.ToastTools;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.oem.kb.common.util.ScreenShotUtil;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;

import roboguice.inject.ContentView;

@ContentView(R.layout.dhc_immediate_promotion_layout)
public class ImmediatePromotionActivity extends DhcBaseActivity<ImmediatePromotionPresenter> {

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.immediate_promotion_active_code)
    TextView immediatePromotionActiveCode;

    @BindView(R.id.immediate_promotion_iv)
    ImageView immediatePromotionIv;

    @BindView(R.id.immediate_promotion_days_text)
    TextView immediatePromotionDays;

    /**
     * Starts null and is filled only when a share response with a non-blank URL is rendered, so
     * saving before that point does nothing.
     */
    private Bitmap qrCodeWithLogo;

    /**
     * Set to true only just before the "other channels" button asks the presenter for share info.
     * getShareInfoSuccess reads it to pick the dialog path and then resets it.
     */
    private boolean isClick = false;

    @OnClick({R.id.back, R.id.immediate_promotion_save_album,
            R.id.immediate_promotion_copy_code, R.id.immediate_promotion_other_mode})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            //保存相册
            case R.id.immediate_promotion_save_album:
                    savePic(qrCodeWithLogo);
                break;
            //复制激活码
            case R.id.immediate_promotion_copy_code:
                clipBoard();
                break;
            //其他渠道分享
            case R.id.immediate_promotion_other_mode:
                isClick = true;
                getPresenter().jumpToShareApp();
                break;
            default:
                break;
        }
        // Runs after the switch for every handled click, including back after finish().
        AopProcessCenter.proceed(this, "onClick", new Object[]{view});
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initTitleBar();

        // isClick is still false here, so this first response draws the QR code and fetches the
        // activation code rather than opening the share dialog.
        getPresenter().jumpToShareApp();

    }

    /**
     * 获取激活码
     */
    private void getActivationCode() {
        EventRequest request = generateSubmitRequest(this);
        // The async result is delivered to a SpreadConfigsCallbackImpl bound to this activity.
        request.open("/spread/spreadConfig.action", "queryActivationCode",
                EventRequest.Pattern.async);
        request.callBack(new SpreadConfigsCallbackImpl(this));
        request.submit();
    }

    public void getActiveCodeSuccess(ActivationCodeStoreVo activationCodeStoreVo) {
        // A null result or a blank store code leaves the previous text unchanged.
        if (activationCodeStoreVo != null && StringUtil
                .isNotBlank(activationCodeStoreVo.getStoreCode())) {
            immediatePromotionActiveCode.setText(activationCodeStoreVo.getStoreCode());
        }
    }

    private void initTitleBar() {

        title.setText("立即推广");

        // If the extra is missing, the layout's default text stays. An extra of "30" produces
        // "被推荐人在注册成功30天内填写有效".
        if (getIntent() != null && getIntent().hasExtra("immediatePromotionDays")) {
            immediatePromotionDays.setText(
                    "被推荐人在注册成功" + getIntent().getStringExtra("immediatePromotionDays")
                            + "天内填写有效");
        }
    }

    private Bitmap initQRCodeImage(String url) {
        // Also stores the bitmap in qrCodeWithLogo as a side effect, which is what savePic later
        // receives.
        qrCodeWithLogo = QRCodeUtil.createQRCode(url);
        return qrCodeWithLogo;
    }

    /**
     * 保存图片
     */
    private void savePic(Bitmap bmp) {

        if (bmp != null) {
            // The file goes into the public DCIM directory and is named after the current time in
            // milliseconds, such as "<millis>.jpg". The toast is shown without checking any result
            // from ScreenShotUtil.
            File dirEnv = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DCIM);//系统相册目录
            String fileName = System.currentTimeMillis() + ".jpg";//图片名
            File file = new File(dirEnv, fileName);
            String storePath = file.getAbsolutePath();
            ScreenShotUtil.savePic(bmp, storePath);
            ToastTools.centerToast(ImmediatePromotionActivity.this, "已保存到相册");
        }
    }

    /**
     * 复制信息
     */
    private void clipBoard() {
        String spreadCode = StringUtil.trimAll(
                immediatePromotionActiveCode.getText().toString());

        // trimAll strips whitespace first. A blank code copies nothing and shows no toast.
        if (!StringUtil.isBlank(spreadCode)) {
            //获取剪切版
            ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
            //创建剪切版数据对象
            ClipData mClipData = ClipData.newPlainText("clipContent", spreadCode);
            //存入剪切版
            cm.setPrimaryClip(mClipData);

            ToastTools.centerToast(ImmediatePromotionActivity.this, "复制成功");
        }
    }

    /**
     * 分享信息获取成功
     */
    public void getShareInfoSuccess(AppShareGenResponse appShareGenResponse) {
        // On a null response the dialog is not closed and isClick keeps its value, so the next
        // response still takes the same path.
        if (appShareGenResponse != null) {
            ProcessDialogUtil.closeDialog();
            if (isClick) {
                showShareSDKDialog(appShareGenResponse);
            } else {
                // A new activation-code request is sent each time a non-click response arrives.
                getActivationCode();
                if (appShareGenResponse != null && StringUtil
                        .isNotBlank(appShareGenResponse.getUrl())) {
                    //生成二维码image
                    immediatePromotionIv
                            .setImageBitmap(initQRCodeImage(appShareGenResponse.getUrl()));
                }
            }

            // Cleared so that any later response without a button tap redraws the QR code.
            isClick = false;
        }

    }

    private void showShareSDKDialog(AppShareGenResponse appShareGenResponse) {
        ShareHelper shareHelper = new ShareHelper(this);
        // Platform names that ShareHelper's custom dialog offers, in this order.
        String[] appsConstants = new String[]{
                "Wechat", "WechatMoments", "QQ", "QZone"
        };
        shareHelper.showCustomShareDialog(appShareGenResponse, appsConstants);
    }

}
