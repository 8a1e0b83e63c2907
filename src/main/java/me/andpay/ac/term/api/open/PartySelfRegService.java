/*
 * Declares self-registration operations in the ac-term.open-srv group, sharing the
 * initial-password pair with PartySelfApplyService.
 */
package me.andpay.ac.term.api.open;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

/**
 * 自注册
 */
@LnkService(serviceGroup="ac-term.open-srv")
public interface PartySelfRegService {
    
    /**
     * 是否实名
     */
    @Sla(timeout=20000)
    public boolean isRealAuth() throws AppBizException;

    @Sla(timeout=20000)
    public String setInitPassword(InitPasswordRequest request)
        throws AppBizException;
    
    @Sla(timeout=20000)
    public boolean applyInitPassword();
    
    /**
     * Has the largest timeout in these services, 40000, and signals failure through
     * AppBizException.
     */
    @Sla(timeout=40000)
    public PartyResiterResponse selfRegister(PartyResiterRequest req) throws AppBizException;
    
    /**
     * 申请注册
     */
    @Sla(timeout=10000)
    public boolean applyRegister();

}
