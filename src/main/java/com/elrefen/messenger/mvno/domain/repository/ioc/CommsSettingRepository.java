/*
 * Adapts the generic settings repository to CommsSetting values. Reads turn DTOs into models
 * through the DTO-to-model mapper. Writes turn the model into a DTO first and map the stored
 * result back to a model. Each method chains a then filter onto the settings promise and returns
 * the result through deferredFactory.wrap under the declared generic type.
 */
package com.elrefen.messenger.mvno.domain.repository.ioc;

import com.annimon.stream.Optional;
import com.elrefen.commons.promise.PromiseHelper;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.deferred.Done;
import com.elrefen.deferred.DoneFilter;
import com.elrefen.deferred.Progress;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.mvno.domain.model.CommsSetting;
import com.elrefen.messenger.mvno.mapper.CommsSettingDTOToModelMapper;
import com.elrefen.messenger.mvno.mapper.CommsSettingModelToDTOMapper;
import com.elrefen.messenger.settings.data.SettingsRepository;
import com.elrefen.messenger.settings.data.api.domain.CommsSettingDTO;
import com.elrefen.messenger.settings.domain.SettingGetProgress;
import com.elrefen.messenger.settings.domain.SettingSetProgress;

import javax.inject.Inject;

public class CommsSettingRepository {

  public final SettingsRepository settingsRepository;
  public final DeferredFactory deferredFactory;
  public final CommsSettingDTOToModelMapper dtoToModelMapper;
  public final CommsSettingModelToDTOMapper modelToDtoMapper;

  @Inject
  public CommsSettingRepository(SettingsRepository settingsRepository,
      DeferredFactory deferredFactory, CommsSettingDTOToModelMapper dtoToModelMapper,
      CommsSettingModelToDTOMapper modelToDtoMapper) {
    this.settingsRepository = settingsRepository;
    this.deferredFactory = deferredFactory;
    this.dtoToModelMapper = dtoToModelMapper;
    this.modelToDtoMapper = modelToDtoMapper;
  }

  public Promise<CommsSetting, Exception, SettingGetProgress<CommsSetting>> getSetting(String key) {
    // Success values go through dtoToModelMapper and failures through
    // PromiseHelper.PassThroughFailFilter. Each progress update is rebuilt as a new
    // SettingGetProgress that holds the mapped model.
    Promise promise =
        settingsRepository.<CommsSettingDTO>getSetting(key)
            .then((Done.Filter.Immediately<CommsSettingDTO, CommsSetting>) dtoToModelMapper::map,
                new PromiseHelper.PassThroughFailFilter(),
                (Progress.Filter.Immediately<SettingGetProgress, SettingGetProgress>) progress -> {
                  // An empty progress value becomes null, which Optional.ofNullable turns back
                  // into an empty optional. An absent DTO therefore stays absent and never reaches
                  // the mapper.
                  CommsSetting commsSetting = progress.getValue().isPresent()
                      ? dtoToModelMapper.map((CommsSettingDTO) progress.getValue().get())
                      : null;
                  return new SettingGetProgress<>(Optional.ofNullable(commsSetting));
                });
    // The chained promise is raw-typed, so it is handed to deferredFactory.wrap to be returned
    // under the method's generic Promise type.
    return deferredFactory.wrap(promise);
  }

  public Promise<CommsSetting, Exception, SettingSetProgress> setSetting(String key,
      CommsSetting commsSetting) {
    // The model is mapped to a DTO before it is saved, and the DTO the settings repository
    // resolves with is mapped back to a model. Only a done filter is given here, unlike
    // getSetting, which also filters failures and progress.
    Promise promise = settingsRepository.setSetting(
        key, modelToDtoMapper.map(commsSetting))
        .then((DoneFilter) (Done.Filter.Immediately<CommsSettingDTO, CommsSetting>)
            dtoToModelMapper::map);
    return deferredFactory.wrap(promise);
  }
}
