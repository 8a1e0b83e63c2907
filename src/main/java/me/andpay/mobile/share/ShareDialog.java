/*
 * The constructor builds the whole panel and then shows it. Each share type becomes a HashMap item
 * through items and label, and ChannelAdapter turns each item into a cell coloured by color. The
 * window is pinned to the bottom and sized from fullWidthFlag, which is read only here, so
 * changing it affects dialogs made later, not this one. Because show runs inside the constructor,
 * both listener setters act on a dialog already on screen, and the grid's listener gets positions
 * in the order of shareTypes.
 */
package me.andpay.mobile.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The channel picker of a share: a panel at the bottom of the screen with one cell per channel
 * (in the order given, as ShareSDK platform names) and a cancel button. It shows itself as soon as
 * it is made; the caller sets what a cell tap and the cancel button do. Each cell's item is a
 * HashMap with the channel under "ItemType" and its label under "ItemText".
 *
 * The panel is built in code, so the class needs no resources of the app.
 */
public class ShareDialog extends Dialog {

    /**
     * Keys of each cell's HashMap; an item listener reads the map back through the adapter's
     * getItem, for example with parent.getItemAtPosition(position).
     */
    public static final String ITEM_TYPE = "ItemType";

    public static final String ITEM_TEXT = "ItemText";

    /**
     * When set, the panel spans the screen's width; otherwise it keeps a margin on both sides.
     * Stays set for every dialog made afterwards.
     */
    public static boolean fullWidthFlag = false;

    /**
     * With the five known channels, four columns give two rows: four cells, then one.
     */
    private static final int COLUMNS = 4;

    private final GridView gridView;

    private final TextView cancelButton;

    /**
     * A null shareTypes gives an empty grid, with only the title and cancel button showing.
     */
    public ShareDialog(Context context, String[] shareTypes) {
        super(context);
        // Must run before setContentView, because Android refuses window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // Reused as the panel's top padding and as the grid's top and bottom padding.
        int padding = dp(context, 16);
        panel.setPadding(0, padding, 0, 0);

        TextView titleView = new TextView(context);
        titleView.setText("分享到");
        titleView.setTextColor(0xFF999999);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        titleView.setGravity(Gravity.CENTER);
        panel.addView(titleView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        gridView = new GridView(context);
        gridView.setNumColumns(COLUMNS);
        gridView.setVerticalSpacing(dp(context, 12));
        gridView.setPadding(0, padding, 0, padding);
        // A transparent selector, so a tapped cell shows no highlight.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        gridView.setAdapter(new ChannelAdapter(context, items(shareTypes)));
        panel.addView(gridView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        // The divider is one raw pixel high, not one dp, so it stays hairline on every density.
        panel.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        cancelButton = new TextView(context);
        cancelButton.setText("取消");
        cancelButton.setTextColor(0xFF333333);
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancelButton.setGravity(Gravity.CENTER);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The default action; it cancels the dialog, which also fires any cancel listener
                // set on it.
                cancel();
            }
        });
        panel.addView(cancelButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(context, 48)));

        setContentView(panel);
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        // getWindow can be null, and then the dialog keeps its default size and position.
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // Removes the default dialog frame, so only the white panel shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // For example, at 1080 px wide and density 3, dp(10) is 30, giving 1080 - 60 = 1020
            // px.
            params.width = fullWidthFlag ? ViewGroup.LayoutParams.MATCH_PARENT : screenWidth - 2 * dp(context, 10);
            window.setAttributes(params);
        }
        // Callers need not call show themselves.
        show();
    }

    /**
     * Replaces the default listener, so the cancel button no longer closes the dialog unless the
     * new listener calls cancel or dismiss.
     */
    public void setCancelButtonOnClickListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(listener);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        gridView.setOnItemClickListener(listener);
    }

    /**
     * Duplicate share types are kept, each as its own cell.
     */
    private static List<HashMap<String, Object>> items(String[] shareTypes) {
        List<HashMap<String, Object>> items = new ArrayList<HashMap<String, Object>>();
        if (shareTypes != null) {
            for (String shareType : shareTypes) {
                HashMap<String, Object> item = new HashMap<String, Object>();
                item.put(ITEM_TYPE, shareType);
                item.put(ITEM_TEXT, label(shareType));
                items.add(item);
            }
        }
        return items;
    }

    /**
     * Unknown names pass through unchanged, for example "SinaWeibo" stays "SinaWeibo", and a null
     * name gives a null label.
     */
    static String label(String shareType) {
        if (ShareExecute.WECHAT.equals(shareType)) {
            return "微信好友";
        } else if (ShareExecute.WECHAT_MOMENTS.equals(shareType)) {
            return "朋友圈";
        } else if (ShareExecute.QQ.equals(shareType)) {
            return "QQ";
        } else if (ShareExecute.QZONE.equals(shareType)) {
            return "QQ空间";
        } else if (ShareExecute.SHORT_MESSAGE.equals(shareType)) {
            return "短信";
        }
        return shareType;
    }

    /**
     * Green for both WeChat channels, blue for QQ and Qzone, and orange for anything else, null
     * included.
     */
    private static int color(String shareType) {
        if (ShareExecute.WECHAT.equals(shareType) || ShareExecute.WECHAT_MOMENTS.equals(shareType)) {
            return 0xFF2DC100;
        } else if (ShareExecute.QQ.equals(shareType) || ShareExecute.QZONE.equals(shareType)) {
            return 0xFF12B7F5;
        }
        return 0xFFFF9800;
    }

    /**
     * The result is cut toward zero, not rounded, so 10 dp at density 2.625 gives 26 px.
     */
    private static int dp(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    /**
     * A cell: a round badge with the channel's first character, and its label below.
     */
    private static class ChannelAdapter extends BaseAdapter {

        private final Context context;

        private final List<HashMap<String, Object>> items;

        ChannelAdapter(Context context, List<HashMap<String, Object>> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public HashMap<String, Object> getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Ignores convertView and builds a new cell on every call.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            HashMap<String, Object> item = getItem(position);
            String shareType = (String) item.get(ITEM_TYPE);
            String text = (String) item.get(ITEM_TEXT);

            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            cell.setGravity(Gravity.CENTER_HORIZONTAL);

            TextView badge = new TextView(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(color(shareType));
            badge.setBackgroundDrawable(circle);
            badge.setGravity(Gravity.CENTER);
            badge.setTextColor(Color.WHITE);
            badge.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            // Takes the label's first character, for example "微信好友" gives "微" and "QQ" gives "Q";
            // an empty or null label leaves the badge blank.
            badge.setText(text == null || text.length() == 0 ? "" : text.substring(0, 1));
            int size = dp(context, 48);
            cell.addView(badge, new LinearLayout.LayoutParams(size, size));

            TextView label = new TextView(context);
            label.setText(text);
            label.setTextColor(0xFF666666);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setGravity(Gravity.CENTER);
            LinearLayout.LayoutParams labelParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            labelParams.topMargin = dp(context, 6);
            cell.addView(label, labelParams);
            return cell;
        }
    }
}
