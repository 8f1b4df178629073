/*
 * Immutable participant id whose nullable constructor arguments are wrapped in optionals, with
 * null giving empty. The interface getters map onto fields as follows: getMsisdn returns
 * localPart, getUserId returns host, getContactId returns alias, getHiddenId returns resource, and
 * getAlphanumericId returns instance.
 */
package com.elrefen.messenger.participants.domain;

import com.annimon.stream.Optional;
import com.elrefen.chat.participants.ParticipantId;

public class ParticipantIdImpl implements ParticipantId {

  public final Optional<String> localPart;
  public final Optional<String> host;
  public final Optional<String> resource;
  public final Optional<String> instance;
  public final Type type;
  public final Optional<String> alias;

  /**
   * Argument order differs from field order: type comes fourth, instance fifth and alias last, so
   * callers must pass them in that order.
   */
  public ParticipantIdImpl(String localPart, String host, String resource,
      Type type, String instance, String alias) {
    this.type = type;
    this.localPart = Optional.ofNullable(localPart);
    this.host = Optional.ofNullable(host);
    this.resource = Optional.ofNullable(resource);
    this.instance = Optional.ofNullable(instance);
    this.alias = Optional.ofNullable(alias);
  }

  @Override
  public Optional<String> getMsisdn() {
    return localPart;
  }

  @Override
  public Optional<String> getUserId() {
    return host;
  }

  @Override
  public Optional<String> getContactId() {
    return alias;
  }

  @Override
  public Optional<String> getHiddenId() {
    return resource;
  }

  @Override
  public Optional<String> getAlphanumericId() {
    return instance;
  }

  @Override
  public Type getType() {
    return type;
  }
}
