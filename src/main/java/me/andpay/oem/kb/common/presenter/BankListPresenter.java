/*
 * Lets the user pick a bank from a list. On creation it asks the server for the list
 * asynchronously and hands the reply to a callback bound to the page. When a bank is chosen, it
 * writes that bank into the shared ExpandBusinessContext held by ScopeDataRepository and closes
 * the page.
 */
package me.andpay.oem.kb.common.presenter;

import android.os.Bundle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.vas.txn.model.transfer.QueryVasTransferBankCond;
import me.andpay.ac.term.api.vas.txn.model.transfer.VasBank;
import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.scm.callback.impl.RequestBankListCallbackImpl;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.common.activity.BankListActivity;
import me.andpay.timobileframework.mvc.EventRequest;

public class BankListPresenter extends BasePresenter<BankListActivity> {
	public void onCreate(Bundle bundle){
		super.onCreate(bundle);
		// The query starts as soon as the presenter is created, so the list loads without any user
		// action.
		queryBankInfo();
	}
	
	public void queryBankInfo(){
		EventRequest eventRequest = generateSubmitRequest();
		// The async pattern makes submit return at once; the result reaches the page only through
		// the callback registered next.
		eventRequest.open("/common/bankList.action", "requestBankList", EventRequest.Pattern.async);
		eventRequest.callBack(new RequestBankListCallbackImpl(getPage()));
		
		Map<String, Object> submitData = new HashMap<String, Object>();
		// An empty condition object applies no filter, so all banks up to the page size are
		// requested.
		QueryVasTransferBankCond bankCond = new QueryVasTransferBankCond();
		submitData.put("queryCond", bankCond );
		// Asks for one page starting at offset 0 with at most 1000 entries; a longer bank list
		// would be cut off at that size.
		submitData.put("firstResult", 0L);
		submitData.put("maxResults", 1000);
		
		eventRequest.submit(submitData);
		// The progress view is shown after submit; the callback is expected to hide it when the
		// reply arrives.
		getPage().showProgressView();
	}
	
	/**
	 * Copies the chosen bank's name, icon and issuer id into the shared context, so later screens
	 * read the selection from there rather than from this page.
	 */
	public void returnBankInfo(VasBank bank) { ExpandBusinessContext sebBizContext = getExpandBusinessContext(); sebBizContext.setSettleAccountPrimaryBankName(bank.getBankName()); sebBizContext.setSettleAccountPrimaryBankIcon(bank.getIcon());
		sebBizContext.setSettleCardIssuerId(bank.getIssuerId());
		
		// a new primary bank invalidates the previously chosen city and branch
		sebBizContext.setSettleAccountCityName("");
		sebBizContext.setSettleAccountCityCode("");
		sebBizContext.setSettleAccountBankName("");
		sebBizContext.setSettleAccountBankCnapsCode("");
		
		// In modify mode "modifiedBankName" is added to the list of changed fields on every call,
		// even if it is already present.
		if(sebBizContext.isModify()){
			List<String> modifyFieldList = sebBizContext.getModifyAccountAttributeList();
			modifyFieldList.add("modifiedBankName");
		}
		
		getPage().finish();
	}
	
	private ExpandBusinessContext getExpandBusinessContext(){
		return ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);
	}
}
