/*
 * Base class for event-bus controllers bound to either an activity or a fragment. The registration
 * utility creates the instance and then sets one owner. Both context getters reach the
 * TiApplication context provider through whichever owner is set, checking the activity first.
 */
package me.andpay.timobileframework.mvc.controller;

import android.app.Activity;
import android.support.v4.app.Fragment;

import me.andpay.timobileframework.mvc.context.TiContext;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.mvc.support.TiApplication;

public abstract class AbstractViewController<T> implements ViewController<T> {
	protected Activity activity;
	protected Fragment fragment;
	
	/**
	 * Returns null when neither owner is set. The fragment branch also needs the fragment to be
	 * attached, since getActivity() supplies the application, and the cast assumes the application
	 * is a TiApplication.
	 */
	protected TiContext getApplicationConfig() {
		if(activity != null)
			return ((TiApplication) activity.getApplication()).getContextProvider().provider(TiContextProvider.APP_CONFIG);
		else if(fragment != null)
			return ((TiApplication) fragment.getActivity().getApplication()).getContextProvider().provider(TiContextProvider.APP_CONFIG);
		else
			return null;
	}
	

	/**
	 * Same lookup as getApplicationConfig, but it asks the provider for the application context
	 * key instead of the config key.
	 */
	protected TiContext getApplicationContext() {
		if(activity != null)
			return ((TiApplication) activity.getApplication()).getContextProvider().provider(TiContextProvider.APP_CONTEXT);
		else if(fragment != null)
			return ((TiApplication) fragment.getActivity().getApplication()).getContextProvider().provider(TiContextProvider.APP_CONTEXT);
		else
			return null;
	}

	public Activity getActivity() {
		return activity;
	}

	public void setActivity(Activity activity) {
		this.activity = activity;
	}

	public Fragment getFragment() {
		return fragment;
	}

	public void setFragment(Fragment fragment) {
		this.fragment = fragment;
	}
	
}
