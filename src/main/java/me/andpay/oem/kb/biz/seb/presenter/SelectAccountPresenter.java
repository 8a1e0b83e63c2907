/*
 * Backs the settlement-account step: it fills the shared ExpandBusinessContext with defaults, lets
 * the page edit it, and submits it as a PartySelfAuthRequest. onCreate copies the holder, account
 * number and primary bank name from stored real-name info into the context, but only into blank
 * fields. Each onResume fills in the holder and the city name and redraws the page.
 * submitSettleAccountInfo sends the request asynchronously and shows a progress dialog. A
 * successful onApplyParty refreshes party info, and both refresh callbacks then close the dialog,
 * clear the stored real-name info and open the result page.
 */
package me.andpay.oem.kb.biz.seb.presenter;

import android.os.Bundle;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.andpay.ac.term.api.open.MicroAttachmentItem;
import me.andpay.ac.term.api.open.PartySelfAuthRequest;
import me.andpay.ac.term.api.open.PartySelfAuthResponse;
import me.andpay.oem.kb.biz.scm.util.CityProvider;
import me.andpay.oem.kb.biz.seb.activity.SelectAccountActivity;
import me.andpay.oem.kb.biz.seb.callback.impl.SelfOpenPartyCallbackImpl;
import me.andpay.oem.kb.biz.seb.model.CredentialPhotoModel;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;
import me.andpay.oem.kb.biz.seb.model.RealNameInfoModel;
import me.andpay.oem.kb.biz.seb.util.SebUtil;
import me.andpay.oem.kb.common.activity.DhcBaseActivity;
import me.andpay.oem.kb.common.contextdata.PartyInfo;
import me.andpay.oem.kb.common.util.ProcessDialogUtil;
import me.andpay.oem.kb.dao.DistrictDao;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.mvc.EventRequest;
import me.andpay.timobileframework.util.BeanUtils;

public class SelectAccountPresenter extends SebBasePresenter<SelectAccountActivity> {

