// Stand-in for bannerslider's ImageLoadingService (com.ss.bannerslider:bannerslider, not served here): loads a slide's image into its view.
package ss.com.bannerslider;

import android.widget.ImageView;

public interface ImageLoadingService {

    void loadImage(String url, ImageView imageView);
}
