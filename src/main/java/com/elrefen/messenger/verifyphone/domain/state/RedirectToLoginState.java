package com.elrefen.messenger.verifyphone.domain.state;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.verifyphone.domain.Step;
import com.elrefen.messenger.verifyphone.ioc.StateFactory;

import javax.inject.Inject;

/** A number verified during sign-up: the screen opens the login with that number. */
public class RedirectToLoginState extends State {

    @Inject
    public RedirectToLoginState(DeferredFactory deferredFactory, StateFactory stateFactory) {
        super(deferredFactory, stateFactory);
    }

    @Override
    public void execute(Deferred<State, Exception, Void> deferred) {
        // The screen leaves for the login: nothing follows.
    }
}
