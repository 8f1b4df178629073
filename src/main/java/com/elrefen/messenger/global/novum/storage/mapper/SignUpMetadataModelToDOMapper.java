/*
 * Turns SignUpMetadata into its stored Gson record: map copies each scalar through its getter and
 * converts both constraint lists with constraints. SignUpMetadataDOToModelMapper reads this record
 * back, so a field added to one mapper needs its twin in the other.
 */
package com.elrefen.messenger.global.novum.storage.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.domain.model.SignUpMetadata;
import com.elrefen.messenger.global.novum.storage.domain.SignUpMetadataDO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SignUpMetadataModelToDOMapper extends MapperAdapter<SignUpMetadata, SignUpMetadataDO> {

  @Inject
  public SignUpMetadataModelToDOMapper() {
  }

  @Override
  public SignUpMetadataDO map(SignUpMetadata value) {
    SignUpMetadataDO data = new SignUpMetadataDO();
    data.requiresPassword = value.isRequiresPassword();
    data.passwordHint = value.getPasswordHint();
    data.passwordConstraints = constraints(value.getPasswordConstraints());
    data.requiresBirthday = value.isRequiresBirthday();
    data.birthdayHint = value.getBirthdayHint();
    data.emailConstraints = constraints(value.getEmailConstraints());
    data.emailHint = value.getEmailHint();
    data.emailOptional = value.isEmailOptional();
    data.termsAccepted = value.isTermsAccepted();
    return data;
  }

  /**
   * Builds a new list of new ConstraintDO items, one per constraint in the same order, so the
   * record shares no list or item object with the model. The input must not be null, because this
   * method has no null check, unlike the reverse mapper. An empty input gives an empty list.
   */
  private List<SignUpMetadataDO.ConstraintDO> constraints(List<SignUpMetadata.Constraint> constraints) {
    List<SignUpMetadataDO.ConstraintDO> data = new ArrayList<>();
    for (SignUpMetadata.Constraint constraint : constraints) {
      SignUpMetadataDO.ConstraintDO item = new SignUpMetadataDO.ConstraintDO();
      item.regex = constraint.getRegex();
      item.message = constraint.getMessage();
      data.add(item);
    }
    return data;
  }
}
