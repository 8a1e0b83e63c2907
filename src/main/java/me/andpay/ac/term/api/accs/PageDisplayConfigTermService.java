package me.andpay.ac.term.api.accs;

import java.util.List;

import me.andpay.ac.term.api.accs.model.PageDisplayConfig;
import me.andpay.ac.term.api.accs.model.QueryPageDisplayConfigReq;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.ti.lnk.annotaion.Sla;

/**
 * Operations-configured items of the app's pages (home menus, rows of the Me page): for each
 * scenario asked for, the items that apply to the app, its version and the device's OS.
 */
@LnkService(serviceGroup = "ac-term.accs-srv")
public interface PageDisplayConfigTermService {

    /**
     * For a logged-in session; the items may depend on the session's party.
     */
    @Sla(timeout = 20 * 1000)
    List<PageDisplayConfig> queryPageDisplayConfigs(QueryPageDisplayConfigReq request);

    /**
     * Before login: only the items that need no party.
     */
    @Sla(timeout = 20 * 1000)
    List<PageDisplayConfig> queryPageDisplayConfigsNoLogin(QueryPageDisplayConfigReq request);
}
