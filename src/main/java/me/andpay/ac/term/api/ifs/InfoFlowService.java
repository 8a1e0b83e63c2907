package me.andpay.ac.term.api.ifs;

import java.util.List;

import me.andpay.ac.term.api.ifs.model.InfoFlowRecord;
import me.andpay.ac.term.api.ifs.model.QueryLatestInfoRequest;
import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * The info flow: the messages (notices, images, rich text) addressed to the logged-in user.
 */
@LnkService(serviceGroup = "ac-term.ifs-srv")
public interface InfoFlowService {

	/**
	 * Returns the caller's latest valid records, newest first.
	 */
	List<InfoFlowRecord> queryLatestInfo(QueryLatestInfoRequest request);
}
