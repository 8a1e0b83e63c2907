package me.andpay.ac.term.api.open;

import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * User applications. The app holds a reference to it but calls nothing on it.
 */
@LnkService(serviceGroup = "ac-term.open-srv")
public interface UserApplyService {
}
