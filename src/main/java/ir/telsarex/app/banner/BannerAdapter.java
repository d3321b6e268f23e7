package ir.telsarex.app.banner;

import ir.telsarex.app.pojo.Banner;

import java.util.List;

import ss.com.bannerslider.i.b_2;
import ss.com.bannerslider.l.a_2;

/**
 * Feeds the slider one image per banner, in list order.
 */
public class BannerAdapter extends b_2 {

    /**
     * The list is kept by reference, not copied.
     */
    List<Banner> banners;
    public BannerAdapter(List<Banner> banners) {
        this.banners = banners;
    }

    @Override
    public int a() {
        return banners.size();
    }

    /**
     * Binds only when position is within the list; an out-of-range position leaves the holder
     * untouched.
     */
    @Override
    public void b(int position, a_2 imageSlideViewHolder) {
        for (int i = 0; i < banners.size(); i++) {
            if (position == i) {
                imageSlideViewHolder.b(banners.get(i).getImage());
            }
        }
    }
}
