/*
 * Wires each activity callback to the RoboGuice event manager. onCreate first gets the injector
 * and the EventManager and injects non-view members, then runs the superclass, so fields and
 * listeners exist before any event fires. Most callbacks call super first and then fire their
 * event. onStop and onDestroy fire first and use finally so the superclass still runs if a
 * listener throws. The injector is destroyed on destroy, and the scoped-object map lives as long
 * as the activity.
 */
package me.andpay.ma.mvp.base;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;

import com.google.inject.Inject;
import com.google.inject.Key;

import java.util.HashMap;
import java.util.Map;

import roboguice.RoboGuice;
import roboguice.activity.event.OnActivityResultEvent;
import roboguice.activity.event.OnContentChangedEvent;
import roboguice.activity.event.OnNewIntentEvent;
import roboguice.activity.event.OnPauseEvent;
import roboguice.activity.event.OnRestartEvent;
import roboguice.activity.event.OnResumeEvent;
import roboguice.activity.event.OnSaveInstanceStateEvent;
import roboguice.activity.event.OnStopEvent;
import roboguice.context.event.OnConfigurationChangedEvent;
import roboguice.context.event.OnCreateEvent;
import roboguice.context.event.OnDestroyEvent;
import roboguice.context.event.OnStartEvent;
import roboguice.event.EventManager;
import roboguice.inject.ContentViewListener;
import roboguice.inject.RoboInjector;
import roboguice.util.RoboContext;

/**
 * An AppCompatActivity with RoboGuice: fields are injected before onCreate, the layout of
 * {@code @ContentView} is set on create, views are injected once the content is set, and the
 * lifecycle events go to the activity's event manager.
 */
public class RoboCompatActivity extends AppCompatActivity implements RoboContext {

	/**
	 * Null until onCreate takes it from the injector; every fire call below relies on that having
	 * happened.
	 */
	protected EventManager eventManager;

	/**
	 * Returned by getScopedObjectMap, holding the objects RoboGuice keeps for this activity's
	 * context scope, keyed by binding key.
	 */
	protected HashMap<Key<?>, Object> scopedObjects = new HashMap<Key<?>, Object>();

	@Inject
	ContentViewListener ignored;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		RoboInjector injector = RoboGuice.getInjector(this);
		eventManager = injector.getInstance(EventManager.class);
		// Views can't be injected yet because no content is set; those wait for onContentChanged.
		injector.injectMembersWithoutViews(this);
		super.onCreate(savedInstanceState);
		// Fired after super.onCreate, so listeners act on an activity the platform has already set
		// up.
		eventManager.fire(new OnCreateEvent<RoboCompatActivity>(this, savedInstanceState));
	}

	@Override
	public void onContentChanged() {
		super.onContentChanged();
		// Runs on every content change, so a later setContentView binds the view fields again.
		RoboGuice.getInjector(this).injectViewMembers(this);
		eventManager.fire(new OnContentChangedEvent(this));
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		eventManager.fire(new OnSaveInstanceStateEvent(this, outState));
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		eventManager.fire(new OnRestartEvent(this));
	}

	@Override
	protected void onStart() {
		super.onStart();
		eventManager.fire(new OnStartEvent<RoboCompatActivity>(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		eventManager.fire(new OnResumeEvent(this));
	}

	@Override
	protected void onPause() {
		super.onPause();
		eventManager.fire(new OnPauseEvent(this));
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		eventManager.fire(new OnNewIntentEvent(this));
	}

	@Override
	protected void onStop() {
		try {
			// Listeners see OnStopEvent before the superclass stops; the finally makes
			// super.onStop run even if one of them throws.
			eventManager.fire(new OnStopEvent(this));
		} finally {
			super.onStop();
		}
	}

	@Override
	protected void onDestroy() {
		try {
			eventManager.fire(new OnDestroyEvent<RoboCompatActivity>(this));
		} finally {
			// Nested finally: the injector is destroyed even if a listener throws, and
			// super.onDestroy runs even if that fails.
			try {
				RoboGuice.destroyInjector(this);
			} finally {
				super.onDestroy();
			}
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		// Read before super so the event carries the configuration that was in force as well as
		// the new one.
		Configuration currentConfig = getResources().getConfiguration();
		super.onConfigurationChanged(newConfig);
		eventManager.fire(new OnConfigurationChangedEvent<RoboCompatActivity>(this, currentConfig, newConfig));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		eventManager.fire(new OnActivityResultEvent(this, requestCode, resultCode, data));
	}

	@Override
	public Map<Key<?>, Object> getScopedObjectMap() {
		return scopedObjects;
	}
}
