package me.andpay.oem.kb.biz.scm.callback;

import java.util.List;

import me.andpay.ac.term.api.accs.model.PageDisplayConfig;

/**
 * Result of /scm/pageDisplayConfig.action queryPageDisplayConfig.
 */
public interface PageDisplayConfigCallback {

    /**
     * @param pageDisplayConfigs what the server returned, possibly null or empty
     */
    void querySuccess(List<PageDisplayConfig> pageDisplayConfigs);

    void queryFailed(String errorMessage);
}
