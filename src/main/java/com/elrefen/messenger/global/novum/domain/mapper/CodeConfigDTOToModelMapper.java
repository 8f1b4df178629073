/*
 * Turns a CodeConfigDTO into a CodeConfig, copying code length, hint and retry delay, converting
 * the alternative string into an enum and fixing the mode.
 */
package com.elrefen.messenger.global.novum.domain.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.network.domain.CodeConfigDTO;

import javax.inject.Inject;

public class CodeConfigDTOToModelMapper extends MapperAdapter<CodeConfigDTO, CodeConfig> {

  @Inject
  public CodeConfigDTOToModelMapper() {
  }

  @Override
  public CodeConfig map(CodeConfigDTO codeConfigDTO) {
    int codeLength = codeConfigDTO.getCodeLength();
    String alternative = codeConfigDTO.getAlternative();
    CodeConfig.Alternative alternativeModel = CodeConfig.Alternative.NONE;
    // Null or unknown strings keep NONE; matching is case-sensitive, so "Google" also gives NONE.
    if (alternative != null) {
      switch (alternative) {
        case "password":
          alternativeModel = CodeConfig.Alternative.PASSWORD;
          break;
        case "google":
          alternativeModel = CodeConfig.Alternative.GOOGLE;
          break;
        case "facebook":
          alternativeModel = CodeConfig.Alternative.FACEBOOK;
          break;
        default:
      }
    }
    String hint = codeConfigDTO.getHint();
    // Mode is always NUMERIC; nothing in the DTO changes it.
    CodeConfig.Mode mode = CodeConfig.Mode.NUMERIC;
    int retryDelay = codeConfigDTO.getRetryDelay();

    return new CodeConfig(codeLength, alternativeModel, hint, mode, retryDelay);
  }
}
