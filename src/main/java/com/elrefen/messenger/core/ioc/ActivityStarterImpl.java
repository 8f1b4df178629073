/*
 * An injectable ActivityStarter whose constructor creates an Intent and keeps no reference to it.
 */
package com.elrefen.messenger.core.ioc;

import android.content.Intent;

import com.elrefen.core.util.ActivityStarter;

import javax.inject.Inject;

public class ActivityStarterImpl implements ActivityStarter {

    @Inject
    public ActivityStarterImpl() {
        new Intent();
    }
}
