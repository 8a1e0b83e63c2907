/*
 * SQLite DAO for DcsEventConfig rows built on GenSqLiteDao, keyed by the event string and queried
 * through QueryDcsEventConfigCond. It adds a lookup of the latest update time and an
 * insert-or-update by event key.
 */
package me.andpay.ma.aop.dcs.module.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import me.andpay.timobileframework.sqlite.GenSqLiteDao;
import me.andpay.timobileframework.util.LogUtil;

public class DcsEventConfigDao extends GenSqLiteDao<DcsEventConfig, QueryDcsEventConfigCond, String>{

	public DcsEventConfigDao(Context context, String name,
			SQLiteDatabase.CursorFactory factory, int version) {
		super(context, name, factory, version, DcsEventConfig.class);
	}
	
	public Date getLastUpdateTime() {
		Date lastDate = null;
		
		try {
			SQLiteDatabase sqliteDatabase = this.getWritableDatabase();
			// A descending sort on the text column with limit 1 yields the newest row; the loop
			// keeps the last row it reads.
			String sql = "select * from DcsEventConfig order by updateTimeStr desc limit 1;";
		
			Cursor c = sqliteDatabase.rawQuery(sql, null);
			String updateTimeStr = null;
			while (c.moveToNext()) {
				updateTimeStr = c.getString(c.getColumnIndex("updateTimeStr"));
			}
	
			c.close();
	
			if (updateTimeStr != null) {
				SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				lastDate = sf.parse(updateTimeStr);
			}
		} catch(Exception e) {
			// An empty table returns null, and so does any query or parse error, which is only
			// logged.
			LogUtil.e("", "get lastUpdateTime error", e);
		}

		return lastDate;
	}
	
	public void insertOrUpdate(DcsEventConfig config) {
		QueryDcsEventConfigCond cond = new QueryDcsEventConfigCond();
		cond.setEvent(config.getEvent());
		// Looks for at most one existing row with the same event key, then updates it or inserts a
		// new row.
		List<DcsEventConfig> configs = this.query(cond, 0l, 1l);
		
		if (configs != null && configs.size() > 0) {
			this.update(config);
		} else {
			this.insert(config);
		}
	}

}
