package me.andpay.oem.kb.common.helper;

import android.app.Activity;

import me.andpay.ma.data.repository.ScopeDataRepository;
import me.andpay.oem.kb.common.anno.ScopeDataOperate;

/**
 * Applies an activity's {@code @ScopeDataOperate} to the ScopeDataRepository. Operator "R"
 * removes the named scopes; the protected scopes ("default", "global") go only when force is set.
 */
public class ScopeDataOperateHelper {

    public static void operateScopeData(Activity activity) {
        ScopeDataOperate scopeDataOperate = activity.getClass().getAnnotation(ScopeDataOperate.class);
        if (scopeDataOperate == null || !"R".equals(scopeDataOperate.operator())) {
            return;
        }

        for (String scope : scopeDataOperate.value()) {
            if (scopeDataOperate.force()) {
                ScopeDataRepository.singleton().removeScopeDataForce(scope);
            } else {
                ScopeDataRepository.singleton().removeScopeData(scope);
            }
        }
    }
}
