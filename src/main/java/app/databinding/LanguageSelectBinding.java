/*
 * Declares the view fields of a language picker: one radio group, six language radio buttons and
 * an apply label. It has no variables and passes local field count 0, so no observable fields are
 * tracked. The concrete binding fills these fields through this constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class LanguageSelectBinding extends ViewDataBinding {
  public static final int sNoViewId = 0;


  // views
  public final RadioButton rbEnglish;
  public final RadioButton rbVietnamese;
  public final RadioButton rbFrance;
  public final RadioButton rbDeutsch;
  public final RadioGroup radioGroup;
  public final RadioButton rbSpanish;
  public final TextView tvApply;
  public final RadioButton rbPortuguese;

  public LanguageSelectBinding(Object bindingComponent, View root, RadioButton rbEnglish
      , RadioButton rbVietnamese
      , RadioButton rbFrance
      , RadioButton rbDeutsch
      , RadioGroup radioGroup
      , RadioButton rbSpanish
      , TextView tvTitle
      , RadioButton rbPortuguese) {
    super( bindingComponent, root, 0);
    this.rbEnglish = rbEnglish;
    this.rbVietnamese = rbVietnamese;
    this.rbFrance = rbFrance;
    this.rbDeutsch = rbDeutsch;
    this.radioGroup = radioGroup;
    this.rbSpanish = rbSpanish;
    // The tvTitle parameter is stored as tvApply.
    this.tvApply = tvTitle;
    this.rbPortuguese = rbPortuguese;
  }

}
