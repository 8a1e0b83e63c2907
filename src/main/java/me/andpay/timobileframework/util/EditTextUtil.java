/*
 * Helpers for EditText fields: reinserting spaces into typed text at chosen positions while
 * keeping the cursor in place, moving the cursor to the end, checking an 18-character identity
 * number, and setting text with blank input cleared.
 */
package me.andpay.timobileframework.util;

import android.annotation.TargetApi;
import android.os.Build;
import android.widget.EditText;
import android.widget.TextView;

import me.andpay.ti.util.StringUtil;

/**
 * EditText工具类，操作EditText
 */
public class EditTextUtil {

	/**
	 * 将输入框的字符进行分割.
	 * 
	 * @param aEditText EditText对象
	 * @param aStr      输入框中的字符串
	 * @param segIndex  分隔的位置索引
	 * @param len       当前光标位置
	 * @param isAdd     true 是向前添加分隔符
	 *                  false 向后删除分隔符
	 */
	public static void segmentString(EditText aEditText, String aStr,int[] segIndex, int len, boolean isAdd) {
		// Spaces are stripped first, so the result depends only on the characters and not on
		// spaces already present.
		String inputTextWithoutSpaces = aStr.replace(" ","").trim();		
		StringBuffer strBuffer = new StringBuffer();
		int spaceNum = 0;
		for(int i = 0;i< inputTextWithoutSpaces.length();i++){
			strBuffer.append(inputTextWithoutSpaces.substring(i, i+1));

			//在指定的位置插入空格
			if (isSet(i, segIndex) && i != 0){
				strBuffer.insert(i + spaceNum, " ");
				spaceNum++;
			} 			
		}
		
		String formatedStr = strBuffer.toString().trim();
		
		//格式化后的字符串与原字符串不相等, 进行设置值,否则类似于输入类似于345678的删除字符都不会生效.
		if (!formatedStr.equals(aStr)) {        
			aEditText.setText(formatedStr);
			
            // When adding, the cursor moves past the new character plus any spaces the reformat
            // added. With len 4, "12345" becomes "1234 5" and the selection is 4 + 1 + 1 = 6.
            if(isAdd){
                if(formatedStr.length() > aStr.length()){
                    int addNum=formatedStr.length()-aStr.length();
                    aEditText.setSelection(len + addNum + 1);
                }
                else aEditText.setSelection(len + 1);
            }else{
            	if(aStr.endsWith(" "))aEditText.setSelection(len );
                else aEditText.setSelection(len + 1);
            }		
		}
	}
	
	/**
	 * 修正光标的位置,将光标置于EditText最后.主要解决调用setText()后,光标的位置不会改变,仍会保持原来的位置.
	 * @param aEditText 需要修正的目标对象
	 */
	public static void cursorMoveToEnd(EditText aEditText){
		String editStr = aEditText.getText().toString();
		int locationEnd = (editStr == null) ? 0 : editStr.length();
		aEditText.setSelection(locationEnd);
	}

	private static boolean isSet(int i, int[] segIndex) {
		boolean result = false;
		for (int j:segIndex) {
			if (i == j) {
				result = true;
				break;
			}
		}
		return result;
	}

	/**
	 * 验证身份证号码是否有效.
	 * @param aEditText 含有身份证号码的EditText对象
	 * @return true 身份证格式是正确， false 身份证格式是不正确的
	 */
	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	public static boolean validateIdentityCard(EditText aEditText) {
		boolean result = false;

		// Spaces are removed and any * becomes X; only exactly 18 characters reach
		// IDCardUtil.validate, and any other length returns false.
		String cardStr = aEditText.getEditableText().toString().replace(" ", "");
		//将"*"号替换为"X"后再进行验证
		if(cardStr.contains("*")){
			cardStr = cardStr.replace("*","X");
		}

		if (cardStr.length() == 18) {
			result = IDCardUtil.validate(cardStr);				
		}

		return result;
	}
	public static void setEditText(TextView editText, String text){
		if(editText!=null){
			// Blank text, as judged by StringUtil.isBlank, is shown as an empty string; a null
			// view is ignored.
			if(StringUtil.isBlank(text)){
				editText.setText("");
			}else{
				editText.setText(text);
			}
		}
	}

}
