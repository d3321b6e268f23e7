// Stand-in for bannerslider's OnSlideClickListener (com.ss.bannerslider:bannerslider, not served here): told which slide was tapped.
package ss.com.bannerslider.event;

public interface OnSlideClickListener {

    void onSlideClick(int position);
}
