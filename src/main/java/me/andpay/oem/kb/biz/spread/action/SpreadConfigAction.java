/*
 * Sends spread-related requests to remote terminal services and reports each outcome through a
 * SpreadConfigsCallback cast from the request's handler. Each public handler makes one remote call
 * and passes the result or the error to that callback. Every handler returns null, so results
 * reach the caller only through the callback. The string constants match the handler names and the
 * parameter keys callers must set. Order placement first goes through buildTermOrderRequest, which
 * turns a TermGoodsDataModel into a single-item order.
 */
package me.andpay.oem.kb.biz.spread.action;

import android.app.Application;

import com.google.inject.Inject;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import me.andpay.ac.term.api.base.BizParaSet;
import me.andpay.ac.term.api.crif.ActivationCodeService;
import me.andpay.ac.term.api.crif.ActivationCodeStoreVo;
import me.andpay.ac.term.api.crif.QueryActivationCodeStoreCondVo;
import me.andpay.ac.term.api.ecs.EcsOrderService;
import me.andpay.ac.term.api.ecs.model.TermGoodsData;
import me.andpay.ac.term.api.ecs.model.TermGoodsDetailData;
import me.andpay.ac.term.api.ecs.model.TermOrderRequest;
import me.andpay.ac.term.api.ecs.model.TermOrderResponse;
import me.andpay.ac.term.api.extend.SummaryDetailInfo;
import me.andpay.ac.term.api.extend.oem.OemExtendNoLoginService;
import me.andpay.ac.term.api.extend.oem.OemExtendService;
import me.andpay.ac.term.api.mbs.MemberQueryService;
import me.andpay.ac.term.api.mbs.model.MemberInfoVo;
import me.andpay.ac.term.api.mbs.model.ObtainMemberVoRequest;
import me.andpay.oem.kb.biz.spread.callback.SpreadConfigsCallback;
import me.andpay.oem.kb.biz.spread.model.TermGoodsDataModel;
import me.andpay.oem.kb.common.util.AppUtil;
import me.andpay.oem.kb.common.util.ErrorMsgUtil;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.util.JSON;
import me.andpay.ti.util.StringUtil;
import me.andpay.timobileframework.exce.ExceptionCollectorManager;
import me.andpay.timobileframework.mvc.ModelAndView;
import me.andpay.timobileframework.mvc.action.ActionMapping;
import me.andpay.timobileframework.mvc.action.ActionRequest;
import me.andpay.timobileframework.mvc.action.MultiAction;

@ActionMapping(domain = SpreadConfigAction.DOMAIN_NAME)
public class SpreadConfigAction extends MultiAction {

	public static final String DOMAIN_NAME = "/spread/spreadConfig.action";
	public static final String EXTEND_CONFIGS_UNLOGIN = "extendConfigsUnLogin";
	public static final String EXTEND_CONFIGS_LOGIN = "extendConfigsLogin";
	public static final String PLACE_ORDER = "placeOrder";
	public static final String QUERY_PAY_RESULT = "queryPayResult";
	public static final String QUERY_ACTIVATION_CODE = "queryActivationCode";
	public static final String NOTIFY_RESULT  = "notifyResult";
	public static final String SPREAD_COUNT_DETAIL = "spreadCountDetail";
	public static final String PLACE_ORDER_PARA = "placeOrderPara";
	public static final String NOTIFY_RESULT_PARA = "notifyResultPara";
	/**
	 * Payment method codes; buildTermOrderRequest adds both to the allowed set of every order it
	 * builds.
	 */
	private static final String ALIPAY_TYPE = "4";
	private static final String FASTPAY_TYPE = "5";
	
	@Inject
	private Application application;
	
	private OemExtendNoLoginService oemExtendNoLoginService;
	
	private OemExtendService oemExtendService;
	
	private EcsOrderService ecsOrderService;
	
	private MemberQueryService memberQueryService;
	
	private ActivationCodeService activationCodeService;
	
	
	/**
	 * Passes the extend count detail rows to the callback. Any Exception reaches
	 * getSpreadDetailFailed as the exception object and, unlike the order handlers, is not sent to
	 * the exception collector; other Throwables propagate.
	 */
	public ModelAndView spreadCountDetail(ActionRequest request) {
		SpreadConfigsCallback callback = (SpreadConfigsCallback) request.getHandler();
		try{
			List<SummaryDetailInfo> summaryDetailInfos = oemExtendService.getExtendCountDetail();
			callback.getSpreadDetailSuccess(summaryDetailInfos);
        } catch (Exception e) {
        	callback.getSpreadDetailFailed(e); 
        }
		return null;
	}
	
