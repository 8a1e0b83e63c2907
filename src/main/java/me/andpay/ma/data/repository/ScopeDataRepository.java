/*
 * Keeps objects in memory, grouped into named scopes so that a whole group can be dropped at once.
 * Each scope maps to its own key-to-object map. Objects passed on their own are keyed by their
 * class name and placed in the scope named by their DataScope annotation. Calls that take a string
 * key always use the default scope. The default and global scopes survive removeScopeData and
 * removeAllScope, and only the Force variants clear them.
 */
package me.andpay.ma.data.repository;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import me.andpay.ma.data.repository.anno.DataScope;
import me.andpay.ma.data.repository.constant.DataScopeConstants;
import me.andpay.ma.data.repository.exception.DataRepositorySingletonException;
import me.andpay.ma.data.repository.strategy.DataRepositoryStrategy;

public class ScopeDataRepository {
	
	private volatile Map<String, Map<String, Object>> scopeDataMap;

	private static ScopeDataRepository scopeDataRepository;
	
	//protected scopes
	private static final String[] PROTECTED_SCOPES = new String[] {"default", "global"};
	
	private ScopeDataRepository(){
		this(null);
	}
	
	@SuppressWarnings("unused")
	private ScopeDataRepository(DataRepositoryStrategy dataRepositoryStrategy){
		if (scopeDataRepository != null) {
			throw new DataRepositorySingletonException("ScopeDataRepository must be singleton");
		}
		scopeDataMap = new HashMap<String, Map<String, Object>>();
	}
	
	public static ScopeDataRepository singleton(){
		
		if (scopeDataRepository == null) {
			synchronized (ScopeDataRepository.class) {
				if (scopeDataRepository == null) {
					scopeDataRepository = new ScopeDataRepository();
				}
			}
		
		}
		
		return scopeDataRepository;
		
	}
	
	public void cacheData(Object obj) {
		
		if (obj != null) {
			String scope = parseDataScope(obj.getClass());
			cacheData(scope, obj.getClass().getName(), obj);
		}
	}
	
	public void cacheData(String key, Object obj) {
		cacheData(DataScopeConstants.DEFAULT, key, obj);
	}
	
	private void cacheData(String scope, String key, Object obj) {
		
		// Null objects are dropped silently, so a later lookup for that key returns null or
		// whatever was cached earlier.
		if (obj != null) {
			Map<String, Object> realDataMap = scopeDataMap.get(scope);
			
			if (realDataMap == null) {
				realDataMap = new HashMap<String, Object>();
			}
			
			realDataMap.put(key, obj);
			
			// This put matters only when the scope map was just created; for an existing scope it
			// reinserts the same map.
			scopeDataMap.put(scope, realDataMap);
			
		}
	}
	
	@SuppressWarnings("unchecked")
	public <T> T getCacheData(Class<? extends T> clazz) {
		String scope = parseDataScope(clazz);
		// The cast is unchecked. If a value of another type sits under the same name in the same
		// scope, the ClassCastException appears where the caller uses the result.
		return (T) getCacheData(scope, clazz.getName());
	}
	
	public Object getCacheData(String key) {
		return getCacheData(DataScopeConstants.DEFAULT, key);
	}
	
	private Object getCacheData(String scope, String key) {
		Map<String, Object> realDataMap = scopeDataMap.get(scope);

		if (realDataMap != null) {
			
			return realDataMap.get(key);
			
		}
		
		return null;
		
	}
	
	public void removeScopeData(String scope) {
		//protected scopes are kept
		if (Arrays.binarySearch(PROTECTED_SCOPES, scope) < 0) {
			scopeDataMap.remove(scope);
		}
	}
	
	public void removeCacheData(Class clazz) {
		removeCacheData(parseDataScope(clazz), clazz.getName());
	}
	
	public void removeCacheData(String key) {
		removeCacheData(DataScopeConstants.DEFAULT, key);
	}
	
	private void removeCacheData(String scope, String key) {
		
		// Removing from a scope that was never created does nothing.
		if (scopeDataMap.containsKey(scope)) {
			
			scopeDataMap.get(scope).remove(key);
			
		}
		
	}
	
	public void removeScopeDataForce(String scope) {
		scopeDataMap.remove(scope);
	}
	
	public void removeAllScope() {
		
		Iterator<String> iterator = scopeDataMap.keySet().iterator();
		while (iterator.hasNext()) {
			String key = iterator.next();
			
			//protected scopes are kept
			if (Arrays.binarySearch(PROTECTED_SCOPES, key) < 0) {
				// Removing through the iterator is what lets entries be deleted while the key set
				// is being walked.
				iterator.remove();
			}
		}
	}
	
	public void removeAllScopeForce() {
		
		// Replaces the map instead of clearing it; because the field is volatile, other threads
		// see the new map reference.
		scopeDataMap = new HashMap<String, Map<String, Object>>();
	}
	
	private static String parseDataScope(Class flowModelClass) {
		
		// Classes without the annotation, and annotated classes that leave scope unset, both land
		// in the default scope.
		String scope = DataScopeConstants.DEFAULT;
		
		if (flowModelClass.isAnnotationPresent(DataScope.class)) {
			DataScope contextScope = (DataScope)flowModelClass.getAnnotation(DataScope.class);
			scope = contextScope.scope();
		}
		
		return scope;
	}
	
}
