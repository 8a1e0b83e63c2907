package com.prisalia.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisalia.R;

/**
 * The view of every SDK screen: a title bar with a back button and a title above a container
 * that holds the screen's own content. The back button calls the ActionBarHandler.
 */
public class DoActionBar extends LinearLayout {

    /**
     * Told when the back button is tapped.
     */
    public interface ActionBarHandler {
        void back();
    }

    private final View mTitleBar;
    private final View mBackLayout;
    private final ImageView mBackButton;
    private final TextView mTitleView;
    private final ViewGroup mContainerView;
    private ActionBarHandler mActionBarHandler;

    public DoActionBar(Context context) {
        super(context);
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.prisalia_do_action_bar, this, true);
        mTitleBar = findViewById(R.id.prisalia_title_bar);
        mBackLayout = findViewById(R.id.prisalia_back_layout);
        mBackButton = (ImageView) findViewById(R.id.prisalia_back_button);
        mTitleView = (TextView) findViewById(R.id.prisalia_title);
        mContainerView = (ViewGroup) findViewById(R.id.prisalia_container);
        mBackLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActionBarHandler != null) {
                    mActionBarHandler.back();
                }
            }
        });
    }

    public void setTitle(String title) {
        mTitleView.setText(title);
    }

    public View getTitleBar() {
        return mTitleBar;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public void setShowTitleBar(boolean show) {
        mTitleBar.setVisibility(show ? VISIBLE : GONE);
    }

    public void setShowBackButton(boolean show) {
        mBackLayout.setVisibility(show ? VISIBLE : INVISIBLE);
    }

    public void setActionBarHandler(ActionBarHandler handler) {
        mActionBarHandler = handler;
    }

    public ViewGroup getContainerView() {
        return mContainerView;
    }
}
