/*
 * Loads slider images with Glide: the stored relative path is appended to a fixed storage base
 * URL, and the image is scaled with fitCenter into the target view.
 */
package ir.telsarex.app.banner;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import ss.com.bannerslider.ImageLoadingService;

public class GlideImageLoader implements ImageLoadingService {
    public Context context;

    public GlideImageLoader(Context context) {
        this.context = context;
    }

    @Override
    public void loadImage(String imageFileUrl, final ImageView imgView) {
        Glide.with(context)
                .load("https://media.example/storage/" + imageFileUrl)
                .fitCenter().into(imgView);
    }
}
