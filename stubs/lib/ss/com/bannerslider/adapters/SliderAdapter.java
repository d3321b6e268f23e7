// Stand-in for bannerslider's SliderAdapter (com.ss.bannerslider:bannerslider, not served here): tells the slider how many slides there are and binds each one.
package ss.com.bannerslider.adapters;

import ss.com.bannerslider.viewholder.ImageSlideViewHolder;

public abstract class SliderAdapter {

    public abstract int getItemCount();

    public abstract void onBindImageSlide(int position, ImageSlideViewHolder imageSlideViewHolder);
}
