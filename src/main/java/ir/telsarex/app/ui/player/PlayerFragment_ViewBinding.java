/*
 * Looks up the player screen's twenty-one views in the inflated fragment layout and stores each in
 * the matching PlayerFragment field. These include the related and comment lists, the like and
 * dislike counters and icons, the description, the favorite and share icons, and the loading
 * containers. The constructor takes the fragment and the root view to search.
 */
package ir.telsarex.app.ui.player;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ir.telsarex.app.R;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;
import ir.telsarex.app.utils.customviews.LoadingLayout;
import ir.telsarex.app.utils.customviews.TextView.TextViewEx;

import net.cachapa.expandablelayout.ExpandableLayout;

public class PlayerFragment_ViewBinding implements Unbinder {
  /**
   * Every lookup is required: a missing id or a view of another type throws an exception naming
   * the field, so the layout must hold all of these ids with exactly these types.
   */
  public PlayerFragment_ViewBinding(PlayerFragment target, View source) {
    target.rvRelated = Utils.findRequiredViewAsType(source, R.id.rvRelated, "field \'rvRelated\'", RecyclerView.class);
    // rvComment must be the custom EndlessLinearLayoutRecyclerview, not a plain RecyclerView like
    // rvRelated.
    target.rvComment = Utils.findRequiredViewAsType(source, R.id.rvComment, "field \'rvComment\'", EndlessLinearLayoutRecyclerview.class);
    target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field \'tvViewCount\'", TextView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field \'tvLike\'", TextView.class);
    target.tvDisLike = Utils.findRequiredViewAsType(source, R.id.tvDisLike, "field \'tvDisLike\'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field \'tvTitle\'", TextView.class);
    target.layoutLike = Utils.findRequiredViewAsType(source, R.id.layoutLike, "field \'layoutLike\'", LinearLayout.class);
    target.btnMore = Utils.findRequiredViewAsType(source, R.id.btnMore, "field \'btnMore\'", ImageView.class);
    target.imgFavorite = Utils.findRequiredViewAsType(source, R.id.imgFavorite, "field \'imgFavorite\'", ImageView.class);
    target.parent_view = Utils.findRequiredViewAsType(source, R.id.parent_view, "field \'parent_view\'", FrameLayout.class);
    // The description view must be the custom TextViewEx, and the view with expandable_layout must
    // be an ExpandableLayout.
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field \'tvDescription\'", TextViewEx.class);
    target.expandable_layout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field \'expandable_layout\'", ExpandableLayout.class);
    target.fabComment = Utils.findRequiredViewAsType(source, R.id.fabComment, "field \'fabComment\'", FloatingActionButton.class);
    target.imgLike = Utils.findRequiredViewAsType(source, R.id.imgLike, "field \'imgLike\'", ImageView.class);
    target.imgDislike = Utils.findRequiredViewAsType(source, R.id.imgDislike, "field \'imgDislike\'", ImageView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field \'imgShare\'", ImageView.class);
    target.loadinglayout = Utils.findRequiredViewAsType(source, R.id.loadinglayout, "field \'loadinglayout\'", LoadingLayout.class);
    target.progressLike = Utils.findRequiredViewAsType(source, R.id.progressLike, "field \'progressLike\'", ProgressBar.class);
    target.tvAdsWebsite = Utils.findRequiredViewAsType(source, R.id.tvAdsWebsite, "field \'tvAdsWebsite\'", TextView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field \'scrollview\'", NestedScrollView.class);
    // In this layout layoutComment is a LoadingLayout, unlike the RelativeLayout with the same id
    // name in a comment row, so the two fields are not interchangeable.
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layoutComment, "field \'layoutComment\'", LoadingLayout.class);
  }

  /**
   * Does nothing, so the fragment's fields keep their views.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
