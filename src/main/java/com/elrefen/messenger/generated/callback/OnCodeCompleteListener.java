package com.elrefen.messenger.generated.callback;

/**
 * The code-complete callback the data binding compiler generates for this module's bindings:
 * forwards the completed code to the binding with the id of the listener expression.
 */
public final class OnCodeCompleteListener implements com.raycoarana.codeinputview.OnCodeCompleteListener {
  final Listener mListener;
  final int mSourceId;

  public OnCodeCompleteListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onCompleted(java.lang.String callbackArg_0) {
    mListener._internalCallbackOnCodeComplete(mSourceId, callbackArg_0);
  }

  public interface Listener {
    void _internalCallbackOnCodeComplete(int sourceId, java.lang.String callbackArg_0);
  }
}
