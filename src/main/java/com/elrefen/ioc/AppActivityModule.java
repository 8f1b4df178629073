/*
 * ActivityModule built from the given Activity with no additions.
 */
package com.elrefen.ioc;

import android.app.Activity;

public class AppActivityModule extends ActivityModule {

  public AppActivityModule(Activity activity) {
    super(activity);
  }

}
