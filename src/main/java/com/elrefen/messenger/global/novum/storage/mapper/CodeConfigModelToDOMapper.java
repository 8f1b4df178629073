package com.elrefen.messenger.global.novum.storage.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.storage.domain.CodeConfigDO;

import javax.inject.Inject;

public class CodeConfigModelToDOMapper extends MapperAdapter<CodeConfig, CodeConfigDO> {

  @Inject
  public CodeConfigModelToDOMapper() {
  }

  /**
   * Empty code length and hint are stored as null. Input type and source are stored as their
   * toString() text.
   */
  @Override
  public CodeConfigDO convert(CodeConfig value) {
    CodeConfigDO data = new CodeConfigDO(value.getCodeLength().orElse(null),
        value.getInputType().toString(), value.getHint().orElse(null),
        value.getSource().toString(), value.getTimeout());

    return data;
  }
}
