package com.elrefen.messenger.richmedia.renderer;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

public class RichMediaStrRenderer$1
  extends ClickableSpan
{
  public View.OnClickListener onClickListener;
  
  @Override
  public void onClick(View view)
  {
    onClickListener.onClick(view);
  }
  
  @Override
  public void updateDrawState(TextPaint textPaint) {}
}
