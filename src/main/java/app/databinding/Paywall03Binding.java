package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract base for the paywall screen with an included product layout and a term policy block.
 */
public abstract class Paywall03Binding extends ViewDataBinding {

  // views
  public final AppCompatImageView ivClose;
  public final AppCompatImageView ivTop;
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
    // Local field count 1 gives slot 0. Paywall03BindingImpl.p uses that slot for includedProduct.
    super( bindingComponent, root, 1);
    this.ivClose = ivClose;
    this.ivTop = ivTop;
    this.includedProduct = includedProduct;
    this.layoutTermPolicy = layoutTermPolicy;
    this.tvCta = tvCta;
    this.tvPriceDescription = tvPriceDescription;
  }

}
