package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the video layout's controls and title.
 */
public abstract class VideoBindingBase extends ViewDataBinding {
    public final ImageView muteIcon;
    public final ImageView pauseIcon;
    public final ImageView playIcon;
    public final TextView titleText;
    public final VideoView videoView;

    /**
     * Argument order is play, pause and mute icons, then the title text and the video view.
     */
    public VideoBindingBase(Object component, View root, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView, VideoView videoView2) {
        super(component, root, 0);
        this.playIcon = imageView;
        this.pauseIcon = imageView2;
        this.muteIcon = imageView3;
        this.titleText = textView;
        this.videoView = videoView2;
    }
}
