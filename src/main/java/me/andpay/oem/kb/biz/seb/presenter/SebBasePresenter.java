package me.andpay.oem.kb.biz.seb.presenter;

import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.ma.mvp.base.BasePresenter;
import me.andpay.oem.kb.biz.seb.model.ExpandBusinessContext;

/**
 * Base of the presenters of the real-name and settlement-account screens, which share one
 * ExpandBusinessContext cached in the ScopeDataRepository.
 *
 * @param <P> the page
 */
public class SebBasePresenter<P> extends BasePresenter<P> {

    /**
     * The cached context, or null when no flow has cached one.
     */
    public ExpandBusinessContext getExpandBusinessContext() {
        return ScopeDataRepository.singleton().getCacheData(ExpandBusinessContext.class);
    }
}
