/*
 * Service interface whose single lookup returns one ActivationCodeStoreVo for a
 * QueryActivationCodeStoreCondVo and may fail with the checked AppBizException.
 */
package me.andpay.ac.term.api.crif;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

@LnkService(serviceGroup = "ac-term.crif-srv-nca")
public interface ActivationCodeService {

	/**
	 * 约定：若存在两条符合规则的库存信息，则选用其中的非代理商信息返回
	 * 
	 * @param cond
	 * @return
	 * @throws AppBizException
	 */
	public ActivationCodeStoreVo queryActivationCodeStore(QueryActivationCodeStoreCondVo cond) throws AppBizException;
}
