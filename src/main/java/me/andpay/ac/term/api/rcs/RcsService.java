/*
 * A remote risk-control interface in the ac-term.rcs-srv-nca group. A client lists the
 * transactions needing data, fetches each one's detail, then submits the collected data or gives
 * up the challenge. While that is pending, isInBehaviorState reports whether collection is still
 * open. queryPartyTxnAmtQuota is the only method carrying an Sla timeout annotation.
 */
package me.andpay.ac.term.api.rcs;

import java.util.List;
import java.util.Map;
import java.util.Set;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

// 风控接口集合，主要提供挑战、重提交等功能接口
@LnkService(serviceGroup="ac-term.rcs-srv-nca")
public interface RcsService {

    //查询有哪些交易需要数据采集，调用这个查询出来的交易，需要提交相应的交易数据并提交到RISK系统
	List<TxnCollectData> getTxnCollectDataList(GetTxnCollectDataListRequest request) throws AppBizException;
			
	//查询数据采集的明细
	TxnCollectDetail getTxnCollectDataDetail(GetTxnCollectDataDetailRequest request) throws AppBizException;
	
	//提交采集的数据
	void submitTxnCollectedData(SubmitTxnCollectedDataRequest request) throws AppBizException;
	
	//当有需要收集的数据时，是否在挑战的状态。数据收集完成后，这里就会返回false了
	boolean isInBehaviorState(String txnId);

	//保存录入的关联授权数据
	void submitFillRefAuthData(String txnId, Map<String, String> authData) throws AppBizException;

	//查询已保存的关联授权数据
	Map<String,String> getFillRefAuthDatas(String txnId, Set<String> refImages);

	/**
	 * Unlike getFillRefAuthDatas, this method takes no refImages filter and declares no exception.
	 */
	Map<String, String> getFillRefAuthData(String txnId);

	/**
	 * Giving up declares AppBizException, so it can fail with a business error the caller must
	 * handle.
	 */
	void submitGiveupChallenge(String txnId) throws AppBizException;

	//查询用户交易额度
	@Sla(timeout=20000)
	PartyTxnAmtQuotaInfo queryPartyTxnAmtQuota() throws AppBizException;

}
