/*
 * Stores string key-value pairs in Android SharedPreferences through one process-wide instance.
 * singleton() creates that instance lazily, init picks the preferences file, and the cache methods
 * read and write it. init must run before any cache method, because sp stays null until then and
 * each of them dereferences it.
 */
package me.andpay.ma.data.repository;

import android.content.Context;
import android.content.SharedPreferences;

import me.andpay.ma.data.repository.exception.DataRepositorySingletonException;
import me.andpay.ma.data.repository.strategy.DataRepositoryStrategy;

public class PersistentDataRepository {

	private SharedPreferences sp;
	
	private static PersistentDataRepository persistentDataRepository;
	
	private PersistentDataRepository(){
		this(null);
	}
	
	@SuppressWarnings("unused")
	private PersistentDataRepository(DataRepositoryStrategy dataRepositoryStrategy){
		// Once the singleton exists, any further construction, for example through reflection,
		// fails with DataRepositorySingletonException.
		if (persistentDataRepository != null) {
			throw new DataRepositorySingletonException("PersistentDataRepository must be singleton");
		}
	}
	
	public static PersistentDataRepository singleton(){
		if (persistentDataRepository == null) {
			synchronized (PersistentDataRepository.class) {
				if (persistentDataRepository == null) {
					persistentDataRepository = new PersistentDataRepository();
				}
			}
		
		}
		
		return persistentDataRepository;
		
	}
	
	public void init(Context context) {
		init(context, null);
	}
	
	public void init(Context context, String spName) {
		
		// With no name given, the file name is derived from the application package name.
		if (spName == null) {
			spName = context.getPackageName().replace("//.", "_");
		}
		
		sp = context.getSharedPreferences(spName, Context.MODE_PRIVATE);
	}
	
	public void cacheData(String key, String val) {
		
		SharedPreferences.Editor editor = sp.edit();
		editor.putString(key, val);
		// commit writes synchronously, so the value is stored when cacheData returns.
		editor.commit();
		
	}
	
	public String getCacheData(String key) {
		
		// A key that was never stored, or was removed, yields an empty string rather than null.
		return sp.getString(key, "");
	}
	
	public void removeCacheData(String key) {
		
		SharedPreferences.Editor editor = sp.edit();
		editor.remove(key);
		editor.commit();
		
	}
	
}
