/*
 * Binds a three-product layout. create maps sixteen slots using viewIds, casts each view to its
 * expected type and passes fifteen of them to the AnimatedBindingBase constructor. It then clears
 * the root LinearLayout's tag, attaches the binding to the root and invalidates. Each product owns
 * four consecutive slots (container, content, price, description) starting at 4, 8 and 12, while
 * slots 1 to 3 hold Lottie views. No variables or observed fields exist, so dirtyFlags just flips
 * between 1 and 0.
 */
package app.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

import me.grantland.widget.AutofitTextView;

import app.res.ViewIds;

public final class ProductsBinding extends AnimatedBindingBase  {

    public static final SparseIntArray viewIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Products are numbered from 1, and product n's container sits at slot 4n, so product 2
        // uses slots 8 to 11.
        viewIds.put(ViewIds.img_dir_1, 1);
        viewIds.put(ViewIds.img_dir_2, 2);
        viewIds.put(ViewIds.img_dir_3, 3);
        viewIds.put(ViewIds.product_p1, 4);
        viewIds.put(ViewIds.tv_content_1, 5);
        viewIds.put(ViewIds.tv_price_1, 6);
        viewIds.put(ViewIds.tv_description_1, 7);
        viewIds.put(ViewIds.product_p2, 8);
        viewIds.put(ViewIds.tv_content_2, 9);
        viewIds.put(ViewIds.tv_price_2, 10);
        viewIds.put(ViewIds.tv_description_2, 11);
        viewIds.put(ViewIds.product_p3, 12);
        viewIds.put(ViewIds.tv_content_3, 13);
        viewIds.put(ViewIds.tv_price_3, 14);
        viewIds.put(ViewIds.tv_description_3, 15);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) return true;
            else return false;
        }
    }

    /**
     * This binding observes no fields, so nothing ever changes.
     * @return {@code false}
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    public ProductsBinding(Object component, View view,
                                           LottieAnimationView xSwitcher, LottieAnimationView lOneDress, LottieAnimationView lTwoDress,
                                           LinearLayout productOne, LinearLayout productTwo, LinearLayout productThree,
                                           TextView tvContentOne, TextView tvContentTwo, TextView tvContentThree, TextView priceOne, TextView priceTwo, TextView priceThree,
                                           AutofitTextView dressOne, AutofitTextView dressTwo, AutofitTextView dressThree) {
        super(component, view, xSwitcher, lOneDress, lTwoDress, productOne, productTwo, productThree, tvContentOne, tvContentTwo, tvContentThree, priceOne, priceTwo, priceThree, dressOne, dressTwo, dressThree);
    }

    public static ProductsBinding create(DataBindingComponent component, View view) {
        // A slot count of 16 leaves room for the highest slot, 15.
        Object[] bindings = ViewDataBinding.mapBindings(component, view, 16, null, viewIds);
        LottieAnimationView view1 = (LottieAnimationView) bindings[1];
        LottieAnimationView view2 = (LottieAnimationView) bindings[2];
        LottieAnimationView view3 = (LottieAnimationView) bindings[3];
        LinearLayout layout = (LinearLayout) bindings[4];
        LinearLayout layout1 = (LinearLayout) bindings[8];
        LinearLayout layout2 = (LinearLayout) bindings[12];
        TextView view4 = (TextView) bindings[5];
        TextView view5 = (TextView) bindings[9];
        TextView view6 = (TextView) bindings[13];
        // The description views (slots 7, 11 and 15) fill the constructor parameters named price,
        // while the price views (slots 6, 10 and 14) are cast to AutofitTextView and fill the ones
        // named dress.
        TextView view7 = (TextView) bindings[7];
        TextView view8 = (TextView) bindings[11];
        TextView view9 = (TextView) bindings[15];
        // A price view that is not an AutofitTextView makes this cast throw.
        AutofitTextView view10 = (AutofitTextView) bindings[6];
        AutofitTextView view11 = (AutofitTextView) bindings[10];
        AutofitTextView view12 = (AutofitTextView) bindings[14];
        // Argument order: three Lottie views, three containers, three content texts, three
        // description texts, then three price texts.
        ProductsBinding binding = new ProductsBinding(component, view, view1, view2, view3, layout, layout1, layout2, view4, view5, view6, view7, view8, view9, view10, view11, view12);
        ((LinearLayout) bindings[0]).setTag(null);
        // Root slot 0 must be a LinearLayout; its tag is cleared only after mapping has read it.
        binding.setRootTag(view);
        // Leaves dirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
        binding.invalidateAll();
        return binding;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
