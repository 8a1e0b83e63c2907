/*
 * Binds one bound-card row according to the view type chosen by CardAdapter. Type 3 looks up the
 * bill views and fills a countdown, the current debt and the credit limit over a large issuer
 * background. Type 4 only sets a small issuer background. Both paths fill the issuer icon, the
 * issuer name and the short card number, hide the query-bill text and attach click listeners. The
 * views are looked up again on every bind, and any other view type binds nothing.
 */
package me.andpay.oem.kb.biz.home.card.adapter;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

import java.math.BigDecimal;

import me.andpay.ma.aop.api.AopProcessCenter;
import me.andpay.oem.kb.R;
import me.andpay.oem.kb.biz.home.card.data.BillData;
import me.andpay.oem.kb.biz.home.card.data.BindCard;
import me.andpay.oem.kb.biz.home.card.helper.CardHelper;
import me.andpay.oem.kb.biz.home.card.helper.CommonHelper;
import me.andpay.ti.util.StringUtil;

public class CardHolder extends RecyclerView.ViewHolder {

    private Context mContext;

    private BindCard mBindCard;
    private CardAdapter.OnCardClickListener mOnCardClickListener;
    private int viewType;

    private SimpleDraweeView bgCardIv;
    private SimpleDraweeView issuerIcon;
    private TextView issuerNameTv;
    private TextView cardShortNoTv;
    private TextView queryDebtTv;

    private TextView repayTimeTv;
    private TextView currentDebtTv;
    private TextView totalQuatoTv;

    private TextView goQueryDebtTv;

    public CardHolder(View itemView) {
        // With -1 neither branch in bindCardItem matches, so this constructor yields a holder that
        // never fills its views.
        this(itemView, -1);
    }

    public CardHolder(View itemView, int viewType) {
        super(itemView);
        this.viewType = viewType;
    }

    /**
     * The fields are stored first because both bind paths and the click listeners read them
     * instead of taking parameters.
     */
    public void bindCardItem(Context context, BindCard bindCard,
                             CardAdapter.OnCardClickListener onCardClickListener) {
        mContext = context;
        mBindCard = bindCard;
        mOnCardClickListener = onCardClickListener;
        // 3: card with bill, 4: card without bill
        if (viewType == 3) {
            bindCard();
        } else if (viewType == 4) {
            bindCardNoDebt();
        }
    }


    private void bindCardNoDebt() {
        bgCardIv = (SimpleDraweeView) itemView.findViewById(R.id.iv_bg_log);
        issuerIcon = (SimpleDraweeView) itemView.findViewById(R.id.iv_bank);
        issuerNameTv = (TextView) itemView.findViewById(R.id.tv_card_desc);
        cardShortNoTv = (TextView) itemView.findViewById(R.id.tv_card_shorno);
        queryDebtTv = (TextView) itemView.findViewById(R.id.tv_query_bill);

        goQueryDebtTv = (TextView) itemView.findViewById(R.id.tv_go_query_debt);

        bindCommonCardInfo();
        bindCardNoDebtInfo();
    }

    /**
     * This path runs only for type 3, which CardAdapter assigns only when bill data is non-null
     * and its status is neither "N" nor "R".
     */
    private void bindCard() {
        bgCardIv = (SimpleDraweeView) itemView.findViewById(R.id.iv_bg_log);
        issuerIcon = (SimpleDraweeView) itemView.findViewById(R.id.iv_bank);
        issuerNameTv = (TextView) itemView.findViewById(R.id.tv_card_desc);
        cardShortNoTv = (TextView) itemView.findViewById(R.id.tv_card_shorno);
        queryDebtTv = (TextView) itemView.findViewById(R.id.tv_query_bill);

        repayTimeTv = (TextView) itemView.findViewById(R.id.tv_repay_time);
        currentDebtTv = (TextView) itemView.findViewById(R.id.tv_current_debt);
        totalQuatoTv = (TextView) itemView.findViewById(R.id.tv_total_quota);

        bindCommonCardInfo();
        bindCardDebtInfo();
    }

