/*
 * Formats and checks text in input fields: digit strings such as card numbers are re-spaced into
 * groups with the cursor moved to the end, identity numbers are validated, and amount text is cut
 * back to two decimals. The formatting methods strip every space and rebuild the string. They
 * write back only when the result differs from the current text, so a text-change listener can
 * call them on each keystroke without setting the same text again and again.
 */
package me.andpay.oem.kb.common.util;

import android.annotation.TargetApi;
import android.widget.EditText;
import android.widget.TextView;

import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.util.IDCardUtil;

/**
 * 
 * EditText 相关帮助类
 * 
 */
public class EditTextUtil {

    /**
     * 在指定位置前插入空格，对输入内容分段显示
     * 
     * @param tv 输入框 textview
     * @param str 输入字符串内容
     * @param array 需要插入空格的位置
     */
    public static void segmentString(TextView tv, String str, int[] array) {
        // 去除空格后封装成字符串
        String action = str.replace(" ", "").trim();
        StringBuffer inputBuffer = new StringBuffer();
        int p = 0;
        // Each entry of array is an index in the unspaced string before which a space goes. The
        // space is inserted at i + p, where p counts the spaces already added. For example,
        // "12345678" with {3, 7} gives "123 4567 8". Index 0 is excluded so the text never starts
        // with a space.
        for (int i = 0; i < action.length(); i++) {
            inputBuffer.append(action.substring(i, i + 1));
            if (isSet(i, array) && i != 0) {
                inputBuffer.insert(i + p, " ");
                p++;
            }
        }
        String text = inputBuffer.toString().trim();
        if (text.endsWith(" ")) {
            text = inputBuffer.substring(0, inputBuffer.length() - 1);
        }
        if (!text.equals(str)) {
            tv.setText(text);
            // 输入框，设置光标
            if (tv instanceof EditText) {
                ((EditText) tv).setSelection(text.length());
            }
        }
    }

    /**
     * 银行卡号每4位插入一个空格分段显示
     * 
     * @param tv
     * @param str
     */
    public static void segmentCardNo(TextView tv, String str) {
        String action = str.replace(" ", "").trim();
        StringBuffer inputBuffer = new StringBuffer();
        int p = 0;
        for (int i = 0; i < action.length(); i++) {
            inputBuffer.append(action.substring(i, i + 1));
            // A space goes before every fourth digit, so "6222021234" becomes "6222 0212 34".
            if (i % 4 == 0 && i != 0) {
                inputBuffer.insert(i + p, " ");
                p++;
            }
        }
        String text = inputBuffer.toString().trim();
        if (text.endsWith(" ")) {
            text = inputBuffer.substring(0, inputBuffer.length() - 1);
        }
        if (!text.equals(str)) {
            tv.setText(text);
            // 输入框，设置光标
            if (tv instanceof EditText) {
                ((EditText) tv).setSelection(text.length());
            }
        }
    }

    /**
     * 输入框，设置光标到末尾
     * 
     * @param et
     */
    public static void cursorMoveToEnd(EditText et) {
        String str = et.getText().toString();
        et.setSelection(str == null ? 0 : str.length());
    }

    /**
     * 判断数组中是否包含指定的值
     * 
     * @param operator
     * @param setArray
     * @return
     */
    private static boolean isSet(int operator, int[] setArray) {
        // Linear scan; duplicate values in the array change nothing.
        boolean isFlag = false;
        for (int i : setArray) {
            if (operator == i) {
                isFlag = true;
                break;
            }
        }
        return isFlag;
    }


    /**
     * 验证身份证号
     * 
     * @param view
     * @return
     */
    @TargetApi(3)
    public static boolean validateIdentityCard(EditText view) {
        String cardNum = view.getEditableText().toString().replace(" ", "");
        // An asterisk typed for the check character is read as X, so both forms validate the same.
        // The length test runs after spaces are removed.
        if (cardNum.contains("*")) {
            cardNum = cardNum.replace("*", "X");
        }
        if (cardNum.length() != 18) {
            return false;
        }
        return IDCardUtil.validate(cardNum);
    }

    public static void setEditText(TextView editText, String data) {
        // A null view is ignored, and blank data such as "  " clears the field instead of showing
        // whitespace.
        if (editText != null) {
            if (StringUtil.isBlank(data)) {
                editText.setText("");
            } else {
                editText.setText(data);
            }
        }
    }

    public static void filterAmt(EditText amt, String result) {

        int dotIndex = StringUtil.indexOf(result, ".");
        
        // A result that starts with the dot clears the field.
        if (dotIndex == 0) {
            String filtered = "";
            if (!amt.getText().toString().equals(filtered)) {
                amt.setText(filtered);
                amt.setSelection(filtered.length());
            }
        } else if (StringUtil.length(result) > 4 
                && dotIndex >= 0 && StringUtil.length(result) - dotIndex > 3) {
            // With more than two digits after the dot, the last character is dropped. For
            // "12.345": length 6, dot at 2, 6 - 2 = 4 > 3, giving "12.34". Only one character goes
            // per call, so a pasted "12.3456" becomes "12.345".
            String filtered = StringUtil.subString(result, 0, StringUtil.length(result) - 1);
            if (!amt.getText().toString().equals(filtered)) {
                amt.setText(filtered);
                amt.setSelection(filtered.length());
            }
            
        }
    }
}
