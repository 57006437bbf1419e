/*
 * Declares the views of a second paywall screen: close and top images, CTA and price texts, a
 * term-policy view binding, and an included product layout held as a SettingsBaseBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class Paywall04Binding extends ViewDataBinding {

  // views
  public final AppCompatImageView close;
  public final AppCompatImageView imageTop;
  public final SettingsBaseBinding includedProduct;
  public final TermPolicyBinding layoutTermPolicy;
  public final TextView tvCta;
  public final TextView tvPriceDescription;

  public Paywall04Binding(Object bindingComponent, View root, AppCompatImageView ivClose
      , AppCompatImageView ivTop
      , SettingsBaseBinding includedProduct
      , TermPolicyBinding layoutTermPolicy
      , TextView tvCta
      , TextView tvPriceDescription) {
    // Reserves one local field slot, which the concrete class uses for change reports from the
    // included product.
    super( bindingComponent, root, 1);
    this.close = ivClose;
    this.imageTop = ivTop;
    this.includedProduct = includedProduct;
    this.layoutTermPolicy = layoutTermPolicy;
    this.tvCta = tvCta;
    this.tvPriceDescription = tvPriceDescription;
  }

}
