/*
 * Models a group chat. Identity and messages come from the base Conversation, while this class
 * keeps the subject, restriction and open flags, group type, join state, mute and owner flags, and
 * a map of participants keyed by id. Some setters call notifyChanged and others do not, including
 * the bulk updateConversation and updateGroupInfo. Callers that need listeners told must use a
 * notifying setter or notify them themselves.
 */
package com.elrefen.chat.conversation;

import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfoFactory;
import com.elrefen.chat.data.domain.ChatAvatar;
import com.elrefen.chat.data.domain.GroupType;
import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.util.TimeProvider;
import com.elrefen.xmpp.data.Jid;
import com.elrefen.xmpp.muc.ElrefenMUC;

import java.io.Serializable;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class GroupConversation extends Conversation {

  /**
   * One member's id together with its MUC affiliation. The id is fixed and serves as the key in
   * the participants map, while the affiliation can change in place.
   */
  public static class Participant implements Serializable {
    public final String id;
    public ElrefenMUC.Affiliation affiliation;

    public Participant(String id, ElrefenMUC.Affiliation affiliation) {
      this.id = id;
      this.affiliation = affiliation;
    }

    public ElrefenMUC.Affiliation getAffiliation() {
      return affiliation;
    }

    public void setAffiliation(ElrefenMUC.Affiliation affiliation) {
      this.affiliation = affiliation;
    }

    public String getId() {
      return id;
    }

    @Override
    public String toString() {
      return "id: " + id + "; affiliation: " + affiliation;
    }
  }

  /** The join state of the group. */
  public enum JoinState {
    NOTJOINED,
    JOINING,
    JOINED,
    PENDING,
  };

  public transient boolean isMuted = false;
  public transient boolean isOwner = false;
  public transient JoinState joinState = JoinState.NOTJOINED;
  public String groupSubject = "";
  public boolean isInvitationPending = false;
  public boolean isRestricted = false;
  public boolean isOpen = true;
  public GroupType groupType = GroupType.VANILLA;
  /**
   * A ConcurrentHashMap permits concurrent reads and writes without outside locking. It rejects
   * null keys, so a Participant with a null id throws on put.
   */
  public transient Map<String, Participant> participants = new ConcurrentHashMap<>();
  public String invitationAuthor;
  public String nickname;

  public GroupConversation(ConversationId id, Jid participantsId, TimeProvider timeProvider) {
    super(id, participantsId, timeProvider);
  }

  public void clearParticipants() {
    participants.clear();
  }

  public GroupType getGroupType() {
    return groupType;
  }

  public String getInvitationAuthor() {
    return invitationAuthor;
  }

  public JoinState getJoinState() {
    return joinState;
  }

  public Collection<Participant> getParticipants() {
    // The returned view is read-only but live over the current map. It keeps showing the old map
    // after updateConversation installs a new one.
    return Collections.unmodifiableCollection(participants.values());
  }

  public String getGroupSubject() {
    return groupSubject;
  }

  public boolean isMuted() {
    return isMuted;
  }

  public boolean isOwner() {
    return isOwner;
  }

  public boolean isRestricted() {
    return isRestricted;
  }

  /**
   * Reports the isOpen flag; there is no separate membership field.
   */
  public boolean isUserMember() {
    return isOpen;
  }

  /**
   * Replaces the group data and its participants without firing a state-change event.
   */
  public void updateConversation(
      ChatAvatar setAvatar,
      String setSubject,
      boolean setMuted,
      String setInvitationAuthor,
      boolean setInvitationPending,
      List<Participant> setParticipants,
      boolean setRestricted,
      boolean setOpen,
      GroupType groupType) {
    avatar = setAvatar;
    groupSubject = setSubject;
    invitationAuthor = setInvitationAuthor;
    isInvitationPending = setInvitationPending;
    // A fresh map replaces the old one instead of clearing it, so collections returned earlier by
    // getParticipants keep their old contents.
    participants = new ConcurrentHashMap<>();
    isMuted = setMuted;
    isRestricted = setRestricted;
    isOpen = setOpen;
    // If two entries share an id, the later one overwrites the earlier.
    for (Participant p : setParticipants) {
      participants.put(p.getId(), p);
    }

    this.groupType = groupType;
  }

  public void setOwner(boolean isOwner) {
    this.isOwner = isOwner;
  }

  /**
   * Fire a state-change event if the value changed from the current value.
   *
   * @param isRestricted the new isRestricted value for the group.
   */
  public void setRestricted(boolean isRestricted) {
    if (this.isRestricted != isRestricted) {
      this.isRestricted = isRestricted;
      notifyChanged();
    }
  }

  /**
   * Fire a state-change event if the value changed from the current value.
   *
   * @param isOpen the new isOpen value for the group.
   */
  public void setOpen(boolean isOpen) {
    if (this.isOpen != isOpen) {
      this.isOpen = isOpen;
      notifyChanged();
    }
  }

  /**
   * Compares only invitationAuthor, nickname, jid, groupSubject and isInvitationPending. Participants,
   * mute, join state, avatar and group type don't count.
   */
  @Override
  public boolean equals(final Object obj) {
    if (this == obj) {
      return true;
    }
    if (obj == null) {
      return false;
    }
    if (GroupConversation.class != obj.getClass()) {
      return false;
    }
    final GroupConversation other = (GroupConversation) obj;
    // Each nullable field counts as equal only when both sides are null or both are equal strings.
    if (invitationAuthor == null) {
      if (other.invitationAuthor != null) {
        return false;
      }
    } else if (!invitationAuthor.equals(other.invitationAuthor)) {
      return false;
    }
    if (nickname == null) {
      if (other.nickname != null) {
        return false;
      }
    } else if (!nickname.equals(other.nickname)) {
      return false;
    }
    if (getJid() == null) {
      if (other.getJid() != null) {
        return false;
      }
    } else if (!getJid().equals(other.getJid())) {
      return false;
    }
    if (groupSubject == null) {
      if (other.groupSubject != null) {
        return false;
      }
    } else if (!groupSubject.equals(other.groupSubject)) {
      return false;
    }
    return isInvitationPending == other.isInvitationPending;
  }

  @Override
  public ChatAvatar getAvatar() {

    // A null avatar gets a placeholder built from the subject and mute flag and styled by
    // groupType. An existing avatar is rebuilt from this conversation and its previous render
    // info. Either way, every call replaces the cached avatar object.
    AvatarPlaceholder placeholder = AvatarPlaceholder.fromNameOrBlank(getGroupSubject(), isMuted);
    if(avatar == null) {
      AvatarRenderInfo renderInfo = GroupAvatarRenderInfoFactory.fromPlaceholderAndType(placeholder, groupType);
      avatar = new ChatAvatar(renderInfo);
    }
    else{
      // The cast requires any avatar stored earlier to carry GroupAvatarRenderInfo; any other
      // render info throws ClassCastException.
      AvatarRenderInfo updatedRenderInfo = GroupAvatarRenderInfoFactory.fromConversationAndInfo(this, (GroupAvatarRenderInfo) avatar.getRenderInfo());
      avatar = new ChatAvatar(updatedRenderInfo);
    }
    return avatar;
  }

  @Override
  public void onSubjectChanged(String subject) {
    this.groupSubject = subject;
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = super.hashCode();
    result = prime * result + ((invitationAuthor == null) ? 0 : invitationAuthor.hashCode());
    result = prime * result + ((nickname == null) ? 0 : nickname.hashCode());
    // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
    result = prime * result + (isInvitationPending ? 1231 : 1237);
    result = prime * result + ((getJid() == null) ? 0 : getJid().hashCode());
    result = prime * result + ((groupSubject == null) ? 0 : groupSubject.hashCode());
    return result;
  }

  public Participant getParticipant(final String username) {
    return participants.get(username);
  }

  public void removeParticipant(final String username) {
    participants.remove(username);
  }

  public void setNickname(String nickname) {
    this.nickname = nickname;
    notifyChanged();
  }

  public void updateSubject(String subject) {
    this.groupSubject = subject;
    notifyChanged();
  }

  @Override
  public String toString() {
    return "GroupConversation [id="
        + getConversationId()
        + ", joinState="
        + getJoinState()
        + ", isOwner="
        + isOwner()
        + ", isMuted="
        + isMuted
        + ", nickname="
        + nickname
        + ", participants="
        + participants
        + ", roomId="
        + getJid()
        + ", subject="
        + groupSubject
        + ", invitationAuthor="
        + invitationAuthor
        + ", isInvitationPending="
        + isInvitationPending
        + "]";
  }

  @Override
  public String getTitle() {
    return getGroupSubject();
  }

  @Override
  public void setSyncTime(long millis) {
    this.syncTime = millis;
    // A sync time of -1 unmutes the group, and any other value, including 0, marks it muted.
    // Listeners are notified on every call, even when nothing changed.
    isMuted = millis != -1L;
    notifyChanged();
  }

  /** Updates avatar, subject and group type without firing a state-change event. */
  public void updateGroupInfo(ChatAvatar avatar, String subject, GroupType groupType) {
    this.avatar = avatar;
    this.groupSubject = subject;
    this.groupType = groupType;
  }

  /**
   * Join state changes do not call notifyChanged.
   */
  public void setJoinState(JoinState joinState) {
    this.joinState = joinState;
  }

  public void addParticipant(Participant participant) {
    // A null participant is logged with the group jid and ignored. A participant whose id already
    // exists replaces the old entry.
    if (participant == null) {
      Logger.warn("Conversation", "Null participant provided for " + getJid());
      return;
    }
    participants.put(participant.getId(), participant);
  }

  public void setGroupType(GroupType groupType) {
    this.groupType = groupType;
  }

  public void setAvatar(ChatAvatar avatar) {
    this.avatar = avatar;
    notifyChanged();
  }

  @Override
  public boolean isMultiParty() {
    return false;
  }

  @Override
  public int getConversationType() {
    // The type code 2 is fixed for every instance regardless of groupType.
    return 2;
  }
}
