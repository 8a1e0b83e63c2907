/*
 * Creates, tracks and releases the event-bus controllers that an activity or fragment declares
 * with ViewEventController. Registering reads the annotation, instantiates each listed class and
 * binds it to its owner. It then records the instance in a class-keyed map and an owner-keyed list
 * and subscribes it to the default event bus. Unregistering walks the same annotation and takes
 * back the instance this owner created. It removes that instance from both maps and unsubscribes
 * it. Both maps are static, unsynchronized and shared by every owner.
 */
package me.andpay.timobileframework.mvc.controller;

import android.app.Activity;
import android.support.v4.app.Fragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.andpay.mobile.eventbus.AMEventBusFactory;
import me.andpay.timobileframework.mvc.anno.ViewEventController;
import me.andpay.timobileframework.util.LogUtil;

@SuppressWarnings("rawtypes")
public class ViewEventControllerUtility {
	/**
	 * Holds the latest instance created for each controller class. A later registration of the
	 * same class replaces the entry, so an older instance can still be live in ownerControllerMap.
	 */
	private static final Map<Class<? extends AbstractViewController>, AbstractViewController> viewControllerMap = new HashMap<Class<? extends AbstractViewController>, AbstractViewController>();

	/**
	 * Identity-keyed, so two owners that are equal() still keep separate lists. Each list holds
	 * the instances registered for that exact activity or fragment object.
	 */
	private static final Map<Object, List<AbstractViewController>> ownerControllerMap = new IdentityHashMap<Object, List<AbstractViewController>>();

	/**
	 * Creates the owner's list on first use. Duplicates are kept, so registering the same owner
	 * twice leaves two instances of a class in its list.
	 */
	private static void addOwnedController(Object owner, AbstractViewController viewController) {
		List<AbstractViewController> controllers = ownerControllerMap.get(owner);
		if(controllers == null) {
			controllers = new ArrayList<AbstractViewController>();
			ownerControllerMap.put(owner, controllers);
		}
		controllers.add(viewController);
	}

	/**
	 * Removes and returns the first instance in the owner's list whose runtime class equals the
	 * given class exactly, or null if none; a subclass does not match. An emptied list is dropped
	 * so the owner is no longer referenced.
	 */
	private static AbstractViewController takeOwnedController(Object owner, Class<? extends AbstractViewController> viewControllerClass) {
		List<AbstractViewController> controllers = ownerControllerMap.get(owner);
		if(controllers == null) {
			return null;
		}
		for(Iterator<AbstractViewController> it = controllers.iterator(); it.hasNext();) {
			AbstractViewController viewController = it.next();
			if(viewController.getClass() == viewControllerClass) {
				it.remove();
				if(controllers.isEmpty()) {
					ownerControllerMap.remove(owner);
				}
				// Only clears the class entry if it still points at this instance. Example:
				// activities A then B register class C, so the map holds B's instance;
				// unregistering A leaves that entry in place.
				if(viewControllerMap.get(viewControllerClass) == viewController) {
					viewControllerMap.remove(viewControllerClass);
				}
				return viewController;
			}
		}
		return null;
	}
	
	/**
	 * Any exception, such as a controller with no accessible no-arg constructor, is logged and
	 * ends the loop. Classes listed after the failing one are not registered, while earlier ones
	 * stay registered.
	 */
	public static void registerViewEventController(Activity activity) {
		try {
			Class<? extends Activity> activityClass = activity.getClass();
			ViewEventController viewEventController = activityClass.getAnnotation(ViewEventController.class);
			if(viewEventController != null) {				
				Class<? extends AbstractViewController>[] viewControllerClasses = viewEventController.eventControllers();
				for(Class<? extends AbstractViewController> viewControllerClass : viewControllerClasses) {					
					AbstractViewController viewController = viewControllerClass.newInstance();
					viewController.setActivity(activity);
					// Recorded in both maps before bus registration, so if register throws, the
					// instance still stays tracked in both maps.
					viewControllerMap.put(viewControllerClass, viewController);
					addOwnedController(activity, viewController);
					AMEventBusFactory.getDefaultEeventBus().register(viewController);
				}				
			}
		}catch(Exception e) {
			LogUtil.e(ViewEventControllerUtility.class.getName(), "register view event controller error", e);
		}			
	}
	
	/**
	 * Unregisters the instance this activity registered for each annotated class and skips classes
	 * with none. Its map entries are cleared, and exceptions are not caught here.
	 */
	public static void unregisterViewEventController(Activity activity) {
		Class<? extends Activity> activityClass = activity.getClass();
		ViewEventController viewEventController = activityClass.getAnnotation(ViewEventController.class);
		if(viewEventController != null) {				
			Class<? extends AbstractViewController>[] viewControllerClasses = viewEventController.eventControllers();
			for(Class<? extends AbstractViewController> viewControllerClass : viewControllerClasses) {
				// Looks up by owner identity rather than through viewControllerMap. The instance
				// this activity created is therefore unsubscribed even when another activity has
				// since registered the same class.
				AbstractViewController viewController = takeOwnedController(activity, viewControllerClass);
				if(viewController != null) {
					AMEventBusFactory.getDefaultEeventBus().unregister(viewController);
				}
			}				
		}
	}
	
	/**
	 * Fragment counterpart of the activity overload: it binds instances with setFragment, keys
	 * ownership on the fragment object, and logs failures the same way.
	 */
	public static void registerViewEventController(Fragment fragment) {
		try {
			Class<? extends Fragment> fragmentClass = fragment.getClass();
			ViewEventController viewEventController = fragmentClass.getAnnotation(ViewEventController.class);
			if(viewEventController != null) {				
				Class<? extends AbstractViewController>[] viewControllerClasses = viewEventController.eventControllers();
				for(Class<? extends AbstractViewController> viewControllerClass : viewControllerClasses) {					
					AbstractViewController viewController = viewControllerClass.newInstance();
					viewController.setFragment(fragment);
					viewControllerMap.put(viewControllerClass, viewController);
					addOwnedController(fragment, viewController);
					AMEventBusFactory.getDefaultEeventBus().register(viewController);
				}				
			}
		}catch(Exception e) {
			LogUtil.e(ViewEventControllerUtility.class.getName(), "register view event controller error", e);
		}			
	}
	
	/**
	 * Fragment counterpart of the activity unregister. Exceptions are not caught, and classes this
	 * fragment never registered yield null and are skipped.
	 */
	public static void unregisterViewEventController(Fragment fragment) {
		Class<? extends Fragment> fragmentClass = fragment.getClass();
		ViewEventController viewEventController = fragmentClass.getAnnotation(ViewEventController.class);
		if(viewEventController != null) {				
			Class<? extends AbstractViewController>[] viewControllerClasses = viewEventController.eventControllers();
			for(Class<? extends AbstractViewController> viewControllerClass : viewControllerClasses) {
				AbstractViewController viewController = takeOwnedController(fragment, viewControllerClass);
				if(viewController != null) {
					AMEventBusFactory.getDefaultEeventBus().unregister(viewController);
				}
			}				
		}
	}
}
