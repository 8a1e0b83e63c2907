/*
 * Normalises OS names so that "iOS" in any letter case becomes "iPhone OS", then compares two
 * names or checks support against the Android and iPhone OS names.
 */
package me.andpay.ac.consts.mb;

public class MobileOS {

	public static final String IOS = "iPhone OS";
	
	public static final String IOS_ALIAS1 = "iOS";
	
	public static final String ANDROID = "Android";
	
	public static String regularOs(String os) {
		String regularedOS = os;
		
		// A null os throws NullPointerException here; "IOS" becomes "iPhone OS", and any other
		// name is returned as given.
		if (IOS_ALIAS1.toUpperCase().equals(os.toUpperCase())) {
			regularedOS = IOS;
		}
		
		return regularedOS;
	}
	
	public static boolean isSameOs(String os1, String os2) {
		if (os1 == null || os2 == null)
			return false;
		
		String regularedOs1 = regularOs(os1);
		String regularedOs2 = regularOs(os2);
		
		return regularedOs1.toUpperCase().equals(regularedOs2.toUpperCase());
	}
	
	public static boolean isSupportedOs(String os) {
		boolean supported = false;
		
		if (os != null) {
			String compatibleOS = regularOs(os);
			// This check is case-sensitive: "ios" passes as "iPhone OS", but "android" or "IPHONE
			// OS" does not.
			if (compatibleOS.equals(ANDROID) || compatibleOS.equals(IOS)) {
				supported = true;
			}
		}
		
		return supported;
	}
}
