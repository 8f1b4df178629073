/*
 * Declares the binding type for the PIN entry screen. Its constructor receives the layout's views
 * and keeps references to the code input, the ten digit buttons, the delete, back, forgot and help
 * buttons, and the logo and the title, subtitle and error texts. It also holds two bindable
 * variables for the screen's PinViewModel and PinActivity. The two abstract setters are the entry
 * points that a concrete subclass must supply for those variables.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.raycoarana.codeinputview.CodeInputView;
import com.elrefen.messenger.secure.session.view.PinActivity;
import com.elrefen.messenger.secure.session.viewmodel.PinViewModel;

public abstract class PinSecureSessionBinding extends ViewDataBinding {

  @Bindable public PinViewModel mViewModel;
  @Bindable public PinActivity mActivity;

  @NonNull public final ConstraintLayout rootLayout;

  @NonNull public final CodeInputView codeInputView;

  @NonNull public final ImageButton backButton;

  @NonNull public final Button digit1Button;

  @NonNull public final Button digit2Button;

  @NonNull public final ImageButton deleteButton;

  @NonNull public final Button digit3Button;

  @NonNull public final Button digit4Button;

  @NonNull public final Button digit5Button;

  @NonNull public final ImageView logoImage;

  @NonNull public final TextView titleText;

  @NonNull public final TextView subtitleText;

  @NonNull public final Button digit6Button;

  @NonNull public final Button digit7Button;

  @NonNull public final Button digit8Button;

  @NonNull public final Button digit9Button;

  @NonNull public final Button digit0Button;

  @NonNull public final TextView errorText;

  @NonNull public final Button forgotButton;

  @NonNull public final Button helpButton;

  /**
   * Only the binding component, the root and _localFieldCount go to ViewDataBinding. The views are
   * kept in final fields so callers reach them directly, without looking them up by id.
   */
  public PinSecureSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CodeInputView codeInputView, ImageButton backButton, Button digit1Button,
      Button digit2Button, ImageButton deleteButton, Button digit3Button, Button digit4Button,
      Button digit5Button, ImageView logoImage, TextView titleText, TextView subtitleText,
      Button digit6Button, Button digit7Button, FlexboxLayout digits, Button digit8Button,
      Button digit9Button, Button digit0Button, TextView errorText, Button forgotButton,
      Button helpButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.codeInputView = codeInputView;
    this.backButton = backButton;
    this.digit1Button = digit1Button;
    this.digit2Button = digit2Button;
    this.deleteButton = deleteButton;
    this.digit3Button = digit3Button;
    this.digit4Button = digit4Button;
    this.digit5Button = digit5Button;
    this.logoImage = logoImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.digit6Button = digit6Button;
    this.digit7Button = digit7Button;
    this.digit8Button = digit8Button;
    this.digit9Button = digit9Button;
    this.digit0Button = digit0Button;
    this.errorText = errorText;
    this.forgotButton = forgotButton;
    this.helpButton = helpButton;
  }

  /**
   * Abstract, so the concrete binding decides how a new view model is stored and rebound; a null
   * argument is allowed.
   */
  public abstract void setViewModel(@Nullable PinViewModel viewModel);

  /**
   * Same contract as setViewModel, but for the hosting PinActivity; null is allowed.
   */
  public abstract void setActivity(@Nullable PinActivity activity);
}
