/*
 * Adapts a Banner list to the slider: the count is the list size, and each slide binds its
 * banner's image value.
 */
package ir.telsarex.app.banner;

import ir.telsarex.app.pojo.Banner;

import java.util.List;

import ss.com.bannerslider.adapters.SliderAdapter;
import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public class BannerAdapter extends SliderAdapter {

    List<Banner> banners;
    public BannerAdapter(List<Banner> banners) {
        this.banners = banners;
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    @Override
    public void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder) {
        // Only the index equal to position matches, so an out-of-range position binds nothing.
        for (int i = 0; i < banners.size(); i++) {
            if (position == i) {
                imageSlideViewHolder.bindImageSlide(banners.get(i).getImage());
            }
        }
    }
}
