/*
 * Implements DcsChannel by forwarding user identity, super properties, people properties and
 * events to Mixpanel. init must run first: it stores the MixpanelAPI in a static field that all
 * instances share, and every other method dereferences that field. sendEvent hands tracking to a
 * thread pool so the caller does not wait on it. Exceptions inside sendEvent's task and inside
 * setPeople are swallowed.
 */
package me.andpay.ma.dcs.channel.mixpanel;

import static me.andpay.ma.dcs.api.MixpanelDcsChannelPropKeys.PROJECT_TOKEN;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import me.andpay.ma.dcs.inner.api.DcsChannel;
import me.andpay.ma.module.app.ModuleApp;

public class MixpanelDcsChannel implements DcsChannel{
	
	private static MixpanelAPI mixpanel;
	
	/**
	 * Each instance gets its own six-thread pool, so queued events can run at the same time and
	 * are not guaranteed to be tracked in the order they were sent.
	 */
	private ExecutorService executorService = Executors.newFixedThreadPool(6);

	@Override
	public void setPeople(Map<String, String> properties) {
		try {
			if(properties!=null){
				for (String key : properties.keySet()) {
					mixpanel.getPeople().set(key, properties.get(key));
				}
			}
			// flush runs even when properties is null, pushing any data that is already queued.
			mixpanel.flush();
			
		} catch (Exception unexpected) {
		}
	}

	@Override
	public void unsetPeople(String... propKeys) {
		for (String propKey : propKeys) {
			mixpanel.getPeople().unset(propKey);
		}
	}


	@Override
	public void registerSuperProperties(Map<String, String> properties) {
		mixpanel.registerSuperPropertiesMap(convertObjectMap(properties));
	}

	@Override
	public void unregisterSuperProperties(String... propKeys) {
		for(String key : propKeys){
			mixpanel.unregisterSuperProperty(key);
		}
	}

	@Override
	public void identify(String distinctId) {
		
		mixpanel.identify(distinctId);
		mixpanel.getPeople().identify(distinctId);
	}
	
	@Override
	public void sendEvent(final String event, final Map<String, String> dataMap) {
		executorService.execute(new Runnable() {
			
			@Override
			public void run() {
				try{
					mixpanel.trackMap(event, convertObjectMap(dataMap));		
				}catch(Exception unexpected ){
					
				}
			}
			
		});
	}

	@Override
	public void init(Map<String, Object> params) {
		
		// A missing token fails at once with a RuntimeException. The value is cast to String, so a
		// non-String token throws ClassCastException.
		if(!params.containsKey(PROJECT_TOKEN)){
			throw new RuntimeException("mixpanel need config project token");
		}
			
		mixpanel = MixpanelAPI.getInstance(ModuleApp.getModuleApp().getApplicationContext(), (String) params.get(PROJECT_TOKEN));
	}

	/**
	 * Copies the entries into a new map with Object values for the Mixpanel map calls; null in
	 * gives null out.
	 */
	private Map<String, Object> convertObjectMap(Map<String,String> stringMap){
		
		if(stringMap==null)
			return null;
		
		Map<String,Object> objectMap = new HashMap<String, Object>();
		
		for(String key : stringMap.keySet()){
			objectMap.put(key, stringMap.get(key));
		}
		
		return objectMap;
	}

}
