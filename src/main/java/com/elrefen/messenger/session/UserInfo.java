/*
 * Singleton view of the logged-in user, backed by CurrentUserRepository. Reads, writes and resets
 * go straight to the repository, and identity checks compare user IDs.
 */
package com.elrefen.messenger.session;

import com.annimon.stream.Optional;
import com.elrefen.messenger.session.currentuser.CurrentUserRepository;
import com.elrefen.messenger.users.domain.User;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserInfo {

  public final CurrentUserRepository currentUserRepository;

    @Inject
    public UserInfo(CurrentUserRepository currentUserRepository) {
      this.currentUserRepository = currentUserRepository;
    }

  public Optional<User> getCurrentUser() {
    return currentUserRepository.get();
  }

  public void setCurrentUser(User user) {
    currentUserRepository.setUser(user);
  }

  @Deprecated
  public void clearCurrentUser() {
    currentUserRepository.reset();
  }

  @Deprecated
  public User getUser() {
    // Returns null rather than an empty Optional when no user is stored.
    return currentUserRepository.get().orElse(null);
  }

  public boolean isCurrentUserId(String userId) {
    Optional<User> currentUser = getCurrentUser();
    // Returns false when no user is present; otherwise it compares the IDs with equals, not by
    // reference.
    return currentUser.isPresent() && currentUser.get().getId().equals(userId);
  }

  public boolean isCurrentUser(User user) {
    // user must be non-null, because its ID is read before any check.
    return isCurrentUserId(user.getId());
  }
}
