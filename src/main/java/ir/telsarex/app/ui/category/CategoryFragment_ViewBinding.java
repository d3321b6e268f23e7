/*
 * Finds the fragment's category and subcategory lists in its view.
 */
package ir.telsarex.app.ui.category;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class CategoryFragment_ViewBinding implements Unbinder {

  public CategoryFragment_ViewBinding(CategoryFragment target, View source) {

    // Throws if either list id is missing or does not belong to a RecyclerView.
    target.rvCategory = Utils.findRequiredViewAsType(source, R.id.rvCategory, "field 'rvCategory'", RecyclerView.class);
    target.rvSubCategory = Utils.findRequiredViewAsType(source, R.id.rvSubCategory, "field 'rvSubCategory'", RecyclerView.class);
  }

  /**
   * This method is empty, so the fragment keeps both references.
   */
  @Override
  public void unbind() {

  }
}