	public ModelAndView queryActivationCode(ActionRequest request) {
		// The cast happens outside the try, so a handler of another type throws to the caller
		// instead of reaching a callback.
		SpreadConfigsCallback callback = (SpreadConfigsCallback) request.getHandler();
		QueryActivationCodeStoreCondVo cond = new QueryActivationCodeStoreCondVo();
		cond.setCodeType("REC_CODE");
		try{
			// A null store produces no callback at all, so the caller gets no notice in that case.
			ActivationCodeStoreVo activationCodeStoreVo = activationCodeService.queryActivationCodeStore(cond);
			if(activationCodeStoreVo!=null){
				callback.getActiveCodeSuccess(activationCodeStoreVo);
			}
        } catch (Exception e) {
        	callback.getExtendConfigsFailed(e.getLocalizedMessage());
        	ExceptionCollectorManager.getInstance().collectException(e, request);
        } catch (Throwable t) {
        	String errorMsg = ErrorMsgUtil.parseError(application, t);
        	callback.getExtendConfigsFailed(errorMsg);
        	ExceptionCollectorManager.getInstance().collectException(t, request);
        }
		return null;
	}
	
	public ModelAndView notifyResult(ActionRequest request) {
		SpreadConfigsCallback callback = (SpreadConfigsCallback) request.getHandler();
		String resultValue = (String)request.getParameterValue(NOTIFY_RESULT_PARA);
		Map<String, String> resultMap = new HashMap<String, String>();
		// A missing or blank parameter leaves the map empty, so payNotify is still called, with no
		// entries. Parsing sits outside the try, so malformed JSON throws to the caller instead of
		// reaching the callback.
		if(StringUtil.isNotBlank(resultValue)){
			resultMap = JSON.getDefault().parseToObject(resultValue,Map.class);
		}
		try{
			// Success produces no callback; only failures are reported.
			ecsOrderService.payNotify(resultMap);
		} catch (Exception e) {
			callback.getExtendConfigsFailed(e.getLocalizedMessage());
			ExceptionCollectorManager.getInstance().collectException(e, request);
		} catch (Throwable t) {
			String errorMsg = ErrorMsgUtil.parseError(application, t);
			callback.getExtendConfigsFailed(errorMsg);
			ExceptionCollectorManager.getInstance().collectException(t, request);
		}
		return null;
	}
	
	public ModelAndView placeOrder(ActionRequest request) {
		SpreadConfigsCallback callback = (SpreadConfigsCallback) request.getHandler();
		TermGoodsDataModel termGoodsDataModel = (TermGoodsDataModel)request.getParameterValue(PLACE_ORDER_PARA);
		// Built before the try, so a null model or null goods data throws to the caller rather
		// than reaching the callback.
		TermOrderRequest termOrderRequest = buildTermOrderRequest(termGoodsDataModel);
		try{
			TermOrderResponse termOrderResponse = ecsOrderService.placeOrderAndPay(termOrderRequest);
			// A null response gets no callback.
			if(termOrderResponse!=null){
				callback.getPayTokenSuccess(termOrderResponse);
			}
        }catch (AppBizException aex) {
        	if("ECS.001".equals(aex.getCode())){
        		callback.getPayTokenFailed(aex.getLocalizedMessage());
        	}
        	else {
        		callback.getExtendConfigsFailed(aex.getLocalizedMessage());
        	}
        }catch (Exception e) {
        	callback.getExtendConfigsFailed(e.getLocalizedMessage());
        	ExceptionCollectorManager.getInstance().collectException(e, request);
        } catch (Throwable t) {
        	String errorMsg = ErrorMsgUtil.parseError(application, t);
        	callback.getExtendConfigsFailed(errorMsg);
        	ExceptionCollectorManager.getInstance().collectException(t, request);
        }
		return null;
	}
	
