package me.andpay.timobileframework.mvc;

import android.support.v4.app.Fragment;

/**
 * A fragment that fires work: it makes the request that a screen submits to the actions.
 */
public interface FragmentEventGenerate {

  EventRequest generateSubmitRequest(Fragment refFragment);
}
