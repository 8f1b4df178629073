/*
 * Displays a loading screen whose text is chosen by LoadingPresenter. The LoadingMode travels by
 * name in the arguments bundle, so it is still there when the fragment is recreated. onCreate
 * attaches the presenter with that mode, and presenter.start runs only in onViewCreated, after
 * messageView is bound, so the presenter can call showMessage from start.
 */
package com.elrefen.messenger.verifyphone.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.ioc.FragmentSingleton;
import com.elrefen.ioc.Injector;
import com.elrefen.ioc.IoCActivity;
import com.elrefen.ioc.IoCFragment;
import com.elrefen.messenger.R;
import com.elrefen.messenger.verifyphone.domain.LoadingMode;
import com.elrefen.messenger.verifyphone.presenter.LoadingPresenter;

import dagger.Subcomponent;

import javax.inject.Inject;

public class LoadingFragment extends IoCFragment implements LoadingView {

	@Inject public LoadingPresenter presenter;

	public TextView messageView;

	/**
	 * Stores the mode under "mode" by its string form so onCreate can rebuild it from the
	 * arguments; mode must not be null.
	 */
	public static LoadingFragment newInstance(LoadingMode mode) {
		final Bundle args = new Bundle();
		args.putString("mode", mode.toString());

		final LoadingFragment fragment = new LoadingFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Reads back the name newInstance stored, and valueOf turns it into the LoadingMode.
		final String modeString = getArguments().getString("mode");
		final LoadingMode mode = LoadingMode.valueOf(modeString);

		// Attaching here, before any view exists, gives the presenter its view and mode ahead of
		// the start call in onViewCreated.
		presenter.attach(this, mode);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_verify_phone_loading,
				container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		stateSaved = false;

		messageView = view.findViewById(R.id.message);

		presenter.start();
	}

	@Override
	public void showMessage(int messageResId) {
		// messageView is bound in onViewCreated, so a call before that has no view to set.
		messageView.setText(messageResId);
	}

	@FragmentSingleton
	@Subcomponent
	public interface InjectionComponent extends Injector<LoadingFragment> {
	}

	/**
	 * The subcomponent comes from the host activity's component, found by injectorOfType;
	 * VerifyPhoneActivity.InjectionComponent declares the loadingFragmentComponent method this
	 * needs.
	 */
	@Override
	public Injector<LoadingFragment> createInjector(IoCActivity activity) {
		return activity.injectorOfType(InjectionComponentProvider.class).loadingFragmentComponent();
	}

	public interface InjectionComponentProvider {
		InjectionComponent loadingFragmentComponent();
	}
}
