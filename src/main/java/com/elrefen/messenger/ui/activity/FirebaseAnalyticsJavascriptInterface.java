/*
 * Lets script running in a WebView send analytics calls to native code through methods marked with
 * @JavascriptInterface. logEvent turns a flat JSON object of parameters into a Bundle and passes
 * it with the event name to the injected AnalyticsTracker. setUserProperty goes to the same
 * tracker, while setScreenName goes to the ScreenTransitionController.
 */
package com.elrefen.messenger.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.ui.ScreenTransitionController;
import com.elrefen.statistics.analytics.AnalyticsTracker;

import java.util.Iterator;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

public class FirebaseAnalyticsJavascriptInterface {

  public static final String INTERFACE_NAME = "AnalyticsWebInterface";

  public final AnalyticsTracker analyticsTracker;
  public final ScreenTransitionController screenTransitionController;

  @Inject
  public FirebaseAnalyticsJavascriptInterface(
      AnalyticsTracker analyticsTracker,
      ScreenTransitionController screenTransitionController) {
    this.analyticsTracker = analyticsTracker;
    this.screenTransitionController = screenTransitionController;
  }

  @JavascriptInterface
  public void logEvent(String eventName, String jsonParams) {
    Bundle bundle;
    // A null or empty parameter string still logs the event, with an empty Bundle.
    if (TextUtils.isEmpty(jsonParams)) {
      bundle = new Bundle();
    } else {
      try {
        JSONObject jsonObject = new JSONObject(jsonParams);
        Iterator<String> keyIterator = jsonObject.keys();

        bundle = new Bundle();
        while (keyIterator.hasNext()) {
          String key = keyIterator.next();
          Object value = jsonObject.get(key);

          // Only String, Integer and Double values are copied. For example,
          // {"count":3,"price":2.5} gives an int and a double, while booleans, nested objects and
          // arrays are skipped with a warning.
          if (value instanceof String) {
            bundle.putString(key, ((String) value));
          } else if (value instanceof Integer) {
            bundle.putInt(key, ((Integer) value));
          } else if (value instanceof Double) {
            bundle.putDouble(key, ((Double) value));
          } else {
            Logger.warning("FirebaseJavascriptInterface",
                "Value for key " + key + " not one of [String, Integer, Double]");
          }
        }
      } catch (JSONException e) {
        // On malformed JSON the event is still logged, with an empty Bundle in place of any
        // parameters.
        Logger.e("FirebaseJavascriptInterface", "Failed to parse JSON: " + jsonParams, e);
        bundle = new Bundle();
      }
    }

    analyticsTracker.logEvent(eventName, bundle);
  }

  @JavascriptInterface
  public void setScreenName(String screenName) {
    screenTransitionController.setScreenName(screenName);
  }

  @JavascriptInterface
  public void setUserProperty(String name, String value) {
    analyticsTracker.setUserProperty(name, value);
  }
}
