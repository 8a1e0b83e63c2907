/*
 * Names the properties stored in an authorization network configuration: a WeChat merchant id, an
 * Alipay app id and keys, the API signing type, and public/private key pairs for several other
 * channels.
 */
package me.andpay.ac.consts.acfg;

/**
 * 授权网络配置属性名称
 * 
 *
 */
public final class AuthNetConfigPropNames {
	
	/**
	 * Private and never called, so the class serves only as a static holder of property name
	 * constants.
	 */
	private AuthNetConfigPropNames() {
		super();
	}

	/**
	 * 《AuthNetConfig》微信商户号
	 */
	public static final String WEIXIN_MCH_ID = "weixinMchId";
	
	/**
	 * 《AuthNetConfig》支付宝APP ID
	 */
	public static final String APP_ID = "appId";
	
	/**
	 * 《AuthNetConfig》应用公钥
	 */
	public static final String APP_PUBLIC_KEY = "appPublicKey";
	
	/**
	 * 《AuthNetConfig》应用私钥
	 */
	public static final String APP_PRIVATE_KEY = "appPrivateKey";
	
	/**
	 * 《AuthNetConfig》支付宝公钥
	 */
	public static final String ALIPAY_PUBLIC_KEY = "alipayPublicKey";
	
	/**
	 * 《AuthNetConfig》接口签名类型
	 */
	public static final String API_SIGN_TYPE = "apiSignType";
	
	/**
	 * 《AuthNetConfig》海科融通应用端私钥
	 */
	public static final String GHT_PRIVATE_KEY = "ghtPrivateKey";
	
	/**
	 * 《AuthNetConfig》海科融通应用端公钥
	 */
	public static final String GHT_PUBLIC_KEY = "ghtPublicKey";
	
	/**
	 * 《AuthNetConfig》墨付宝应用端公钥
	 */
	public static final String MSF_PUBLIC_KEY = "msfPublicKey";
	
	/**
	 * 《AuthNetConfig》墨付宝应用端私钥
	 */
	public static final String MSF_PRIVATE_KEY = "msfPrivateKey";
	
	/**
	 * 《AuthNetConfig》国标应用端公钥
	 */
	public static final String GB_PUBLIC_KEY = "gbPublicKey";
	
	/**
	 * 《AuthNetConfig》国标应用端私钥
	 */
	public static final String GB_PRIVATE_KEY = "gbPrivateKey";
}
