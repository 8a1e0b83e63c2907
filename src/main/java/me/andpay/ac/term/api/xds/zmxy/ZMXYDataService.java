package me.andpay.ac.term.api.xds.zmxy;

import java.util.Map;

import me.andpay.ti.base.AppBizException;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

/**
 * The user's Zhima credit score: whether the certificate holder has authorised the query, the
 * signed parameters of the authorisation, checking the authorisation's answer, and the score.
 */
@LnkService(serviceGroup = "ac-term.xds-srv-nca")
public interface ZMXYDataService {

  /**
   * success when the holder has already authorised.
   */
  @Sla(timeout = 20 * 1000)
  ZMXYResponse getAuthInfo(GetAuthInfoRequest request) throws AppBizException;

  /**
   * The authorisation parameters: "params" (encrypted) and "sign".
   */
  @Sla(timeout = 20 * 1000)
  Map<String, String> generateParams(GenerateParamRequest request) throws AppBizException;

  /**
   * Decrypts and checks the signed answer of an authorisation; success when it is genuine and
   * granted.
   */
  @Sla(timeout = 20 * 1000)
  ZMXYResponse decryptAndVerifySign(DecryptParamRequest request) throws AppBizException;

  /**
   * The score of an authorised holder, in ZMXYResponse.score.
   */
  @Sla(timeout = 20 * 1000)
  ZMXYResponse queryScore(QueryScoreRequest request) throws AppBizException;
}
