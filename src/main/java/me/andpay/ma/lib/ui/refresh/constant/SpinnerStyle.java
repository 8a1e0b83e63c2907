package me.andpay.ma.lib.ui.refresh.constant;

/**
 * 显示样式
 */
public enum SpinnerStyle {
    /**平移*/
    Translate,
    /**拉伸*/
    Scale,
    /**固定，背后*/
    FixedBehind,
    /**固定，浮于前面*/
    FixedFront,
    /**尺寸*/
    MatchLayout;

}
