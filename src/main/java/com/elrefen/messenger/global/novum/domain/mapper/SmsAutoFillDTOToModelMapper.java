package com.elrefen.messenger.global.novum.domain.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.domain.model.SmsAutoFill;
import com.elrefen.messenger.global.novum.network.domain.SmsAutoFillDTO;

import javax.inject.Inject;

/** No SMS auto-fill from the server maps to one with neither code pattern nor reference. */
public class SmsAutoFillDTOToModelMapper extends MapperAdapter<SmsAutoFillDTO, SmsAutoFill> {

    @Inject
    public SmsAutoFillDTOToModelMapper() {
    }

    @Override
    public SmsAutoFill map(SmsAutoFillDTO source) {
        return source != null ? new SmsAutoFill(source.code, source.reference) : new SmsAutoFill(null, null);
    }
}
