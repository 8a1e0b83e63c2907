package me.andpay.ac.term.api.pcr;

import java.util.List;

import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

/**
 * 征信解析相关接口
 *
 */
@LnkService(serviceGroup = "ac-term.credit-srv-nca")
public interface PCRService {
	/**
	 * 获取用户征信基本信息列表，既解析征信基本信息
	 * 
	 * @param cond
	 * @param offset
	 * @param limit
	 * @return
	 */
	public List<PCRSimpleBasicInfo> queryPCRBasicInfo(QueryPCRSimpleBasicInfoCond cond, long offset, int limit);
	
	/**
	 * 获取指定的征信报告的简要基本信息。既解析征信基本信息
	 * 
	 * @param cond
	 * @return
	 */
	public PCRSummaryInfo getPCRSummaryInfo(QueryPCRSimpleBasicInfoCond cond);
	
	/**
	 * 根据用户id和征信报告号获取记录的广告权限
	 * 
	 * @param cond
	 * @return
	 */
	public PCRAdvInfo getPCRAdvInfo(QueryPCRSimpleBasicInfoCond cond);
	
	
	/**
	 * 根据用户id和征信报告号获取记录的非循环贷记录
	 * 
	 * @param cond
	 * @return
	 */
	public PCRLoanRecord queryPCRLoanRecords(QueryPCRLoanRecordTermCond cond);
	
	/**
	 * 根据用户id和征信报告号获取记录的贷记卡记录
	 * 
	 * @param cond
	 * @return
	 */
	public PCRCreditCardRecord queryCardCreditRecords(QueryPCRCardCreditRecordTermCond cond);
	
	/**
	 * 根据用户id和征信报告号获取记录的查询记录
	 * 
	 * @param cond
	 * @return
	 */
	public PCRAccessRecord queryPCRAccessRecords(QueryPCRAccessRecordTermCond cond);
	
	/**
	 * 根据用户id和征信报告号获取记录的征信报告的详细记录
	 * 
	 * @param cond
	 * @return
	 */
	public PCRRecord getPCRRecord(PCRInfoRequest cond);
	
	/**
	 * 根据用户id和征信报告号生成供用户查看的征信报告的html
	 * 
	 * @param cond
	 * @return
	 */
	public PCRHtmlInfo generatePCRHtml(PCRInfoRequest cond);
	
	/**
	 * 通过页面传过来的征信报告解析生成PCRSimpleBasicInfo
	 * 
	 * @param request
	 * @return
	 */
	@Sla(timeout = 120000)
	public PCRSimpleBasicInfo parseCreditReport(PCRRequest request);
	
	/**
	 * 通过cookie和报告编号查询征信报告生成PCRSimpleBasicInfo
	 * 
	 * @param request
	 * @return
	 */
	@Sla(timeout = 120000)
	public PCRSimpleBasicInfo queryCreditReport(PCRQueryReportRequest request);
}
