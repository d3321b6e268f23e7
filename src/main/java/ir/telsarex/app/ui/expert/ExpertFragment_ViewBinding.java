/*
 * Fills ExpertFragment's seven view fields from views found by id under a source view, and clears
 * them on unbind. A missing id or a view of the wrong class throws during construction with the
 * field's name, and unbind can succeed only once.
 */
package ir.telsarex.app.ui.expert;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;

import net.cachapa.expandablelayout.ExpandableLayout;

public class ExpertFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is how a repeated unbind is detected.
   */
  private ExpertFragment target;

  public ExpertFragment_ViewBinding(ExpertFragment target, View source) {
    this.target = target;

    // Lookups run in field order, and the first failure stops the rest.
    target.imgExpert = Utils.findRequiredViewAsType(source, R.id.imgExpert, "field 'imgExpert'", ImageView.class);
    target.tvBio = Utils.findRequiredViewAsType(source, R.id.tvBio, "field 'tvBio'", TextView.class);
    target.tvNameExpert = Utils.findRequiredViewAsType(source, R.id.tvNameExpert, "field 'tvNameExpert'", TextView.class);
    target.tvSpecialty = Utils.findRequiredViewAsType(source, R.id.tvSpecialty, "field 'tvSpecialty'", TextView.class);
    target.expandable_layout = Utils.findRequiredViewAsType(source, R.id.expandable_layout, "field 'expandable_layout'", ExpandableLayout.class);
    target.btnMoreExpert = Utils.findRequiredViewAsType(source, R.id.btnMoreExpert, "field 'btnMoreExpert'", ImageView.class);
    target.rvExpertVideo = Utils.findRequiredViewAsType(source, R.id.rvExpertVideo, "field 'rvExpertVideo'", EndlessLinearLayoutRecyclerview.class);
  }

  @Override
  public void unbind() {
    ExpertFragment target = this.target;
    // A second call throws rather than clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views the fragment was holding.
    target.imgExpert = null;
    target.tvBio = null;
    target.tvNameExpert = null;
    target.tvSpecialty = null;
    target.expandable_layout = null;
    target.btnMoreExpert = null;
    target.rvExpertVideo = null;
  }
}
