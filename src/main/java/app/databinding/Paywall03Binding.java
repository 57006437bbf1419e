/*
 * Declares the views of a paywall screen: close and top images, two text views, an included
 * product layout held as its own TrialBaseBinding, and a term-policy section held as a view
 * binding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class Paywall03Binding extends ViewDataBinding {

  // views
  public final AppCompatImageView close;
  public final AppCompatImageView imageTop;
  public final TrialBaseBinding includedProduct;
  public final TermPolicyBinding layoutTermPolicy;
  public final TextView tvCta;
  public final TextView tvPriceDescription;

  public Paywall03Binding(Object bindingComponent, View root, AppCompatImageView ivClose
      , AppCompatImageView ivTop
      , TrialBaseBinding includedProduct
      , TermPolicyBinding layoutTermPolicy
      , TextView tvCta
      , TextView tvPriceDescription) {
    // One local field slot, which the concrete class uses for reporting changes from the included
    // product binding.
    super( bindingComponent, root, 1);
    this.close = ivClose;
    this.imageTop = ivTop;
    this.includedProduct = includedProduct;
    this.layoutTermPolicy = layoutTermPolicy;
    this.tvCta = tvCta;
    this.tvPriceDescription = tvPriceDescription;
  }

}
