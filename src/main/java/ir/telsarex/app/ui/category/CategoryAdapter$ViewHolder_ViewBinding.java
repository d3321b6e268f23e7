/*
 * Stores a category row's name label and icon, found in the row view, on its holder.
 */
package ir.telsarex.app.ui.category;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class CategoryAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CategoryAdapter$ViewHolder_ViewBinding(CategoryAdapter.ViewHolder target, View source) {

    // Throws if either id is missing from the row layout or belongs to a view of another type.
    target.tvCategoryName = Utils.findRequiredViewAsType(source, R.id.tvCategoryName, "field 'tvCategoryName'", TextView.class);
    target.imgIconCategory = Utils.findRequiredViewAsType(source, R.id.imgIconCategory, "field 'imgIconCategory'", ImageView.class);
  }

  /**
   * This method is empty, so the holder keeps both views.
   */
  @Override
  public void unbind() {

  }
}
