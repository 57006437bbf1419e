/*
 * Abstract binding base for a video screen, storing three icons, a text view and a VideoView.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

public abstract class VideoBindingBase extends ViewDataBinding {
    public final ImageView imgStartCall;
    public final ImageView imgEndCall;
    public final ImageView imgClose;
    public final TextView tvMoreFeature;
    public final VideoView videoView;

    /**
     * The three ImageViews arrive as close, end-call, then start-call, the reverse of the field
     * declaration order.
     */
    public VideoBindingBase(Object component, View root, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, VideoView videoView2) {
        super(component, root, 0);
        this.imgClose = imageView;
        this.imgEndCall = imageView2;
        this.imgStartCall = imageView3;
        this.tvMoreFeature = textView;
        this.videoView = videoView2;
    }
}
