package me.andpay.timobileframework.mvc;

import android.app.Activity;

/**
 * Base of the event controllers: made by the injector, with the fragment's views injected into its
 * {@link roboguice.inject.InjectView} fields. It lets every event through.
 */
public abstract class AbstractEventController implements EventController {

  @Override
  public boolean preProcess(Activity activity) {
    return true;
  }
}
