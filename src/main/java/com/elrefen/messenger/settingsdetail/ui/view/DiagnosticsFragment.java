/*
 * Preference fragment with a single button that asks DiagnosticsPresenter to send feedback.
 * Injection runs through the host activity: createInjector asks the activity for an
 * InjectionComponentProvider and builds the fragment's component from a FragmentModule, so the
 * host has to offer that provider type. The layout is inflated without attaching it to the
 * container, and the button listener is set in onViewCreated once the view exists.
 */
package com.elrefen.messenger.settingsdetail.ui.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.Nullable;

import com.elrefen.ioc.FragmentModule;
import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.messenger.R;
import com.elrefen.messenger.core.preferences.BasePreferenceFragment;
import com.elrefen.messenger.settingsdetail.ui.presenter.DiagnosticsPresenter;

import javax.inject.Inject;

public class DiagnosticsFragment extends BasePreferenceFragment {

  @Inject public DiagnosticsPresenter diagnosticsPresenter;

  @Override
  public Injector<DiagnosticsFragment> createInjector(IoCActivity activity) {
    // The fragment's component is created by the activity's provider, scoped as FragmentSingleton.
    return activity.injectorOfType(InjectionComponentProvider.class)
        .createInjectionComponent(new FragmentModule(this));
  }

  @Override
  public View onCreateView(
      LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.diagnostics_fragment, container, false);
  }

  @Override
  public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    Button sendDiagnostic = view.findViewById(R.id.send_diagnostic);
    // The presenter is read when the button is clicked, after injection has set it.
    sendDiagnostic.setOnClickListener(v -> diagnosticsPresenter.sendFeedback());
  }

  public interface InjectionComponentProvider {
    InjectionComponent createInjectionComponent(FragmentModule fragmentModule);
  }

  @FragmentSingleton
  public interface InjectionComponent extends Injector<DiagnosticsFragment> {
  }
}
