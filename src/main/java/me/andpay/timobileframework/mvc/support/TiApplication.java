/*
 * Sets up app-wide state in the order Android calls it: attachBaseContext makes the context
 * provider and loads the patch before onCreate; onCreate then builds the base injector from the
 * default module and TiModule, registers the activity-stack and lifecycle callbacks, and hands the
 * main thread to the throwable catcher.
 */
package me.andpay.timobileframework.mvc.support;

import android.content.Context;
import android.os.Looper;

import com.google.inject.AbstractModule;
import com.google.inject.MembersInjector;
import com.google.inject.TypeLiteral;
import com.google.inject.matcher.Matchers;
import com.google.inject.spi.TypeEncounter;
import com.google.inject.spi.TypeListener;

import java.lang.reflect.Field;

import me.andpay.ma.module.ModuleManager;
import me.andpay.ma.module.app.ModuleApp;
import me.andpay.ma.rpc.api.RpcModule;
import me.andpay.ti.lnk.annotaion.LnkService;
import me.andpay.timobileframework.bugsense.ThrowableSense;
import me.andpay.timobileframework.mvc.context.TiContextProvider;
import me.andpay.timobileframework.runtime.TiAndroidRuntimeInfo;
import me.andpay.timobileframework.util.LoadPatchUtil;
import roboguice.RoboGuice;

/**
 * The application of the framework: it holds the context provider (scope 1 in memory, scope 3
 * persistent), applies the recorded hot-fix patch, makes the injector, and keeps the activity stack.
 */
public class TiApplication extends ModuleApp {

	private TiContextProvider contextProvider;

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// Made here rather than in onCreate so it exists before onCreate and before the patch is
		// loaded.
		contextProvider = new TiContextProvider(base);
		LoadPatchUtil.loadPatch(this);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// With annotation databases off, RoboGuice finds injection points by reflection.
		RoboGuice.setUseAnnotationDatabases(false);
		RoboGuice.getOrCreateBaseApplicationInjector(this, RoboGuice.DEFAULT_STAGE, RoboGuice.newDefaultRoboModule(this),
				new TiModule());
		registerActivityLifecycleCallbacks(new TiAndroidRuntimeInfo.ActivityStackCallbacks());
		registerActivityLifecycleCallbacks(new TiActivityLifecycleCallbacks());
		ThrowableSense.caughtThrowable(Looper.getMainLooper().getThread());
	}

	public TiContextProvider getContextProvider() {
		return contextProvider;
	}

	/**
	 * Binds this application, and fills every field whose type is an {@link LnkService} interface
	 * with that service's client from the RPC module.
	 */
	private class TiModule extends AbstractModule {

		@Override
		protected void configure() {
			bind(TiApplication.class).toInstance(TiApplication.this);
			bindListener(Matchers.any(), new TypeListener() {
				@Override
				public <I> void hear(TypeLiteral<I> type, TypeEncounter<I> encounter) {
					// Walks superclasses up to Object, so service fields declared in a base class
					// are filled too; the field's type, not the field, must carry LnkService.
					for (Class<?> c = type.getRawType(); c != null && c != Object.class; c = c.getSuperclass()) {
						for (final Field field : c.getDeclaredFields()) {
							if (field.getType().isAnnotationPresent(LnkService.class)) {
								field.setAccessible(true);
								encounter.register(new MembersInjector<I>() {
									@Override
									public void injectMembers(I instance) {
										try {
											// The service is looked up on each injection, so the
											// RPC module must be registered before any object with
											// such a field is injected.
											field.set(instance, ModuleManager.getModule(RpcModule.class).getLnkService(field.getType()));
										} catch (IllegalAccessException e) {
											throw new IllegalStateException(e);
										}
									}
								});
							}
						}
					}
				}
			});
		}
	}
}
