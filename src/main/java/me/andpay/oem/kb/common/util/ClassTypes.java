/*
 * Holds a public FlexFieldDefine list; FLEX_FIELD_NAME gives that field's name as a string.
 */
package me.andpay.oem.kb.common.util;

import java.util.ArrayList;

import me.andpay.ac.term.api.base.FlexFieldDefine;

public class ClassTypes {
	public static final String FLEX_FIELD_NAME = "flexFieldDefine";
	public ArrayList<FlexFieldDefine> flexFieldDefine;
}
