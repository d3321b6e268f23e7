/*
 * Stores a subcategory row's name label and video count label on its holder.
 */
package ir.telsarex.app.ui.category;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class SubCategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public SubCategoryAdapter$ViewHolder_ViewBinding(SubCategoryAdapter.ViewHolder target,
      View source) {

    // Throws when either id is missing from the row or does not belong to a TextView.
    target.tvSubCategoryName = Utils.findRequiredViewAsType(source, R.id.tvSubCategoryName, "field 'tvSubCategoryName'", TextView.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tvVideoCount, "field 'tvVideoCount'", TextView.class);
  }

  /**
   * This method is empty, so the holder keeps its labels.
   */
  @Override
  public void unbind() {

  }
}
