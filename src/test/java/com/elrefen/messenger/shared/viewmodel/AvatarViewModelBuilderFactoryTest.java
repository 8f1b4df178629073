/*
 * Tests the factory that turns chat participants and avatar render infos into avatar view model
 * builders. A participant with a name gets its initials as placeholder symbols, and an unknown
 * number gets a placeholder for which isSix() is true. A support-agent author gets a bundled
 * android.resource avatar instead of the render info's URL, while a user author keeps that URL. A
 * group render info keeps its squared style and has no URL, and a null render info falls back to
 * the default placeholder.
 */
package com.elrefen.messenger.shared.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.res.Resources;

import com.elrefen.chat.conversation.AuthorType;
import com.elrefen.chat.data.avatarrenderInfo.AvatarPlaceholder;
import com.elrefen.chat.data.avatarrenderInfo.ChatAvatarStyle;
import com.elrefen.chat.data.avatarrenderInfo.CustomerCareAvatarRenderInfo;
import com.elrefen.chat.data.avatarrenderInfo.GroupAvatarRenderInfo;
import com.elrefen.messenger.participants.domain.HiddenParticipant;
import com.elrefen.messenger.participants.domain.UnknownMsisdnParticipant;
import com.elrefen.messenger.util.ResourceUriProvider;
import com.elrefen.phone.SpecialPhone;
import com.elrefen.phone.label.PhoneLabel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Avatars for chat participants and render infos: placeholder, URL and style.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarViewModelBuilderFactoryTest {

  /**
   * ResourceUriProvider supplies the android.resource URI used for the bundled agent avatar.
   */
  private final AvatarViewModelBuilderFactory factory =
      new AvatarViewModelBuilderFactory(new ResourceUriProvider());

  @Test public void participantAvatarsUseInitialsButUnknownNumbersTheUnknownArt() {
    // "Ada Lovelace" yields the symbols A and L, the first letters of its two words.
    AvatarViewModel named = factory.createForParticipant(new HiddenParticipant("Ada Lovelace")).build();
    assertArrayEquals(new char[] {'A', 'L'}, named.getPlaceholder().getSymbols());

    // The phone label has code 0 and empty text.
    UnknownMsisdnParticipant unknown = new UnknownMsisdnParticipant(null, "1004",
        new SpecialPhone(null, "1004", new PhoneLabel(0, "")));
    assertTrue(factory.createForParticipant(unknown).build().getPlaceholder().isSix());
  }

  @Test public void supportAuthorsGetTheBundledAvatarOverTheRenderInfoUrl() {
    Resources resources = RuntimeEnvironment.getApplication().getResources();
    // The URL is only compared as a string in these tests.
    CustomerCareAvatarRenderInfo care = new CustomerCareAvatarRenderInfo("http://127.0.0.1:9/agent.png");

    String agentUrl = factory.createForRenderInfoAndAuthor(care, AuthorType.SUPPORT_AGENT, resources)
        .build().getUrl();
    // Only the scheme and the resource name are checked, not the package part of the URI.
    assertTrue(agentUrl, agentUrl.startsWith("android.resource://")
        && agentUrl.endsWith("/icn_avatar_support_agent"));
    assertEquals("http://127.0.0.1:9/agent.png",
        factory.createForRenderInfoAndAuthor(care, AuthorType.USER, resources).build().getUrl());
  }

  @Test public void groupRenderInfoKeepsItsStyleAndMissingInfoFallsBackToDefault() {
    // ChatAvatarStyle.SQUARED comes out as AvatarStyle.SQUARED on the view model.
    AvatarViewModel group = factory.createForRenderInfo(new GroupAvatarRenderInfo(
        AvatarPlaceholder.fromName("Team"), ChatAvatarStyle.SQUARED)).build();
    assertEquals(AvatarStyle.SQUARED, group.getStyle());
    assertNull(group.getUrl());

    // A null render info is accepted and gives the default placeholder, compared with equals.
    assertEquals(AvatarPlaceholder.defaultPlaceholder,
        factory.createForRenderInfo(null).build().getPlaceholder());
  }
}
