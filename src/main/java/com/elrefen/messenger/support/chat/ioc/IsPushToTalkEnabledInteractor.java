/*
 * Decides whether push-to-talk is available by combining a device API-level check with the enabled
 * flag from the stored session config.
 */
package com.elrefen.messenger.support.chat.ioc;

import android.os.Build;

import com.elrefen.android.AndroidInfo;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.push2talk.config.repository.PushToTalkSessionConfigRepository;
import com.elrefen.messenger.push2talk.config.usecase.IsPushToTalkEnabled;

import javax.inject.Inject;

public class IsPushToTalkEnabledInteractor implements IsPushToTalkEnabled {

    public final AndroidInfo androidInfo;
    public final PushToTalkSessionConfigRepository sessionConfigRepository;

    @Inject
    public IsPushToTalkEnabledInteractor(AndroidInfo androidInfo, PushToTalkSessionConfigRepository sessionConfigRepository, DeferredFactory deferredFactory) {
        this.androidInfo = androidInfo;
        this.sessionConfigRepository = sessionConfigRepository;
    }

    @Override
    public boolean isEnabled() {
        // The && short-circuits: on a device below API level GINGERBREAD_MR1 the repository is not
        // queried at all, so getConfig() is only called, and its isEnabled() only read, when the
        // API check passes.
        return androidInfo.isApiLevelAtLeast(Build.VERSION_CODES.GINGERBREAD_MR1) &&
                sessionConfigRepository.getConfig().isEnabled();
    }
}
