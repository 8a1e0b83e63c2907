/*
 * Single-method callback that receives two flags, isDragging and isHeader, on each coordinator
 * update.
 */
package me.andpay.ma.lib.ui.refresh.listener;

/**
 * 协调布局联动更新监听器
 */
public interface CoordinatorLayoutListener {
    void onCoordinatorUpdate(boolean isDragging, boolean isHeader);
}
