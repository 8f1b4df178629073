package com.elrefen.messenger.multiaccount.usecase;

import com.elrefen.messenger.multiaccount.domain.model.UserAccount;

/**
 * Switches to the account and restarts the screens for it; callers get no result back.
 */
public interface AutomaticallySwitchAccount {
    void execute(UserAccount userAccount);
}
