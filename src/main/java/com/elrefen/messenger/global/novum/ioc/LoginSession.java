/*
 * Reference-counted owner of the current LoginComponent. acquire builds a component on first use
 * and restores the repository's saved state, each acquire increments the count, each release
 * decrements it, and the component is dropped when the count reaches zero. All three methods
 * synchronize on the session, so the count and the component change together.
 */
package com.elrefen.messenger.global.novum.ioc;

import com.elrefen.commons.log.Logger;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class LoginSession {

    public final LoginComponent.Builder builder;
    public LoginComponent loginComponent;
    public int referenceCount = 0;

    @Inject
    public LoginSession(LoginComponent.Builder builder) {
        this.builder = builder;
    }

    public synchronized void release() {
        referenceCount--;
        // Two acquires followed by two releases move the count through 1, 2, 1 and 0, and at 0 the
        // component is dropped, so the next acquire builds a new one.
        if (referenceCount == 0) {
            loginComponent = null;
            Logger.d("LoginSession", "Login session destroyed");
        }
    }

    public synchronized LoginComponent acquire() {
        if (loginComponent == null) {
            Logger.d("LoginSession", "Starting new login session...");
            // Resets the count for a fresh component, so a count left from an earlier session does
            // not carry over.
            referenceCount = 0;
            loginComponent = builder.build();
            // restoreState runs once per new component, before any caller receives it.
            loginComponent.loginRepository().restoreState();
        }
        referenceCount++;
        return loginComponent;
    }

    public synchronized boolean isActive() {
        return loginComponent != null;
    }
}
