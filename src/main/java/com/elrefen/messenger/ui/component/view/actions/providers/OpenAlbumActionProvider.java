/*
 * Creates OpenAlbumAction instances bound to the activity Context it gets through injection, so
 * callers only supply the album data.
 */
package com.elrefen.messenger.ui.component.view.actions.providers;

import android.content.Context;

import com.elrefen.ioc.ForActivity;
import com.elrefen.messenger.ui.component.view.actions.OpenAlbumAction;
import com.elrefen.messenger.ui.component.view.actions.models.OpenAlbumActionData;

import javax.inject.Inject;

public class OpenAlbumActionProvider {
    public final Context context;

    @Inject
    public OpenAlbumActionProvider(@ForActivity final Context context) {
        this.context = context;
    }

    /**
     * Each call returns a new action, and all of them share the one injected context.
     */
    public OpenAlbumAction create(OpenAlbumActionData data) {
        return new OpenAlbumAction(context, data);
    }
}
