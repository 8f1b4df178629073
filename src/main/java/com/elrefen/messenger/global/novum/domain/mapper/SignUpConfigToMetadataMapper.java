/*
 * Builds sign-up form metadata from a login step's config. map passes the password, birthday,
 * email and terms fields straight through. Each of the two constraint lists goes through one
 * private helper, which turns a null list into an empty one.
 */
package com.elrefen.messenger.global.novum.domain.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.domain.model.SignUpMetadata;
import com.elrefen.messenger.global.novum.network.domain.LegacyConfigDTO;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/** The sign-up form's rules as the login flow sends them; missing constraint lists are empty. */
public class SignUpConfigToMetadataMapper extends MapperAdapter<LegacyConfigDTO, SignUpMetadata> {

    @Inject
    public SignUpConfigToMetadataMapper() {
    }

    @Override
    public SignUpMetadata map(LegacyConfigDTO source) {
        // Booleans and hint strings sit side by side in this argument list, so swapping two of
        // them still compiles. The order must follow SignUpMetadata's constructor.
        return new SignUpMetadata(source.requiresPassword, source.passwordHint,
                constraints(source.passwordConstraints), source.requiresBirthday, source.birthdayHint,
                constraints(source.emailConstraints), source.emailHint, source.emailOptional,
                source.termsAccepted);
    }

    /**
     * Builds a new list on each call. A null input yields an empty list, so the metadata built
     * here never gets a null constraint list.
     */
    private List<SignUpMetadata.Constraint> constraints(List<LegacyConfigDTO.ConstraintDTO> dtos) {
        List<SignUpMetadata.Constraint> constraints = new ArrayList<>();
        if (dtos != null) {
            for (LegacyConfigDTO.ConstraintDTO dto : dtos) {
                // Keeps the server's order. Each regex and message is copied as given, not
                // compiled or checked here.
                constraints.add(new SignUpMetadata.Constraint(dto.regex, dto.message));
            }
        }
        return constraints;
    }
}
