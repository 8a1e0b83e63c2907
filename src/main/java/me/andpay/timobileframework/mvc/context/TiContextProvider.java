/*
 * Builds both scope contexts once, in the constructor, and hands out the same instance for a scope
 * each time. The in-memory scope keeps objects as they are and synchronizes each call; the
 * preference scope turns every value into its string form on write, so reads return a String, and
 * commits each write before returning.
 */
package me.andpay.timobileframework.mvc.context;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

/**
 * Gives the context of a scope: 1, the app context held in memory for as long as the process lives;
 * 3, the app config, kept in shared preferences, where each value is stored as its string form.
 */
public class TiContextProvider {

	public static final int APP_CONTEXT = 1;

	public static final int APP_CONFIG = 3;

	private static final String CONFIG_FILE = "ti_app_config";

	/**
	 * Only scopes 1 and 3 are filled; provider returns null for any other scope.
	 */
	private final Map<Integer, TiContext> contexts = new HashMap<Integer, TiContext>();

	public TiContextProvider(Context context) {
		contexts.put(APP_CONTEXT, new MemoryContext());
		contexts.put(APP_CONFIG, new PreferencesContext(context.getSharedPreferences(CONFIG_FILE, Context.MODE_PRIVATE)));
	}

	public TiContext provider(int scope) {
		return contexts.get(scope);
	}

	private static class MemoryContext implements TiContext {

		private final Map<String, Object> values = new HashMap<String, Object>();

		public synchronized Object getAttribute(String name) {
			return values.get(name);
		}

		public synchronized void setAttribute(String name, Object value) {
			if (value == null) {
				values.remove(name);
			} else {
				values.put(name, value);
			}
		}

		/**
		 * Holding the lock across the loop makes the whole map one step for other threads; the
		 * nested calls re-enter the same lock.
		 */
		public synchronized void setAttribute(Map<String, Object> attributes) {
			for (Map.Entry<String, Object> entry : attributes.entrySet()) {
				setAttribute(entry.getKey(), entry.getValue());
			}
		}

		public synchronized void removeAttribute(String name) {
			values.remove(name);
		}

		public synchronized void inValidate() {
			values.clear();
		}
	}

	private static class PreferencesContext implements TiContext {

		private final SharedPreferences preferences;

		PreferencesContext(SharedPreferences preferences) {
			this.preferences = preferences;
		}

		public Object getAttribute(String name) {
			// Read as a string because put stores only strings; e.g. setAttribute("count", 5)
			// reads back as "5".
			return preferences.getString(name, null);
		}

		public void setAttribute(String name, Object value) {
			SharedPreferences.Editor editor = preferences.edit();
			put(editor, name, value);
			// commit writes synchronously before returning, so the value is stored once the call
			// ends.
			editor.commit();
		}

		public void setAttribute(Map<String, Object> attributes) {
			// One editor serves every entry, so the whole map is committed in a single write.
			SharedPreferences.Editor editor = preferences.edit();
			for (Map.Entry<String, Object> entry : attributes.entrySet()) {
				put(editor, entry.getKey(), entry.getValue());
			}
			editor.commit();
		}

		private void put(SharedPreferences.Editor editor, String name, Object value) {
			if (value == null) {
				editor.remove(name);
			} else {
				editor.putString(name, String.valueOf(value));
			}
		}

		public void removeAttribute(String name) {
			preferences.edit().remove(name).commit();
		}

		public void inValidate() {
			preferences.edit().clear().commit();
		}
	}
}
