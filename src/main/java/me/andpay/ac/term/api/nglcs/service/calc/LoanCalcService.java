package me.andpay.ac.term.api.nglcs.service.calc;

import me.andpay.ac.term.api.nglcs.domain.loan.LoanPlanInfo;
import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * 提供贷款计算的服务
 *
 */
@LnkService(serviceGroup = "ac-term.nglcs-srv-nca")
public interface LoanCalcService {

    /**
     * 根据借款申请、产品和额度，计算用户可选的还款计划
     *
     * @throws me.andpay.ti.base.AppBizException
     */
    public LoanPlanInfo calcLoanPlan(CalcLoanPlanRequest request) throws AppBizException;

}
