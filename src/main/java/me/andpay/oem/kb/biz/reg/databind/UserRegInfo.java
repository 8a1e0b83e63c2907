/*
 * Binds the phone input to userName. The converter annotation removes blanks, and the pattern
 * requires a 1 followed by exactly ten more digits, eleven in all.
 */
package me.andpay.oem.kb.biz.reg.databind;

import me.andpay.ma.mvp.converter.anno.Convert;
import me.andpay.ma.mvp.databind.DataBindView;
import me.andpay.ma.mvp.validator.anno.Valid;
import me.andpay.oem.kb.R;

public class UserRegInfo {
    @DataBindView(R.id.reg_user_phone_input_edit)
    @Convert.RemoveBlanksConverter
    @Valid.STRPATTERN( pattern = "1\\d{10}", message = "手机号格式不正确，请检查后重新输入" )
    private String userName;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
