/*
 * Parses session responses with Gson and feeds each to the chat, locale and NFE mappers. The first
 * test fills every section and checks that each field lands in its config; the second leaves
 * sections out and checks the fallback values.
 */
package com.elrefen.messenger.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elrefen.messenger.chat.config.domain.ChatSessionConfig;
import com.elrefen.messenger.chat.config.ioc.GetSecureSessionResponseToChatSessionConfigMapper;
import com.elrefen.messenger.config.domain.NFEConfig;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToLocaleConfigMapper;
import com.elrefen.messenger.config.ioc.GetSecureSessionResponseToNFEConfigMapper;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.google.gson.Gson;

import org.junit.Test;

/** The session response, as the server's JSON, mapped to the chat, locale and NFE configs. */
public class SessionConfigMappingTest {

  private static GetSecureSessionResponse parse(String json) {
    return new Gson().fromJson(json, GetSecureSessionResponse.class);
  }

  @Test public void aSessionResponseMapsToTheChatLocaleAndNfeConfigs() {
    // Keys to fields, as the assertions below check: servers.chat gives the host,
    // chat.reconnection the four reconnection values, chat.ping.maxWaitTimeMs the ping timeout,
    // the top-level pingConfig the ping flags, and defaults the resend timeout, keep-alive
    // interval and maximum message length.
    GetSecureSessionResponse response = parse("{\"userId\":\"u1\",\"newUser\":true,\"hoursBetweenNfe\":30,"
        + "\"locale\":\"es_ES\",\"servers\":{\"api\":\"api.example\",\"chat\":\"chat.example\"},"
        + "\"pingConfig\":{\"enabled\":false,\"retryOnFailure\":true,\"active\":false},"
        + "\"chat\":{\"port\":5222,\"portSsl\":5223,\"ping\":{\"maxWaitTimeMs\":7000},"
        + "\"reconnection\":{\"firstRetryTimeMs\":500,\"minWaitTimeMs\":400,\"maxWaitTimeMs\":90000,"
        + "\"exponentialBackoffPow\":1.5}},"
        + "\"defaults\":{\"sendingMessageRetryTimeoutInSeconds\":120,\"chatDisconnectDelay\":30,"
        + "\"maxChatMsgLength\":2000},\"conversationsConfig\":{\"messageDeletionAvailable\":true}}");

    ChatSessionConfig chat = new GetSecureSessionResponseToChatSessionConfigMapper().map(response);
    assertEquals("chat.example", chat.getHost().get());
    assertEquals(5222, chat.getPort());
    assertEquals(5223, chat.getSecurePort());
    assertEquals(500L, (long) chat.getReconnectionConfig().getInitialDelay().get());
    assertEquals(400L, (long) chat.getReconnectionConfig().getMinDelay().get());
    assertEquals(90000L, (long) chat.getReconnectionConfig().getMaxDelay().get());
    // exponentialBackoffPow 1.5 becomes the backoff multiplier, compared as a float with zero
    // tolerance.
    assertEquals(1.5f, chat.getReconnectionConfig().getBackoffMultiplier().get(), 0f);
    assertEquals(7000, (int) chat.getPingConfig().getTimeout().get());
    assertFalse(chat.getPingConfig().isEnabled());
    assertTrue(chat.getPingConfig().isRetryOnFailure());
    assertFalse(chat.getPingConfig().isActive());
    assertEquals(120, chat.getResendTimeout());
    // chatDisconnectDelay 30 becomes the keep-alive interval.
    assertEquals(30, chat.getKeepAliveInterval());
    assertEquals(2000, chat.getMaxChatMessageLength());
    assertTrue(chat.isMessageDeletionAvailable());

    // The top-level locale es_ES is passed through unchanged.
    assertEquals("es_ES", new GetSecureSessionResponseToLocaleConfigMapper().map(response).getLocale().get());
    // newUser true enables the NFE config, userId becomes its label and hoursBetweenNfe 30 its
    // threshold.
    NFEConfig nfe = new GetSecureSessionResponseToNFEConfigMapper().map(response);
    assertTrue(nfe.isEnabled());
    assertEquals("u1", nfe.getLabel());
    assertEquals(30, nfe.getThreshold());
  }

  @Test public void sectionsLeftOutKeepTheConfigDefaults() {
    // No "chat" section: the ping flags of "pingConfig" are not applied, ports stay 80/443.
    GetSecureSessionResponse response = parse("{\"userId\":\"u2\","
        + "\"pingConfig\":{\"enabled\":false,\"retryOnFailure\":true,\"active\":false},"
        + "\"chat\":null,\"defaults\":{}}");

    // The parsed JSON has a null chat, an empty defaults, and no servers, locale, newUser or
    // hoursBetweenNfe.
    ChatSessionConfig chat = new GetSecureSessionResponseToChatSessionConfigMapper().map(response);
    // With no servers section the host is absent.
    assertFalse(chat.getHost().isPresent());
    assertEquals(80, chat.getPort());
    assertEquals(443, chat.getSecurePort());
    assertTrue(chat.getPingConfig().isEnabled());
    assertFalse(chat.getPingConfig().isRetryOnFailure());
    // Without a chat section the reconnection values stay empty too.
    assertFalse(chat.getReconnectionConfig().getInitialDelay().isPresent());
    // "defaults" without "chatDisconnectDelay" keeps the DTO's own 60.
    assertEquals(60, chat.getKeepAliveInterval());
    // No conversationsConfig section leaves message deletion off.
    assertFalse(chat.isMessageDeletionAvailable());

    // A missing locale maps to en_US.
    assertEquals("en_US", new GetSecureSessionResponseToLocaleConfigMapper().map(response).getLocale().get());
    NFEConfig nfe = new GetSecureSessionResponseToNFEConfigMapper().map(response);
    // Without newUser the NFE config is off, and without hoursBetweenNfe the threshold is 12.
    assertFalse(nfe.isEnabled());
    assertEquals(12, nfe.getThreshold());
  }
}
