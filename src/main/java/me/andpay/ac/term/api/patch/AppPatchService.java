package me.andpay.ac.term.api.patch;

import java.util.List;

import me.andpay.ti.lnk.annotaion.LnkService;

/**
 * The hot-fix patches published for a version of an app.
 */
@LnkService(serviceGroup = "ac-term.info-srv")
public interface AppPatchService {

    /**
     * The patches of the request's app code and version name, oldest first; the last one is the
     * current one. Empty when there is none.
     */
    List<AppPatch> getPatchList(QueryAppPatchRequest request);
}
