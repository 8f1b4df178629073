/*
 * Decides what a screen must show for the secure session when it opens: PIN setup, the unlock
 * screen, or nothing. The checks run in sequence, each one only after the previous result arrives,
 * and every navigation happens with animations disabled. closeSession simply ends the session
 * through its use case.
 */
package com.elrefen.messenger.secure.session.view;

import android.app.Activity;

import com.elrefen.deferred.Done;
import com.elrefen.deferred.Fail;
import com.elrefen.deferred.FailCallback;
import com.elrefen.messenger.secure.session.SecureSessionNavigatorForGlobalScopes;
import com.elrefen.secure.domain.exception.UnlockRequiredException;
import com.elrefen.secure.usecase.CloseSecureSession;
import com.elrefen.secure.usecase.IsEnterPinNeeded;
import com.elrefen.secure.usecase.IsSetPinNeeded;
import com.elrefen.secure.usecase.OpenSecureSession;

import javax.inject.Inject;

public class SecureScreenDelegate {

  public final IsSetPinNeeded isSetPinNeeded;
  public final IsEnterPinNeeded isEnterPinNeeded;
  public final OpenSecureSession openSecureSession;
  public final CloseSecureSession closeSecureSession;
  public final SecureSessionNavigatorForGlobalScopes secureSessionNavigator;

  @Inject public SecureScreenDelegate(IsSetPinNeeded isSetPinNeeded,
      IsEnterPinNeeded isEnterPinNeeded, OpenSecureSession openSecureSession,
      CloseSecureSession closeSecureSession,
      SecureSessionNavigatorForGlobalScopes secureSessionNavigator) {
    this.isSetPinNeeded = isSetPinNeeded;
    this.isEnterPinNeeded = isEnterPinNeeded;
    this.openSecureSession = openSecureSession;
    this.closeSecureSession = closeSecureSession;
    this.secureSessionNavigator = secureSessionNavigator;
  }

  public void openScreen(Activity activity) {
    // Setup takes priority, so when a PIN still has to be set, the enter-PIN check is never made.
    isSetPinNeeded.isSetPinNeeded().done((Done.Immediately<Boolean>)setPinNeeded -> {
      if (setPinNeeded) {
        activity.overridePendingTransition(0,0);
        secureSessionNavigator.setupPin(activity);
      } else {
        isEnterPinNeeded.isEnterPinNeeded()
            .done((Done.Immediately<Boolean>)enterPinNeeded -> {
              // When PIN entry is needed, the session is opened first, and a failure of that open
              // call sends the user to unlock. When no PIN entry is needed, nothing happens.
              if (enterPinNeeded) {
                openSecureSession.openSession().fail((FailCallback) ((Fail.Immediately<UnlockRequiredException>)e -> {
                  activity.overridePendingTransition(0,0);
                  secureSessionNavigator.unlock(activity);
                }));
              }
            });
      }
    });
  }

  public void closeSession() {
    closeSecureSession.closeSession();
  }
}
