// Part of the stand-in for the app's remote services (stubs/server).
package me.andpay.stub.server;

import java.util.ArrayList;
import java.util.List;

import me.andpay.ac.term.api.ifs.InfoFlowService;
import me.andpay.ac.term.api.ifs.model.InfoFlowRecord;
import me.andpay.ac.term.api.ifs.model.QueryLatestInfoRequest;

/**
 * The notices the server put in the user's info flow (registration, real-name result,
 * withdrawals...), newest first, the latest 20.
 */
class InfoFlowServiceImpl implements InfoFlowService {

  private static final int MAX = 20;

  private final Store store;

  InfoFlowServiceImpl(Store store) {
    this.store = store;
  }

  public List<InfoFlowRecord> queryLatestInfo(QueryLatestInfoRequest request) {
    List<InfoFlowRecord> records = store.user().infoFlow;
    return new ArrayList<InfoFlowRecord>(records.subList(0, Math.min(MAX, records.size())));
  }
}
