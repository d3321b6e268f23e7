package ir.telsarex.app.banner;

import android.content.Context;
import android.widget.ImageView;

import ss.com.bannerslider.b_2;

public class GlideImageLoader implements b_2 {
    public Context context;

    public GlideImageLoader(Context context) {
        this.context = context;
    }

    /**
     * Loads through Glide from the fixed storage base, so imageFileUrl must be a path relative to
     * it.
     */
    @Override
    public void a(String imageFileUrl, final ImageView imgView) {
        com.bumptech.glide.c_2.t(context)
                .p("https://media.example/storage/" + imageFileUrl)
                .n().H0(imgView);
    }
}
