/*
 * Deprecated ordered list of application page phases, with a lookup of the next phase.
 */
package me.andpay.ac.consts.bts;

import java.util.ArrayList;
import java.util.List;

/**
 * @deprecated
 *
 */
@Deprecated
public class PhaseCodes {

	/**
	 * 权限开关界面
	 */
	public static final String PC_PERISSION = "P100";
	/**
	 * 用户输入身份证姓名页面
	 */
	public static final String PC_ZMXY = "P300";
	
	/**
	 * 紧急人联系页面
	 */
	public static final String PC_EMERGENCY_CONTACT = "P400";
	
	/**
	 * 24小时绑卡页面
	 */
	public static final String PC_BIND_CARD = "P500";
	
	/**
	 * 申请提交页面
	 */
	public static final String PC_APPLY_SUBMIT = "P600";
	
	public static List<String> phaseCodes = new ArrayList<String>();
	
	/**
	 * Declared but never added to phaseCodes, as is P700, so getNextPhase maps both to P100.
	 */
	public static final String PC_PCR_REPORT = "P200";
	
	public static final String PC_ONLINE_BANK_BILL = "P700";
	
	static {
		phaseCodes.add(PC_PERISSION);
		phaseCodes.add(PC_ZMXY);
    	phaseCodes.add(PC_EMERGENCY_CONTACT);
    	phaseCodes.add(PC_BIND_CARD);
    	phaseCodes.add(PC_APPLY_SUBMIT);
	}
	
	public static String getNextPhase(String code) {
		int index = phaseCodes.indexOf(code);
		// An unknown or null code gives index -1, so the first phase P100 is returned; the last
		// phase, P600, returns itself.
		if((index + 1) != phaseCodes.size()) {
			return phaseCodes.get(index + 1);
		}
		return code;
	}

}
