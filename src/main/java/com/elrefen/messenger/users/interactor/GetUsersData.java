package com.elrefen.messenger.users.interactor;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.users.domain.User;

import java.util.Collection;

/**
 * Fetches the users' data again (and so updates the current user's info).
 */
public interface GetUsersData {
    Promise<Collection<User>, Exception, Void> execute();
}
