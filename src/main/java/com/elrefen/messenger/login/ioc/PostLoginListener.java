package com.elrefen.messenger.login.ioc;

/** Something that registers with the PostLoginObserver to follow the work done after a login. */
public interface PostLoginListener {
}
