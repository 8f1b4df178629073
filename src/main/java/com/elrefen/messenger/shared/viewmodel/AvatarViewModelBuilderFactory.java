/*
 * Turns participants, raw URLs and avatar render info into preconfigured DefaultAvatarViewModel
 * builders, choosing URL and placeholder per case so callers can chain style or actions before
 * build. Anything not set here falls back to the builder defaults, such as the rounded style.
 * Customer-care avatars from support authors get a bundled drawable URI resolved through
 * ResourceUriProvider with the caller's Resources.
 */
package com.elrefen.messenger.shared.viewmodel;

import android.content.res.Resources;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.AvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.messenger.R;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.messenger.participants.domain.UnknownMsisdnParticipant;
import com.elrefen.messenger.util.ResourceUriProvider;

import javax.inject.Inject;

public class AvatarViewModelBuilderFactory {

  /**
   * Turns drawable resource ids into URI strings so bundled icons load like remote avatar URLs.
   */
  private final ResourceUriProvider resourceUriProvider;

  @Inject public AvatarViewModelBuilderFactory(ResourceUriProvider resourceUriProvider) {
    this.resourceUriProvider = resourceUriProvider;
  }

  /**
   * No URL is set and the builder interface offers no URL setter, so models built from this keep
   * hasUrl false.
   */
  public AvatarViewModelBuilder createDefaultBuilder() {
    return new DefaultAvatarViewModel.Builder(
        new AvatarPlaceholder(0, AvatarPlaceholder.questionMarkChars));
  }

  public AvatarViewModelBuilder createForParticipant(Participant participant) {
    // Unknown-number participants get the fromSix placeholder instead of a name-derived one; both
    // branches copy the avatar URL, which needs getAvatar to be non-null.
    if (participant instanceof UnknownMsisdnParticipant) {
      return new DefaultAvatarViewModel.Builder(
          AvatarPlaceholder.fromSix()).setUrl(participant.getAvatar().getUrl());
    }

    return new DefaultAvatarViewModel.Builder(
        AvatarPlaceholder.fromName(participant.getName())).setUrl(participant.getAvatar().getUrl());
  }

  /**
   * The seed only picks the placeholder through fromName; the URL is kept as given, so a null or
   * empty one leaves hasUrl false.
   */
  public AvatarViewModelBuilder createForUrl(String url, String seed) {
    return new DefaultAvatarViewModel.Builder(url, AvatarPlaceholder.fromName(seed));
  }

  /**
   * Creates a new builder based on the avatarRenderInfo {@see AvatarRenderInfo}
   * and the authorType
   */
  public AvatarViewModelBuilder createForRenderInfoAndAuthor(AvatarRenderInfo avatarRenderInfo,
      AuthorType authorType, Resources resources) {
    if (avatarRenderInfo == null) {
      return new DefaultAvatarViewModel.Builder();
    }

    // Only customer-care render info looks at the author; every other render type goes through
    // createForRenderInfo unchanged.
    if (!AvatarRenderInfo.RenderType.RENDER_CUSTOMER_CARE.equals(avatarRenderInfo.getRenderType())) {
      return createForRenderInfo(avatarRenderInfo);
    }

    // Starts from the render info's image URL or null; the three support author types replace it
    // with a bundled icon URI, e.g. SUPPORT_BOT gets the bot drawable even when a URL exists,
    // while other authors keep it.
    String url = avatarRenderInfo.getImageUrl().orElse(null);
    if (AuthorType.SUPPORT_AGENT.equals(authorType)) {
      url = resourceUriProvider.getUri(resources, R.drawable.icn_avatar_support_agent).toString();
    } else if (AuthorType.SUPPORT_BOT.equals(authorType)) {
      url = resourceUriProvider.getUri(resources, R.drawable.icn_avatar_support_bot).toString();
    } else if (AuthorType.COMMS.equals(authorType)) {
      url = resourceUriProvider.getUri(resources, R.drawable.icn_avatar_support_chat).toString();
    }
    return new DefaultAvatarViewModel.Builder(url, avatarRenderInfo.getPlaceholder());
  }

  /**
   * Creates a new builder based on the avatarRenderInfo {@see AvatarRenderInfo}
   */
  public AvatarViewModelBuilder createForRenderInfo(AvatarRenderInfo avatarRenderInfo) {
    if (avatarRenderInfo == null) {
      return new DefaultAvatarViewModel.Builder();
    }
    // Group avatars keep their own style via ChatAvatarStyleAdapter, customer-care avatars get the
    // default style, and any other render type gets a bare default builder without its URL or
    // placeholder.
    switch (avatarRenderInfo.getRenderType()) {
      case RENDER_GROUP_CHAT_AVATAR:
        GroupAvatarRenderInfo groupAvatarRenderInfo = (GroupAvatarRenderInfo) avatarRenderInfo;
        AvatarViewModelBuilder modelBuilder;
        if (groupAvatarRenderInfo.getImageUrl().isPresent()) {
          modelBuilder = new DefaultAvatarViewModel.Builder(
              groupAvatarRenderInfo.getImageUrl().get(), groupAvatarRenderInfo.getPlaceholder());
        } else {
          modelBuilder = new DefaultAvatarViewModel.Builder(groupAvatarRenderInfo.getPlaceholder());
        }
        return modelBuilder.setStyle(ChatAvatarStyleAdapter.INSTANCE.toAvatarStyle(
            groupAvatarRenderInfo.getStyle()));
      case RENDER_CUSTOMER_CARE:
        CustomerCareAvatarRenderInfo customerCareAvatarRenderInfo = (CustomerCareAvatarRenderInfo)
            avatarRenderInfo;
        if (customerCareAvatarRenderInfo.getImageUrl().isPresent()) {
          return new DefaultAvatarViewModel.Builder(customerCareAvatarRenderInfo.getImageUrl().get(),
              avatarRenderInfo.getPlaceholder());
        } else {
          return new DefaultAvatarViewModel.Builder(customerCareAvatarRenderInfo.getPlaceholder());
        }
      default:
        return new DefaultAvatarViewModel.Builder();
    }
  }
}
