/*
 * Keeps the logger's per-group enable state in line with boolean tweaks. initLoggers() registers
 * every LogGroup tag under its group name and applies each logger-preferences tweak. It then
 * subscribes to tweak changes so that later edits switch groups while the app runs.
 * getLogGroupName() is the mapping from tweak to group that both the start-up path and the change
 * path use; tweaks with no mapping are ignored.
 */
package com.elrefen.common.log.domain;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import com.annimon.stream.function.Consumer;
import com.annimon.stream.function.Predicate;
import com.elrefen.common.log.LogGroup;
import com.elrefen.commons.log.Logger;
import com.elrefen.core.dispatcher.dispatcher.UpdateListener;
import com.elrefen.deferred.Done;
import com.elrefen.storage.tweaks.domain.TweakChange;
import com.elrefen.storage.tweaks.domain.TweakGroup;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.storage.tweaks.domain.TweakRepository;
import com.elrefen.storage.tweaks.domain.TweakValueUpdateDispatcher;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton public class LoggerConfigRepository {

  public final TweakRepository tweakRepository;
  public final TweakValueUpdateDispatcher updateDispatcher;

  @Inject public LoggerConfigRepository(TweakRepository tweakRepository,
      TweakValueUpdateDispatcher updateDispatcher) {
    this.tweakRepository = tweakRepository;
    this.updateDispatcher = updateDispatcher;
  }

  /**
   * Registers every log tag under its group, applies the logger tweaks and
   * keeps the groups in sync with later tweak changes.
   */
  public void initLoggers() {
    for (LogGroup group : LogGroup.values()) {
      for (String tag : group.getLogTags()) {
        Logger.groupsConfig.debug(tag, group.toString());
      }
    }

    // Only LOGGER_PREFERENCES tweaks are applied. Their values load asynchronously, so groups may
    // still be in their initial state when initLoggers() returns.
    Stream.of(TweakId.values())
        .filter(id -> id.getGroup().equals(TweakGroup.LOGGER_PREFERENCES))
        .forEach(this::applyTweakState);

    updateDispatcher.subscribe((UpdateListener<TweakChange>) this::onTweakChanged);
  }

  /**
   * ARE_DEFAULT_LOGS_ENABLED maps to a literal "default" group that is not a LogGroup constant;
   * any other tweak id falls through to empty.
   */
  public final Optional<String> getLogGroupName(TweakId tweakId) {
    switch (tweakId) {
      case ARE_API_LOGS_ENABLED:
        return Optional.of(LogGroup.API_CLIENT.toString());
      case ARE_CHAT_LOGS_ENABLED:
        return Optional.of(LogGroup.CHAT.toString());
      case ARE_XMPP_LOGS_ENABLED:
        return Optional.of(LogGroup.XMPP.toString());
      case ARE_CONTACTS_LOGS_ENABLED:
        return Optional.of(LogGroup.CONTACTS.toString());
      case ARE_EXPLORE_LOGS_ENABLED:
        return Optional.of(LogGroup.EXPLORE.toString());
      case ARE_DEFAULT_LOGS_ENABLED:
        return Optional.of("default");
    }
    return Optional.empty();
  }

  public final void applyTweakState(TweakId tweakId) {
    getLogGroupName(tweakId).ifPresent(groupName -> tweakRepository.getValueAsync(tweakId)
        .done((Done.Immediately<Optional>) isGroupEnabled -> {
          // A tweak with no stored value counts as enabled, so groups are on by default.
          if ((Boolean) isGroupEnabled.orElse(Boolean.TRUE)) {
            Logger.groupsConfig.enableGroup(groupName);
          } else {
            Logger.groupsConfig.disableGroup(groupName);
          }
        }));
  }

  public final void onTweakChanged(TweakChange tweakChange) {
    getLogGroupName(tweakChange.getTweakId()).ifPresent(groupName -> {
      // Only an explicit Boolean.FALSE disables the group; null or any other value enables it,
      // which matches the start-up rule that a missing value means enabled.
      if (Boolean.FALSE.equals(tweakChange.getValue())) {
        Logger.groupsConfig.disableGroup(groupName);
      } else {
        Logger.groupsConfig.enableGroup(groupName);
      }
    });
  }
}
