package me.andpay.ma.lib.ui.refresh.constant;

/**
 * 刷新状态: where a pull-to-refresh layout stands. Pulling down leads through PullDownToRefresh and
 * ReleaseToRefresh to Refreshing and RefreshFinish; pulling up leads through PullUpToLoad and
 * ReleaseToLoad to Loading and LoadFinish; each ends back at None.
 */
public enum RefreshState {
    /** 静止 */
    None(false, false),
    /** 下拉中，未到刷新距离 */
    PullDownToRefresh(true, false),
    /** 下拉超过刷新距离，松手即刷新 */
    ReleaseToRefresh(true, false),
    /** 正在刷新 */
    Refreshing(true, false),
    /** 刷新完成，正在收起 */
    RefreshFinish(true, false),
    /** 上拉中，未到加载距离 */
    PullUpToLoad(false, true),
    /** 上拉超过加载距离，松手即加载 */
    ReleaseToLoad(false, true),
    /** 正在加载 */
    Loading(false, true),
    /** 加载完成，正在收起 */
    LoadFinish(false, true);

    /**
     * True for the states in which the header is (being) shown.
     */
    public final boolean isHeader;

    /**
     * True for the states in which the footer is (being) shown.
     */
    public final boolean isFooter;

    RefreshState(boolean isHeader, boolean isFooter) {
        this.isHeader = isHeader;
        this.isFooter = isFooter;
    }
}
