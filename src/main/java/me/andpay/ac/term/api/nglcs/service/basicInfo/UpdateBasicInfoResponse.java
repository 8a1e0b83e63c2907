/*
 * Result of BasicInfoService.updateBasicInfo, with no fields beyond AbstractResponse.
 * newSuccessResponse builds success with a null code and message.
 */
package me.andpay.ac.term.api.nglcs.service.basicInfo;

import me.andpay.ac.term.api.nglcs.service.AbstractResponse;

public class UpdateBasicInfoResponse extends AbstractResponse {

    public UpdateBasicInfoResponse(){

    }

    public UpdateBasicInfoResponse(boolean success, String respCode, String respMessage) {
        super(success, respCode, respMessage);
    }

    public static UpdateBasicInfoResponse newSuccessResponse() {
        return new UpdateBasicInfoResponse(true, null, null);
    }


}
