/*
 * Starts the PIN screen in a chosen mode. The three instance methods use the injected activity
 * context and fix the mode to change, disable or set up the PIN. The static openPinActivity lets
 * callers without an instance pass their own context and mode.
 */
package com.elrefen.messenger.secure.session;

import android.content.Context;
import android.content.Intent;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.secure.session.view.PinActivity;

import javax.inject.Inject;

public class SecureSessionNavigator
{
    public final Context context;
    
    @Inject
    public SecureSessionNavigator(@ForActivity Context context)
    {
        this.context = context;
    }
    
    public void navigateToChangePin()
    {
        openPinActivity(context, Mode.CHANGE_PIN);
    }
    
    public void navigateToDisablePin()
    {
        openPinActivity(context, Mode.DISABLE_PIN);
    }
    
    public void navigateToSetupPin()
    {
        openPinActivity(context, Mode.SETUP_PIN);
    }
    
    public static void openPinActivity(Context context, Mode mode)
    {
        Intent intent = new Intent(context, PinActivity.class);
        // The mode is sent as its constant name, not the enum itself, under the extra_mode key.
        intent.putExtra("extra_mode", mode.name());
        // Opens the PIN screen without a transition animation.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        context.startActivity(intent);
    }
}
