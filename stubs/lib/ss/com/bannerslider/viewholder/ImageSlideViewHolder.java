// Stand-in for bannerslider's ImageSlideViewHolder (com.ss.bannerslider:bannerslider, not served here): one slide, an image loaded by the slider's image loading service.
package ss.com.bannerslider.viewholder;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import ss.com.bannerslider.ImageLoadingService;

public class ImageSlideViewHolder extends RecyclerView.ViewHolder {

    private final ImageView imageView;
    private final ImageLoadingService imageLoadingService;

    public ImageSlideViewHolder(ImageView imageView, ImageLoadingService imageLoadingService) {
        super(imageView);
        this.imageView = imageView;
        this.imageLoadingService = imageLoadingService;
    }

    public void bindImageSlide(String imageUrl) {
        if (imageLoadingService != null) {
            imageLoadingService.loadImage(imageUrl, imageView);
        }
    }
}