	/**
	 * Used only by refresh, to turn a settlement city code into a full city name.
	 */
	@Inject
	private DistrictDao districtDao;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs once per creation, so values already in the context take priority over the stored
		// real-name values.
		initData();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Runs on every return to the page, so the view is redrawn after the city step has changed
		// the context.
		refresh();
	}

	private void initData() {
		RealNameInfoModel realNameInfoModel = SebUtil.getRealNameInfo(getPage());
		ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
		if (StringUtil.isBlank(expandBusinessContext.getSettleAccountHolder())) {
			expandBusinessContext.setSettleAccountHolder(realNameInfoModel.getSettleAccountHolder());
		}
		if (StringUtil.isBlank(expandBusinessContext.getSettleAccountNo())) {
			expandBusinessContext.setSettleAccountNo(realNameInfoModel.getSettleAccountNo());
		}
		if (StringUtil.isBlank(expandBusinessContext.getSettleAccountPrimaryBankName())) {
			expandBusinessContext.setSettleAccountPrimaryBankName(realNameInfoModel.getSettleAccountPrimaryBankName());
		}
	}

	/**
	 * A blank holder falls back to the person name. The city name is derived only when it is blank
	 * and a city code is present, so a name set by the city picker is kept.
	 */
	private void refresh() {
		ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
		if (StringUtil.isBlank(expandBusinessContext.getSettleAccountHolder())) {
			expandBusinessContext.setSettleAccountHolder(expandBusinessContext.getPersonName());
		}
		if (StringUtil.isBlank(expandBusinessContext.getSettleAccountCityName())
				&& StringUtil.isNotBlank(expandBusinessContext.getSettleAccountCityCode())) {
			expandBusinessContext.setSettleAccountCityName(
					CityProvider.getFullCityNameFromCode(districtDao, expandBusinessContext.getSettleAccountCityCode()));
		}
		getPage().refreshView(expandBusinessContext);
	}

	/**
	 * Clears only the city and branch-bank fields; the holder, account number and primary bank
	 * name stay.
	 */
	public void clearAccountInfo() {
		ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();

		expandBusinessContext.setSettleAccountCityName(null);
		expandBusinessContext.setSettleAccountCityCode(null);
		expandBusinessContext.setSettleAccountBankName(null);
		expandBusinessContext.setSettleAccountBankCnapsCode(null);
	}

	public boolean needShowReturnDialog() {
		ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
		// True only when all three hold: no photo wall, not a company location, and the face
		// service is available.
		return !expandBusinessContext.isHasPhotoWall() && !expandBusinessContext.isCompanyLocation()
				&& expandBusinessContext.isFaceppAvailable();
	}

	/**
	 * Mirrors initData in reverse: it loads the stored model, overwrites the same three fields
	 * from the context and saves it back.
	 */
	public void saveRealNameInfo() {
		ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
		RealNameInfoModel realNameInfoModel = SebUtil.getRealNameInfo(getPage());
		realNameInfoModel.setSettleAccountHolder(expandBusinessContext.getSettleAccountHolder());
		realNameInfoModel.setSettleAccountNo(expandBusinessContext.getSettleAccountNo());
		realNameInfoModel.setSettleAccountPrimaryBankName(expandBusinessContext.getSettleAccountPrimaryBankName());
		SebUtil.saveRealNameInfo(getPage(), realNameInfoModel);
	}

	public void submitSettleAccountInfo() {
		Map<String, Object> submitData = new HashMap<String, Object>();
		ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
		// Copies matching properties from the context; the attachment list is then replaced below.
		PartySelfAuthRequest applyPartyRequest = BeanUtils.copyProperties(PartySelfAuthRequest.class,
				expandBusinessContext);
		applyPartyRequest.setMicroAttachmentItems(getMicroAttachmentItems(expandBusinessContext,
				expandBusinessContext.getMicroPartyType()));
		// The signature item is added after the filtered credential photos. The list is a fresh
		// ArrayList, so appending to it is allowed.
		if (expandBusinessContext.getSignMicroAttachmentItem() != null) {
			applyPartyRequest.getMicroAttachmentItems().add(expandBusinessContext.getSignMicroAttachmentItem());
		}
		applyPartyRequest.setCertType("01");
		applyPartyRequest.setSettleAccountCorpFlag(expandBusinessContext.isSettleAccountCorpFlag());

		// If no "party" attribute is present, the apply channel keeps whatever copyProperties set.
		PartyInfo partyInfo = (PartyInfo) getPage().getAppContext().getAttribute("party");
		if (partyInfo != null)
			applyPartyRequest.setApplyChannel(partyInfo.getApplyChannel());

		EventRequest request = generateSubmitRequest();
		request.open("/seb/selfOpenParty.action", "applyParty", EventRequest.Pattern.async);
		request.callBack(new SelfOpenPartyCallbackImpl((DhcBaseActivity) getPage()));
		submitData.put("paraApplyPartyRequest", applyPartyRequest);
		request.submit(submitData);
		// The dialog is closed later by onApplyParty on failure, or by applySuccess.
		ProcessDialogUtil.showSafeDialog(getPage());
	}

	/**
	 * Success does not close the dialog here; it stays open until one of the party-info refresh
	 * callbacks runs.
	 */
	public void onApplyParty(PartySelfAuthResponse applyPartyResponse) {
		if (applyPartyResponse.isSuccess()) {
			SebUtil.refreshPartyInfo(getPage());
		} else {
			ProcessDialogUtil.closeDialog();
			getPage().showPromptMsg("提交失败，请稍后再试");
		}
	}

	/**
	 * Marks the selection as "bank" so SelectCityPresenter writes the chosen city into the
	 * settlement-account fields.
	 */
	public void updateSelectCityType() {
		ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
		expandBusinessContext.setSelectCityType("bank");
	}

	public boolean isFormDataOk() {
		ExpandBusinessContext expandBusinessContext = getExpandBusinessContext();
		// The form counts as complete once a settlement city code is set; no other field is
		// checked here.
		return StringUtil.isNotBlank(expandBusinessContext.getSettleAccountCityCode());
	}

	public void refreshPartyInfoSuccess() {
		applySuccess();
	}

	/**
	 * Failure takes the same path as success, because the application itself was already accepted.
	 */
	public void refreshPartyInfoFailed() {
		applySuccess();
	}

	private void applySuccess() {
		ProcessDialogUtil.closeDialog();
		SebUtil.clearRealNameInfo(getPage());
		getPage().goRealNameResult();
	}

	/**
	 * Walks the credential photo map in its iteration order and skips entries without an
	 * attachment. For example, with items of photo types "02" and "03", a micro party type of "0"
	 * yields only the "03" item, and any other type yields both.
	 */
	private List<MicroAttachmentItem> getMicroAttachmentItems(ExpandBusinessContext expandBusinessContext,
			String microPartyType) {
		List<MicroAttachmentItem> microAttachmentItemList = new ArrayList<MicroAttachmentItem>();
		Map<String, CredentialPhotoModel> credentialPhotoModelMap = expandBusinessContext.getCredentialPhotoMap();
		for (CredentialPhotoModel model : credentialPhotoModelMap.values()) {
			if (model.getMicroAttachmentItem() == null) {
				continue;
			}
			// 微商户类型为 "0" 时，不提交 02、14、15 类照片
			if (microPartyType.equals("0")
					&& (model.getPhotoType().equals("02")
							|| model.getPhotoType().equals("14")
							|| model.getPhotoType().equals("15"))) {
				continue;
			} else {
				microAttachmentItemList.add(model.getMicroAttachmentItem());
			}

		}
		return microAttachmentItemList;
	}

}
