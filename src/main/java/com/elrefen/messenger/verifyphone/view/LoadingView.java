package com.elrefen.messenger.verifyphone.view;

/**
 * What LoadingPresenter tells the loading step to show.
 */
public interface LoadingView {

	void showMessage(int messageResId);
}
