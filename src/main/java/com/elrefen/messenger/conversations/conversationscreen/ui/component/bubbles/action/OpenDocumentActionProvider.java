/*
 * Builds the OpenDocumentAction for a document bubble, pairing the activity Context injected once
 * into this provider with each message's url and file caption.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.action;

import android.content.Context;

import com.elrefen.ioc.ForActivity;

import javax.inject.Inject;

/**
 * Makes the OpenDocumentAction of a document message.
 */
public class OpenDocumentActionProvider {

  public final Context context;

  @Inject
  public OpenDocumentActionProvider(@ForActivity Context context) {
    this.context = context;
  }

  public OpenDocumentAction create(String url, String fileCaption) {
    return new OpenDocumentAction(context, url, fileCaption);
  }
}
