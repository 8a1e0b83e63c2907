package me.andpay.ac.consts.cif;

/**
 * <p>Title: AcquireAgreementTplTypes</p>
 */
public class AcquireAgreementTplTypes {

    /**
     * 默认合同模板
     */
    public static final String DEFAULT = "default";

    /**
     * 产品编码获取微服编码
     */
    public static final String APP_CODE = "appCode";
}
