/*
 * Supplies an android.media.MediaPlayer from the module's provideMediaPlayer and rejects a null
 * result.
 */
package com.elrefen.messenger.core.ioc;

import android.media.MediaPlayer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessengerLegacyModule_ProvideMediaPlayerFactory implements Factory<MediaPlayer> {
    /**
     * No constructor here sets this field, so it must be assigned before get() is called.
     */
    public MessengerLegacyModule module;

    @Override
    public MediaPlayer get() {
        return Preconditions.checkNotNull(this.module.provideMediaPlayer(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
