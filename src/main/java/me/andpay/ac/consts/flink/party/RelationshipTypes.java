/*
 * Contact relationship codes, with helpers that treat parent and child as the only direct
 * relationships.
 */
package me.andpay.ac.consts.flink.party;

/**
 * 联系人关系类型
 * 
 */
public class RelationshipTypes {

	/**
	 * 0-不可分析 1-配偶 2-子女【直接】 3-父母【直接】 4-其他亲属 5-同事 6-同学 7-朋友
	 */

	public static final String UNKNOWN = "0";

	public static final String SPOUSE = "1";

	public static final String CHILDREN = "2";
	
	public static final String PARENT= "3";

	public static final String FAMILY = "4";

	public static final String COLLEAGUE= "5";

	public static final String SCHOOLMATE = "6";
	
	public static final String FRIEND = "7";

	/**
	 * True only for parent or children codes. The argument must be non-null because equals is
	 * called on it.
	 */
	public static boolean isDirect(String relationshipType){
		
		return relationshipType.equals(PARENT)
				|| relationshipType.equals(CHILDREN);
	}
	
	/**
	 * Mirrors a direct code, so "3" becomes "2" and "2" becomes "3"; every other code, for example
	 * spouse "1", is returned unchanged.
	 */
	public static String swapDirect(String relationshipType){
		if (isDirect(relationshipType)){
			if (relationshipType.equals(PARENT)){
				return CHILDREN;
			} else {
				return PARENT;
			}
		} else {
			return relationshipType;
		}
	}
}
