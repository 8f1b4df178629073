/*
 * Gson-mapped list of URL pattern rules. Each rule pairs a list of patterns with display and
 * loading settings. Nullable settings are exposed as Optional, so an absent key reads as empty.
 * Boolean flags default to false, except topBar, which defaults to true.
 */
package com.elrefen.messenger.session;

import com.annimon.stream.Optional;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class NavigationModesConfigDTO {

  @SerializedName("urlPatterns")
  public List<UrlPatternDTO> urlPatternDTOs = new ArrayList<>();

  public List<UrlPatternDTO> getUrlPatterns() {
    return urlPatternDTOs;
  }

  public static class UrlPatternDTO {

    @SerializedName("patterns")
    public List<String> patterns = new ArrayList<>();

    @SerializedName("mode")
    public String mode;

    /**
     * Boxed Long, so an absent delay stays null instead of 0; getConcurrentLoadDelay turns that
     * null into an empty Optional.
     */
    @SerializedName("concurrentLoadDelay")
    public Long concurrentLoadDelay;

    @SerializedName("fixedTitle")
    public String fixedTitle;

    @SerializedName("dismissOnBack")
    public boolean dismissOnBack;

    /**
     * Stays true when the key is missing; only an explicit false in the JSON turns it off.
     */
    @SerializedName("topBar")
    public boolean topBar = true;

    @SerializedName("presentation")
    public String presentation;

    @SerializedName("refreshOnClose")
    public boolean refreshOnClose;

    @SerializedName("blockUntilLoaded")
    public boolean blockUntilLoaded;

    @SerializedName("refreshAction")
    public String refreshAction;

    @SerializedName("waitForJsEventDelay")
    public Long waitForJsEventDelay;

    @SerializedName("keepTitle")
    public boolean keepTitle;

    public Optional<Long> getConcurrentLoadDelay() {
      return Optional.ofNullable(concurrentLoadDelay);
    }

    /**
     * Unlike the other nullable string getters, this returns the raw field, which is null when the
     * key is absent.
     */
    public String getFixedTitle() {
      return fixedTitle;
    }

    public Optional<String> getMode() {
      return Optional.ofNullable(mode);
    }

    public List<String> getPatterns() {
      return patterns;
    }

    public Optional<String> getPresentation() {
      return Optional.ofNullable(presentation);
    }

    public Optional<String> getRefreshAction() {
      return Optional.ofNullable(refreshAction);
    }

    public Optional<Long> getWaitForJsEventDelay() {
      return Optional.ofNullable(waitForJsEventDelay);
    }

    public boolean isDismissOnBack() {
      return dismissOnBack;
    }

    public boolean isRefreshOnClose() {
      return refreshOnClose;
    }

    public boolean isBlockUntilLoaded() {
      return blockUntilLoaded;
    }

    public boolean isTopBar() {
      return topBar;
    }

    public boolean isKeepTitle() {
      return keepTitle;
    }

  }

}
