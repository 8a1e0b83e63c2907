/*
 * Answers district queries from a table that is loaded lazily from an asset on first use and then
 * cached for the singleton's life. query runs every row through matches, sorts the survivors with
 * a comparator built from the condition's sorts string, and then cuts a page out of the result.
 * getDistricts guards load with double-checked locking, so concurrent first calls read the file
 * only once.
 */
package me.andpay.oem.kb.dao;

import android.app.Application;

import com.google.inject.Inject;
import com.google.inject.Singleton;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.andpay.oem.kb.dao.model.District;
import me.andpay.oem.kb.dao.model.QueryDistrictCond;
import me.andpay.timobileframework.util.LogUtil;

/**
 * The administrative divisions of China, read once from the app's assets
 * (district/districts.txt, made by build/gen_districts.js) and kept in memory: about 3,400 rows of
 * code, parent code, national code, level, municipality flag, name and pinyin, separated by tabs.
 */
@Singleton
public class DistrictDao {

    private static final String TAG = DistrictDao.class.getName();

    static final String DISTRICT_ASSET = "district/districts.txt";

    private final Application application;

    /**
     * Null until the first query; volatile so that a thread which sees the reference also sees the
     * fully built list.
     */
    private volatile List<District> districts;

    @Inject
    public DistrictDao(Application application) {
        this.application = application;
    }

    /**
     * The districts matching the condition, ordered by its sorts, from firstResult on and at most
     * maxResults of them (a negative maxResults means all). The list is new on each call, so the
     * caller may change it.
     */
    public List<District> query(QueryDistrictCond cond, long firstResult, long maxResults) {
        List<District> matched = new ArrayList<District>();
        for (District district : getDistricts()) {
            if (matches(district, cond)) {
                matched.add(district);
            }
        }
        // A null or blank sorts keeps the rows in file order.
        if (cond != null && cond.getSorts() != null && cond.getSorts().trim().length() > 0) {
            Collections.sort(matched, comparator(cond.getSorts()));
        }
        // Clamped into 0..size: firstResult -5 gives 0, and firstResult 10 with 4 matches gives 4,
        // so the page is empty.
        int from = (int) Math.min(Math.max(firstResult, 0L), matched.size());
        // With 10 matches, from 2 and maxResults 3 give to 5, which is rows 2 to 4; maxResults 0
        // gives an empty page.
        int to = maxResults < 0 ? matched.size() : (int) Math.min(from + maxResults, matched.size());
        return new ArrayList<District>(matched.subList(from, to));
    }

    private static boolean matches(District district, QueryDistrictCond cond) {
        if (cond == null) {
            return true;
        }
        // Only these five properties can filter; municipality and pinYin cannot, and a name must
        // match exactly.
        return equal(cond.getCode(), district.getCode())
                && equal(cond.getParentCode(), district.getParentCode())
                && equal(cond.getGbCode(), district.getGbCode())
                && equal(cond.getLevel(), district.getLevel())
                && equal(cond.getName(), district.getName());
    }

    /**
     * An unset condition property matches anything.
     */
    private static boolean equal(Object wanted, Object actual) {
        return wanted == null || wanted.equals(actual);
    }

    /**
     * "+pinYin,-code" sorts by pinyin ascending, then code descending. Unknown names are ignored.
     */
    static Comparator<District> comparator(String sorts) {
        // The keys are split and trimmed once, when the comparator is built, not on each
        // comparison; empty keys such as those from ",," are dropped.
        final List<String> keys = new ArrayList<String>();
        for (String key : sorts.split(",")) {
            key = key.trim();
            if (key.length() > 0) {
                keys.add(key);
            }
        }
        return new Comparator<District>() {
            @Override
            public int compare(District d1, District d2) {
                for (String key : keys) {
                    boolean descending = key.startsWith("-");
                    // A key with no sign sorts ascending; "-code" gives property "code",
                    // descending. An unknown property yields null on both sides, so it compares
                    // equal and falls through to the next key.
                    String property = key.startsWith("-") || key.startsWith("+") ? key.substring(1) : key;
                    int result = compareValues(property(d1, property), property(d2, property));
                    if (result != 0) {
                        // The first key that differs decides, and negating the result reverses it
                        // for a descending key.
                        return descending ? -result : result;
                    }
                }
                return 0;
            }
        };
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    private static int compareValues(Comparable v1, Comparable v2) {
        // Nulls come before any value when ascending and, after negation, after every value when
        // descending.
        if (v1 == null) {
            return v2 == null ? 0 : -1;
        }
        return v2 == null ? 1 : v1.compareTo(v2);
    }

    /**
     * level compares as an Integer; every other property is a String and compares character by
     * character, so code "9" sorts after "10".
     */
    private static Comparable<?> property(District district, String property) {
        if ("pinYin".equals(property)) {
            return district.getPinYin();
        } else if ("name".equals(property)) {
            return district.getName();
        } else if ("code".equals(property)) {
            return district.getCode();
        } else if ("gbCode".equals(property)) {
            return district.getGbCode();
        } else if ("parentCode".equals(property)) {
            return district.getParentCode();
        } else if ("level".equals(property)) {
            return district.getLevel();
        }
        return null;
    }

    private List<District> getDistricts() {
        List<District> loaded = districts;
        if (loaded == null) {
            synchronized (this) {
                // Read again under the lock, so a thread that waited while another loaded reuses
                // that list instead of loading twice.
                loaded = districts;
                if (loaded == null) {
                    loaded = load();
                    districts = loaded;
                }
            }
        }
        return loaded;
    }

    private List<District> load() {
        List<District> list = new ArrayList<District>(3500);
        InputStream inputStream = null;
        try {
            // On an IOException the rows read so far are returned and cached like a full load, and
            // no later call retries.
            inputStream = application.getAssets().open(DISTRICT_ASSET);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
            String line;
            while ((line = reader.readLine()) != null) {
                District district = parse(line);
                if (district != null) {
                    list.add(district);
                }
            }
        } catch (IOException e) {
            // the picker then shows nothing to pick
            LogUtil.e(TAG, "cannot read " + DISTRICT_ASSET, e);
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    // already read
                }
            }
        }
        // Unmodifiable because this one list is shared by every query call of the singleton.
        return Collections.unmodifiableList(list);
    }

    /**
     * One row; null for a blank or short line.
     */
    static District parse(String line) {
        // Limit -1 keeps trailing empty columns, so a row whose pinyin is empty still has seven.
        String[] columns = line.split("\t", -1);
        if (columns.length < 7) {
            return null;
        }
        District district = new District();
        district.setCode(columns[0]);
        district.setParentCode(columns[1]);
        district.setGbCode(columns[2]);
        // A non-numeric level or municipality throws NumberFormatException, which load does not
        // catch, so it escapes from query.
        district.setLevel(Integer.valueOf(columns[3]));
        district.setMunicipality(Integer.valueOf(columns[4]));
        district.setName(columns[5]);
        district.setPinYin(columns[6]);
        return district;
    }
}