    /**
     * Requires the common views to be found already; both bind paths look them up just before
     * calling this.
     */
    private void bindCommonCardInfo() {
        //设置银行标识
        String issuerId = mBindCard.getIssuerId();
        String issuerIconUrl = CardHelper.getIssuerIcon(issuerId);
        issuerIcon.setImageURI(Uri.parse(issuerIconUrl));

        //银行名称
        String issuerName =
                CardHelper.filterIssuerName(mBindCard.getIssuerId(), mBindCard.getIssuerName());
        issuerNameTv.setText(issuerName);

        //短卡号
        String shortNo = CardHelper.getShortNo(mBindCard.getCardNoDisplayValue());
        cardShortNoTv.setText(shortNo);

        // The query-bill text is hidden on both paths.
        queryDebtTv.setVisibility(View.GONE);

        // Both listeners read mBindCard and mOnCardClickListener when the click happens, so a
        // rebound holder reports the newest card. A null listener would throw on click.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCardClickListener.onCardClick(mBindCard);
                AopProcessCenter.proceed(this, "onClick", new Object[]{view});
            }
        });

        queryDebtTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnCardClickListener.onQueryDebtClick(mBindCard);
                AopProcessCenter.proceed(this, "onClick", new Object[]{view});
            }
        });
    }


    private void bindCardDebtInfo() {
        // Type 3 rows use the large issuer background, while type 4 rows use the small one.
        bgCardIv.setImageURI(Uri.parse(CardHelper.getIssuerBigBg(mBindCard.getIssuerId())));
        repayTimeTv.setText(getRepayTimeText());
        currentDebtTv.setText(getCurrentDebtText());
        totalQuatoTv.setText(getTotalQuatoText());
    }

    private SpannableString getCurrentDebtText() {
        //本期应还款
        BigDecimal arrears = mBindCard.getBillData().getArrears();
        String arrearsText = null;
        // Status "X" shows "--" in place of an amount. Otherwise trailing zeros are stripped, so
        // 1200.50 shows as "1200.5" and 100.00 as "100", because toPlainString avoids the "1E+2"
        // notation.
        if ("X".equals(mBindCard.getBillData().getBillStatus())) {
            arrearsText = "--";
        } else {
            arrearsText = arrears.stripTrailingZeros().toPlainString();
        }

        String text = null;
        // Status "P" selects the no-current-debt template; every other status selects the
        // current-debt template. Both are filled with the same amount text.
        if ("P".equals(mBindCard.getBillData().getBillStatus())) {
            text = String.format(mContext.getResources().getString(R.string.dhc_home_no_current_debt), arrearsText);
        } else {
            text = String.format(mContext.getResources().getString(R.string.dhc_home_current_debt), arrearsText);
        }

        //金额字体颜色和大小
        int amt_color = mContext.getResources().getColor(R.color.dhc_common_text_3);
        // The dimension is in pixels and is rounded to an int for the span helper.
        int text_size = Math.round(mContext.getResources().getDimension(R.dimen.dhc_font_size_1));

        // The span helper receives the lengths of the amount and of the whole text together with
        // the color and size.
        return CommonHelper.getTextSpanStyle(text, StringUtil.length(arrearsText), StringUtil.length(text),
                amt_color, text_size);
    }

    private SpannableString getTotalQuatoText() {
        //额度
        BigDecimal consumeLimit = mBindCard.getBillData().getConsumeLimit();
        // The credit limit is formatted the same way as the debt, so a limit of 5000.00 shows as
        // "5000". Unlike the debt, it has no "--" case.
        String arrearsText = consumeLimit.stripTrailingZeros().toPlainString();
        String text = String.format(mContext.getResources().getString(R.string.dhc_home_total_quato), arrearsText);

        //金额字体颜色和大小
        int amt_color = mContext.getResources().getColor(R.color.dhc_common_text_3);
        int text_size = Math.round(mContext.getResources().getDimension(R.dimen.dhc_font_size_1));

        return CommonHelper.getTextSpanStyle(text, StringUtil.length(arrearsText), StringUtil.length(text),
                amt_color, text_size);
    }

    private SpannableString getRepayTimeText() {
        //账单
        BillData billData = mBindCard.getBillData();

        if (billData == null) {
            // An empty span is returned here; type 3 rows never reach this because they always
            // have bill data.
            return new SpannableString("");
        }
        String template = "";
        // This test and the one below must stay identical. A non-zero toBillDays such as 5 gives
        // the bill-time template with "5". A zero toBillDays with toRepayDays 3 gives the
        // repay-time template with "3".
        if (billData.getToBillDays() != 0) {
            template = mContext.getResources().getString(R.string.dhc_home_bill_time);
        } else {
            template = mContext.getResources().getString(R.string.dhc_home_repay_time);
        }

        String days = "";
        if (billData.getToBillDays() != 0) {
            days = String.valueOf(billData.getToBillDays());
        } else {
            days = String.valueOf(billData.getToRepayDays());
        }

        String text = String.format(template, days);

        //天数字体颜色和大小
        int day_color = mContext.getResources().getColor(R.color.dhc_common_text_3);
        int text_size = Math.round(mContext.getResources().getDimension(R.dimen.dhc_font_size_1));

        return CommonHelper.getTextSpanStyle(text, StringUtil.length(days), StringUtil.length(text),
                day_color, text_size);
    }

    private void bindCardNoDebtInfo() {
        bgCardIv.setImageURI(Uri.parse(CardHelper.getIssuerSmallBg(mBindCard.getIssuerId())));
    }
}
