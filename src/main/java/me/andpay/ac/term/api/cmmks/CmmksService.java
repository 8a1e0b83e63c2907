package me.andpay.ac.term.api.cmmks;

import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * Exposed through LnkService under the ac-term.cmmks-srv-nca group. Neither method declares
 * AppBizException.
 */
@LnkService(serviceGroup = "ac-term.cmmks-srv-nca")
public interface CmmksService {
	
	/**
	 * 提供获取分润金额信息
	 * 
	 * @param req
	 * @return
	 */
	CmmksProfitAmtResponse getCmmksProfitAmt(CmmksProfitAmtRequest req);
	
	/**
	 * 提供获取分页的分润列表信息
	 * 
	 * @param req
	 * @return
	 */
	CmmksProfitInfoResponse getCmmksProfitInfo(CmmksProfitInfoRequest req);

}
