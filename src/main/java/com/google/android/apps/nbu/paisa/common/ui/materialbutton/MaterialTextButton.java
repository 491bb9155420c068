/*
 * A CompatButton whose styling is handled by a MaterialButtonHelper. The helper is initialized in
 * each constructor and given the new width on every size change, and setMaterialStyle can replace
 * the style at runtime.
 */
package com.google.android.apps.nbu.paisa.common.ui.materialbutton;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.CompatButton;
import unnamed.MaterialButtonHelper;
import unnamed.MaterialStyle;

/** A text button which is styled by a material button helper. */
public final class MaterialTextButton extends CompatButton {

  private final MaterialButtonHelper helper = new MaterialButtonHelper();

  // <editor-fold desc="Default Constructors">
  public MaterialTextButton(Context context) {
    super(context);
    helper.initialize(context, null);
  }
  public MaterialTextButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    helper.initialize(context, attrs);
  }
  public MaterialTextButton(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
    helper.initialize(context, attrs);
  }
  // </editor-fold>

  @Override
  protected void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
    super.onSizeChanged(width, height, oldWidth, oldHeight);
    helper.onWidthChanged(this, width);
  }

  public void setMaterialStyle(MaterialStyle style) {
    helper.applyStyle(this, style);
  }

  /**
   * Style state lives in the helper, so this getter reads helper.style rather than anything the
   * button keeps itself.
   */
  public MaterialStyle getMaterialStyle() {
    return helper.style;
  }
}
