/*
 * Orders PageDisplayConfig items by the integer position found in their extData JSON, and puts
 * items without a position last. extData is deserialized again on every comparison.
 */
package me.andpay.oem.kb.biz.scm.pageconfig;

import java.util.Comparator;

import me.andpay.ac.term.api.accs.model.PageDisplayConfig;
import me.andpay.ti.util.JacksonSerializer;
import me.andpay.ti.util.StringUtil;

/**
 * 按扩展数据中的 position 对运营配置项排序
 *
 */
public class DisplaySortComparator implements Comparator {
    @Override
    public int compare(Object lhs, Object rhs) {
        PageDisplayConfig entity1 = (PageDisplayConfig) lhs;
        PageDisplayConfig entity2 = (PageDisplayConfig) rhs;

        ExtDataDispalyConfig extDataDispalyConfig1 = JacksonSerializer.newPrettySerializer().deserialize(ExtDataDispalyConfig.class, entity1.getExtData());
        ExtDataDispalyConfig extDataDispalyConfig2 = JacksonSerializer.newPrettySerializer().deserialize(ExtDataDispalyConfig.class, entity2.getExtData());

        // A null, empty or whitespace-only position counts as missing.
        boolean noPosition1 = extDataDispalyConfig1 == null || !StringUtil.isNotBlank(extDataDispalyConfig1.getPosition());
        boolean noPosition2 = extDataDispalyConfig2 == null || !StringUtil.isNotBlank(extDataDispalyConfig2.getPosition());
        // Example: missing versus present gives Boolean.compare(true, false) = 1, so the missing
        // item goes after; two missing positions compare as equal.
        if (noPosition1 || noPosition2) {
            // Items without a position go after those with one.
            return Boolean.compare(noPosition1, noPosition2);
        }
        // Positions must be integer strings, or parseInt throws. Example: "3" against "1" gives 2,
        // so the "1" item comes first.
        return Integer.parseInt(extDataDispalyConfig1.getPosition()) - Integer.parseInt(extDataDispalyConfig2.getPosition());
    }
}
