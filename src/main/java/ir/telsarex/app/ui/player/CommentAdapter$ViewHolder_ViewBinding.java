/*
 * Fills the nine view fields of a CommentAdapter.ViewHolder from one inflated comment row.
 * ButterKnife.bind in the holder's constructor finds this class by its name and runs its
 * constructor. Each lookup finds a view by id and casts it to the field's type. If the id is
 * absent or the type differs, it throws an exception naming that field, so the row layout must
 * contain every one of these ids.
 */
package ir.telsarex.app.ui.player;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.telsarex.app.R;

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    target.layoutComment = Utils.findRequiredViewAsType(source, R.id.layoutComment, "field \'layoutComment\'", RelativeLayout.class);
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tvUsername, "field \'tvUsername\'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field \'tvContent\'", TextView.class);
    target.tvDown = Utils.findRequiredViewAsType(source, R.id.tvDown, "field \'tvDown\'", TextView.class);
    target.tvUp = Utils.findRequiredViewAsType(source, R.id.tvUp, "field \'tvUp\'", TextView.class);
    target.imgUsername = Utils.findRequiredViewAsType(source, R.id.imgUsername, "field \'imgUsername\'", CircleImageView.class);
    target.imgRateDown = Utils.findRequiredViewAsType(source, R.id.imgRateDown, "field \'imgRateDown\'", ImageView.class);
    target.imgRateUp = Utils.findRequiredViewAsType(source, R.id.imgRateUp, "field \'imgRateUp\'", ImageView.class);
    target.imgReport = Utils.findRequiredViewAsType(source, R.id.imgReport, "field \'imgReport\'", ImageView.class);
  }

  /**
   * Does nothing, so the holder's fields keep their views after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
  }
}
