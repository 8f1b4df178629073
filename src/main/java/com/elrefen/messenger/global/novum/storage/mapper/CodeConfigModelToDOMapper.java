/*
 * Converts a domain CodeConfig into the storage CodeConfigDO, turning its optional fields into
 * nullable values and its mode and alternative into strings.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.storage.domain.CodeConfigDO;

import javax.inject.Inject;

public class CodeConfigModelToDOMapper extends MapperAdapter<CodeConfig, CodeConfigDO> {

  @Inject
  public CodeConfigModelToDOMapper() {
  }

  @Override
  public CodeConfigDO map(CodeConfig value) {
    // An absent max length or regex becomes null. Mode and alternative are stored through
    // toString, so changing those toString results changes what is stored.
    CodeConfigDO data = new CodeConfigDO(value.getMaxLength().orElse(null),
        value.getMode().toString(), value.getRegex().orElse(null),
        value.getAlternative().toString(), value.getFlags());

    return data;
  }
}
