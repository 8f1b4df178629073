package com.elrefen.messenger.global.novum.domain.mapper;

import com.elrefen.commons.mapper.MapperAdapter;
import com.elrefen.messenger.global.novum.domain.model.AutoLoginConfig;
import com.elrefen.messenger.global.novum.network.domain.AutoLoginConfigDTO;

import javax.inject.Inject;

/** No config from the server maps to a config without URL (no auto-login). */
public class AutoLoginConfigDTOToModelMapper extends MapperAdapter<AutoLoginConfigDTO, AutoLoginConfig> {

    @Inject
    public AutoLoginConfigDTOToModelMapper() {
    }

    @Override
    public AutoLoginConfig map(AutoLoginConfigDTO source) {
        return new AutoLoginConfig(source != null ? source.url : null);
    }
}
