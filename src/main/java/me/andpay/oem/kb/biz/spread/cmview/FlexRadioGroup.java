package me.andpay.oem.kb.biz.spread.cmview;

import android.content.Context;
import android.support.annotation.IdRes;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.google.android.flexbox.FlexboxLayout;

/**
 * A RadioGroup whose buttons wrap into rows. Of the RadioButtons added to it directly, at most one
 * is checked: checking one unchecks the one checked before and tells the listener the new one's
 * id. A button added without an id gets a fresh one, so buttons inflated from one layout can be
 * told apart by id.
 */
public class FlexRadioGroup extends FlexboxLayout {

    /**
     * Told the id of the button that has just been checked.
     */
    public interface OnCheckedChangeListener {

        void onCheckedChanged(@IdRes int checkedId);
    }

    private int checkedId = View.NO_ID;

    /** Set while this group itself unchecks a button, so that its change is not taken as a pick. */
    private boolean protectFromCheckedChange;

    private OnCheckedChangeListener onCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener childListener =
            new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (protectFromCheckedChange) {
                        return;
                    }
                    if (!isChecked) {
                        if (buttonView.getId() == checkedId) {
                            checkedId = View.NO_ID;
                        }
                        return;
                    }
                    uncheckCurrent();
                    setCheckedId(buttonView.getId());
                }
            };

    public FlexRadioGroup(Context context) {
        super(context);
        init();
    }

    public FlexRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (parent == FlexRadioGroup.this && child instanceof RadioButton) {
                    ((RadioButton) child).setOnCheckedChangeListener(null);
                    if (child.getId() == checkedId) {
                        checkedId = View.NO_ID;
                    }
                }
            }
        });
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child instanceof RadioButton) {
            RadioButton button = (RadioButton) child;
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(childListener);
            if (button.isChecked()) {
                uncheckCurrent();
                checkedId = button.getId();
            }
        }
        super.addView(child, index, params);
    }

    private void uncheckCurrent() {
        if (checkedId == View.NO_ID) {
            return;
        }
        View current = findViewById(checkedId);
        if (current instanceof RadioButton) {
            protectFromCheckedChange = true;
            ((RadioButton) current).setChecked(false);
            protectFromCheckedChange = false;
        }
        checkedId = View.NO_ID;
    }

    private void setCheckedId(int id) {
        checkedId = id;
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(id);
        }
    }
}