	public ModelAndView queryPayResult(ActionRequest request) {
		SpreadConfigsCallback callback = (SpreadConfigsCallback) request.getHandler();
		ObtainMemberVoRequest obtainMemberVoRequest = new ObtainMemberVoRequest();
		obtainMemberVoRequest.setMemberType("S");
		try{
			MemberInfoVo memberInfoVo = memberQueryService.obtainMember(obtainMemberVoRequest);
			// A null member or a level of 0 reports failure, and any nonzero level reports
			// success. Every exception or Throwable also reports failure, with no message passed
			// on.
			if(memberInfoVo==null || memberInfoVo.getLevel()==0){
				callback.queryPayResultFailed();
			}
			else {
				callback.queryPayResultSuccess();
			}
        }catch (Exception e) {
        	callback.queryPayResultFailed();
        	ExceptionCollectorManager.getInstance().collectException(e, request);
        } catch (Throwable t) {
        	callback.queryPayResultFailed();
        	ExceptionCollectorManager.getInstance().collectException(t, request);
        }
		return null;
	}
	
	public ModelAndView extendConfigsUnLogin(ActionRequest request) {
		SpreadConfigsCallback callback = (SpreadConfigsCallback) request.getHandler();
		try{
			// The app code is read from the application context. The BizParaSet is passed on even
			// if null, and any Exception goes to getNoDataAvailable.
			BizParaSet bizParaSet = oemExtendNoLoginService.getExtendConfigsNoLogin(AppUtil.getAppCode(application.getApplicationContext()));
			callback.getExtendConfigsSuccess(bizParaSet);
        } catch (Exception e) {
        	callback.getNoDataAvailable(e);
        }
		return null;
	}
	
	public ModelAndView extendConfigsLogin(ActionRequest request) {
		SpreadConfigsCallback callback = (SpreadConfigsCallback) request.getHandler();
		try{
			String appCode = AppUtil.getAppCode(application.getApplicationContext());
			// Same flow as extendConfigsUnLogin, but the configs come through oemExtendService.
			BizParaSet bizParaSet = oemExtendService.getExtendConfigs(appCode);
			callback.getExtendConfigsSuccess(bizParaSet);
        } catch (Exception e) {
        	callback.getNoDataAvailable(e);
        }
		return null;
	}
	
	/**
	 * Always builds a single-item order: one detail line with count 1 for the goods id, goodsSum
	 * 1, and totalPrice equal to the goods price. For example, goods priced 30 yield a total of
	 * 30, not 30 times a quantity.
	 */
	private TermOrderRequest buildTermOrderRequest(TermGoodsDataModel termGoodsDataModel){
		TermOrderRequest termOrderRequest = new TermOrderRequest();
		TermGoodsData termGoodsData = termGoodsDataModel.getTermGoodsData();
		Set<TermGoodsDetailData> termGoodsDetailDatas = new HashSet<TermGoodsDetailData>();
		TermGoodsDetailData termGoodsDetailData = new TermGoodsDetailData();
		termGoodsDetailData.setGoodsId(termGoodsData.getGoodsInfoId());
		termGoodsDetailData.setCount(1);
		termGoodsDetailDatas.add(termGoodsDetailData);
		termOrderRequest.setTermGoodsDetailDatas(termGoodsDetailDatas);
		termOrderRequest.setTotalPrice(termGoodsData.getPrice());
		termOrderRequest.setGoodsSum(1);
		termOrderRequest.setGoodsName(termGoodsData.getName());
		// Both payment constants are offered, while the model's payMethod is the one selected; the
		// model's value is not checked against this set here.
		Set<String> paymentMethods = new HashSet<>();
		paymentMethods.add(ALIPAY_TYPE);
		paymentMethods.add(FASTPAY_TYPE);
		termOrderRequest.setPaymentMethods(paymentMethods);
		termOrderRequest.setPaymentMethod(termGoodsDataModel.getPayMethod());
		// Channel and biz type are fixed for every order; seller and location fields come straight
		// from the model.
		termOrderRequest.setChannel("I");
		termOrderRequest.setBizType("13");
		termOrderRequest.setSellerPartyId(termGoodsDataModel.getOemGrpPartyId());
		termOrderRequest.setSellerUserName(termGoodsDataModel.getOemGrpPartyUserName());
		termOrderRequest.setLongitude(termGoodsDataModel.getLongitude());
		termOrderRequest.setLatitude(termGoodsDataModel.getLatitude());
		termOrderRequest.setLocation(termGoodsDataModel.getLocation());
		// Terminal time is taken at build time, which is just before the remote call.
		termOrderRequest.setTerminalTime(new Date());
		return termOrderRequest;
	}

}
