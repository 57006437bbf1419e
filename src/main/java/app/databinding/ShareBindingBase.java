/*
 * Abstract base for the share dialog binding, storing the close and success icons, four
 * LinearLayout buttons, and the title and content texts as public fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ShareBindingBase extends ViewDataBinding {
    public final ImageView closeIcon;
    public final LinearLayout gmailButton;
    public final LinearLayout messageButton;
    public final LinearLayout shareButton;
    public final ImageView successIcon;
    public final TextView contentText;
    public final TextView titleText;
    public final LinearLayout whatsappButton;

    /**
     * The LinearLayouts arrive as gmail, message, share, then whatsapp, and the texts as content
     * before title, so callers must keep that order.
     */
    public ShareBindingBase(Object component, View root, ImageView imageView, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, LinearLayout linearLayout4, TextView textView, TextView textView2) {
        super(component, root, 0);
        this.closeIcon = imageView;
        this.successIcon = imageView2;
        this.gmailButton = linearLayout;
        this.messageButton = linearLayout2;
        this.shareButton = linearLayout3;
        this.whatsappButton = linearLayout4;
        this.contentText = textView;
        this.titleText = textView2;
    }
}
