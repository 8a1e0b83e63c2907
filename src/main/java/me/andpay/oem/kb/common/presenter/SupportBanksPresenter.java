/*
 * Loads the issuers supported for T0 settlement and shows them as a numbered list. It picks an
 * open type from the shared ExpandBusinessContext and calls SebUtil to prepare the settlement
 * parameters. When that succeeds, it reads the parameters from the app context and turns the
 * comma-separated issuer string into the page's list.
 */
package me.andpay.oem.kb.common.presenter;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.consts.T0StlAccountParaKeys;
import me.andpay.ac.term.api.open.T0StlOpenParas;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.common.activity.SupportBanksActivity;

public class SupportBanksPresenter extends BasePresenter<SupportBanksActivity> {
	public void requestT0SupportBanksInfo(){
		getPage().showProgressView();
		// 1 when opening a new account, 2 otherwise
		int openType = 2;
		// A missing context also yields 2, the same value as modify mode.
		if((getExpandBusinessContext() != null) && (!getExpandBusinessContext().isModify())){
			openType = 1;
		}
		
		// The parameters are read only when preparation reports true; otherwise the page is left
		// with its progress view and no list.
		if(SebUtil.prepareT0SupportBanksInfo(getPage(), openType, "")){
			T0StlOpenParas t0StlOpenParas = (T0StlOpenParas)getPage().getAppContext().getAttribute("sebT0SettlementParas");
			parseBankList(t0StlOpenParas);
		}
		
	}
	
	public void parseBankList(T0StlOpenParas t0StlOpenParas){

		String issuerIdsStr = (String)t0StlOpenParas.getStlAccountParas().get(T0StlAccountParaKeys.SUPPORT_ACCT_ISSUERS_NAME);
		
		getPage().refreshBankList(fillBankList(issuerIdsStr));
	}
	
	private  List<String> fillBankList(String issuerIdsStr){
		// String.split drops trailing empty segments, but empty segments in the middle are kept
		// and then skipped by the length check below.
		String[] issuerIdsStrArray = issuerIdsStr.split(",");
		List<String> lstIssuers = new ArrayList<String>();
		for (int i = 0; i < issuerIdsStrArray.length; i++) {
			if(issuerIdsStrArray[i].length() > 0){
				// Numbers come from the segment's position, not from a running count, so "A,,B"
				// gives "1.A" and "3.B".
				String issuerId = (i+1) + "."+issuerIdsStrArray[i];
				lstIssuers.add(issuerId);
			}
		}
		return lstIssuers;
	}
	
	private ExpandBusinessContext getExpandBusinessContext(){
		return ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);
	}
}
