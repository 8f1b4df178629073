/*
 * Implements the GetUsersData use case by passing each execute call straight to the repository.
 * Its promise carries the fetched users, and the current-user update happens inside the
 * repository.
 */
package com.elrefen.messenger.users.ioc;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.users.data.UsersDataRepository;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.messenger.users.interactor.GetUsersData;

import java.util.Collection;

import javax.inject.Inject;

public class GetUsersDataInteractor implements GetUsersData{

    public final UsersDataRepository repository;

    @Inject public GetUsersDataInteractor(UsersDataRepository repository) {
        this.repository = repository;
    }

    @Override public Promise<Collection<User>, Exception, Void> execute() {
        return this.repository.fetchUsers();
    }

}
