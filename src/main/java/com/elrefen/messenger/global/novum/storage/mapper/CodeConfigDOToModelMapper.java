/*
 * Turns a stored CodeConfigDO back into a CodeConfig and restores both enums by name with valueOf,
 * which throws for a null name or a name that matches no constant. Source goes in as the
 * Alternative before the hint, and inputType goes in as the Mode after it.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.domain.model.CodeConfig;
import com.elrefen.messenger.global.novum.storage.domain.CodeConfigDO;

import javax.inject.Inject;

/** Back from what CodeConfigModelToDOMapper stored; no length stored means none (0). */
public class CodeConfigDOToModelMapper extends MapperAdapter<CodeConfigDO, CodeConfig> {

  @Inject
  public CodeConfigDOToModelMapper() {
  }

  @Override
  public CodeConfig map(CodeConfigDO value) {
    // A stored length of 6 gives 6, and a missing one (null) gives 0 instead of failing to unbox.
    return new CodeConfig(value.codeLength != null ? value.codeLength : 0,
        CodeConfig.Alternative.valueOf(value.source), value.hint,
        CodeConfig.Mode.valueOf(value.inputType), value.timeout);
  }
}
