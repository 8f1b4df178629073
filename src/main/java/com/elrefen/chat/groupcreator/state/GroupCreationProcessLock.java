/*
 * Declares a lock and unlock pair that guards a group-creation process.
 */
package com.elrefen.chat.groupcreator.state;

public interface GroupCreationProcessLock {

    public void lock();

    public void unlock();
}
