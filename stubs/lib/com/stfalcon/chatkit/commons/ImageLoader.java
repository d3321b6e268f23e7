// Stand-in for chatkit's ImageLoader (not served here): the app's hook that loads an url into an image view.
package com.stfalcon.chatkit.commons;

import android.widget.ImageView;

public interface ImageLoader {

    void loadImage(ImageView imageView, String url, Object payload);
}
