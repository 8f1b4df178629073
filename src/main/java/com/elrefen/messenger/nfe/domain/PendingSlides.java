/*
 * Mutable holder for one set of pending slides: a session id, a title, the slide list, footer text
 * and a seen flag. All of these are read and written through plain getters and setters.
 */
package com.elrefen.messenger.nfe.domain;

import java.util.List;

public class PendingSlides {

  public String sessionId;
  public String title;
  /**
   * getSlides returns this same list reference, so a caller that changes the list changes this
   * object.
   */
  public List<Slide> slides;
  public String footerText;
  /**
   * Defaults to false until setSeen is called.
   */
  public boolean seen;

  public boolean isSeen() {
    return seen;
  }

  public String getFooterText() {
    return footerText;
  }

  public String getSessionId() {
    return sessionId;
  }

  public String getTitle() {
    return title;
  }

  public List<Slide> getSlides() {
    return slides;
  }

  public void setSeen(boolean seen) {
    this.seen = seen;
  }

  public void setSessionId(String sessionId) {
    this.sessionId = sessionId;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setSlides(List<Slide> slides) {
    this.slides = slides;
  }

  public void setFooterText(String footerText) {
    this.footerText = footerText;
  }

  public void setPlaceholder(String placeholder) {
  }
}
