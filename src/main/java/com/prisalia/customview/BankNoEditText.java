/*
 * Text field that reformats its content with StringUtil.formatBankCardNumber after each edit and
 * keeps the caret after the same count of non-space characters. getText is overridden to return
 * the text without spaces, so callers see bare digits while the view shows the formatted string.
 */
package com.prisalia.customview;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;

import com.prisalia.utils.StringUtil;

public class BankNoEditText  extends EditText implements TextWatcher {

    public BankNoEditText(Context context, AttributeSet attrs) {

        super(context, attrs);
        init();
    }

    private void init() {
        addTextChangedListener(this);

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        String nBefore = s.toString();
        String nAfter = StringUtil.formatBankCardNumber(nBefore);
        if(!nBefore.equals(nAfter)){
            int sel = Selection.getSelectionEnd(s);
            // Counts the non-space characters before the caret; with no selection the whole length
            // is used, spaces included.
            int digits = sel < 0 ? nBefore.length() : nBefore.substring(0, sel).replace(" ", "").length();
            setText(nAfter);
            int pos = 0;
            // Walks the formatted text until that many non-space characters are passed; e.g. 5
            // digits in "1234 5678" stop at position 6, just after the '5'.
            while (pos < nAfter.length() && digits > 0) {
                if (nAfter.charAt(pos) != ' ') {
                    digits--;
                }
                pos++;
            }
            // super.getText is needed because the overridden getText returns a new spaceless
            // Editable, and a selection set on it would not reach the view.
            Selection.setSelection(super.getText(), Math.min(pos, super.getText().length()));
        }
    }

    @Override
    public Editable getText() {
        String string = super.getText().toString().replace(" ", "");
        Editable editable = Editable.Factory.getInstance().newEditable(string);
        return editable;
    }
}
