/*
 * Turns a small and an optional large avatar id into a ContactAvatar. Each URL is built by
 * appending the id to a base address read from the photos session config on every call, so config
 * changes apply to the next avatar created.
 */
package com.elrefen.messenger.contacts.domain;

import android.net.Uri;

import com.annimon.stream.Optional;
import com.elrefen.contacts.domain.avatar.ContactAvatar;
import com.elrefen.contacts.domain.avatar.ContactAvatarFactory;
import com.elrefen.messenger.config.usecase.GetPhotosSessionConfig;

import javax.inject.Inject;

public class ContactAvatarFactoryImpl implements ContactAvatarFactory {

  public final GetPhotosSessionConfig sessionConfig;

  @Inject public ContactAvatarFactoryImpl(GetPhotosSessionConfig sessionConfig) {
    this.sessionConfig = sessionConfig;
  }

  @Override public ContactAvatar createAvatar(String smallAvatarId, String largeAvatarId) {
    Optional<String> optionalBaseUrl = sessionConfig.getSessionConfig().getCaption(); // the public photos server (caption holds it)
    ContactAvatar contactAvatar;
    // A large id alone is not enough: without a small id or a base address, ContactAvatar.EMPTY is
    // returned. withAppendedPath adds the id as an already-encoded path segment, so base B and id
    // "abc" give "B/abc", and the id is not escaped.
    if (smallAvatarId != null && optionalBaseUrl.isPresent()) {
      String smallAvatarUrl =
          Uri.withAppendedPath(Uri.parse(optionalBaseUrl.get()), smallAvatarId).toString();
      String largeAvatarUrl = null;
      // A null large id leaves largeAvatarUrl null while the small id and URL are still filled in.
      if (largeAvatarId != null) {
        largeAvatarUrl =
            Uri.withAppendedPath(Uri.parse(optionalBaseUrl.get()), largeAvatarId).toString();
      }
      contactAvatar =
          new ContactAvatar(smallAvatarId, smallAvatarUrl, largeAvatarId, largeAvatarUrl);
    } else {
      contactAvatar = ContactAvatar.EMPTY;
    }

    return contactAvatar;
  }
}
