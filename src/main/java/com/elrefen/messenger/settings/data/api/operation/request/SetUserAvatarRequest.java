package com.elrefen.messenger.settings.data.api.operation.request;

import com.elrefen.messenger.settings.data.api.operation.response.SetUserAvatarResponse;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.annotations.UploadFile;
import com.elrefen.neo.core.requestsender.UploadApiRequest;

/**
 * Uploads the user's own avatar as a JPEG (OwnProfileApiClientImpl). The tree names no endpoint
 * for it: agent and method are taken from this request's name, in the form of the other requests.
 */
@ApiMethod(agent = "Settings", method = "setUserAvatar", version = "3")
@Authenticated
@UploadFile(fieldName = "photo", contentType = "image/jpeg", fileName = "upload.jpg")
public class SetUserAvatarRequest extends UploadApiRequest<SetUserAvatarResponse> {

  public SetUserAvatarRequest(byte[] avatarBytes) {
    super();
    setContent(avatarBytes);
  }

  @Override
  public Class<SetUserAvatarResponse> getResponseClass() {
    return SetUserAvatarResponse.class;
  }
}
