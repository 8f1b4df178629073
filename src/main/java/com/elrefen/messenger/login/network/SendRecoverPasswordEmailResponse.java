package com.elrefen.messenger.login.network;

/** The answer to SendRecoverPasswordEmailRequest; its content is not read. */
public class SendRecoverPasswordEmailResponse {
}
