/*
 * Rebuilds SignUpMetadata from its stored form. The scalar fields pass through as stored, and each
 * constraint list goes through constraints, which also handles lists that Gson left null.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.domain.model.SignUpMetadata;
import com.elrefen.messenger.global.novum.storage.domain.SignUpMetadataDO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignUpMetadataDOToModelMapper extends MapperAdapter<SignUpMetadataDO, SignUpMetadata> {

  @Inject
  public SignUpMetadataDOToModelMapper() {
  }

  @Override
  public SignUpMetadata map(SignUpMetadataDO value) {
    return new SignUpMetadata(value.requiresPassword, value.passwordHint,
        constraints(value.passwordConstraints), value.requiresBirthday, value.birthdayHint,
        constraints(value.emailConstraints), value.emailHint, value.emailOptional,
        value.termsAccepted);
  }

  /**
   * Copies each stored regex and message pair into a new Constraint, keeping the order. A null
   * list gives an empty one, so the model never gets a null list from here.
   */
  private List<SignUpMetadata.Constraint> constraints(List<SignUpMetadataDO.ConstraintDO> data) {
    List<SignUpMetadata.Constraint> constraints = new ArrayList<>();
    if (data != null) {
      for (SignUpMetadataDO.ConstraintDO item : data) {
        constraints.add(new SignUpMetadata.Constraint(item.regex, item.message));
      }
    }
    return constraints;
  }
}
