/*
 * Connects each view field of a MovieListFragment to its view in an inflated layout, then later
 * releases them. The constructor looks up every field's view by id in the source view, with a type
 * check. It keeps the fragment so that unbind can clear the same sixteen fields.
 */
package ir.telsarex.app.ui.movielist;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;
import ir.telsarex.app.utils.customviews.LoadingLayout;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import net.cachapa.expandablelayout.ExpandableLayout;

public class MovieListFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  private MovieListFragment target;

  public MovieListFragment_ViewBinding(MovieListFragment target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another type. The
    // layout must therefore contain all sixteen views with these types.
    target.rvMovieList = Utils.findRequiredViewAsType(source, R.id.rvMovieList, "field 'rvMovieList'", EndlessLinearLayoutRecyclerview.class);
    target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LoadingLayout.class);
    target.numberPickerMin = Utils.findRequiredViewAsType(source, R.id.numberPickerMin, "field 'numberPickerMin'", NumberPicker.class);
    target.progressPaginate = Utils.findRequiredViewAsType(source, R.id.progressPaginate, "field 'progressPaginate'", MaterialProgressBar.class);
    target.layoutAge = Utils.findRequiredViewAsType(source, R.id.layoutAge, "field 'layoutAge'", LinearLayout.class);
    target.numberPickerMax = Utils.findRequiredViewAsType(source, R.id.numberPickerMax, "field 'numberPickerMax'", NumberPicker.class);
    target.btnSearch = Utils.findRequiredViewAsType(source, R.id.btnSearch, "field 'btnSearch'", Button.class);
    target.chkTwoYear = Utils.findRequiredViewAsType(source, R.id.chkTwoYear, "field 'chkTwoYear'", CheckBox.class);
    target.chkParent = Utils.findRequiredViewAsType(source, R.id.chkParent, "field 'chkParent'", CheckBox.class);
    target.chkBardari = Utils.findRequiredViewAsType(source, R.id.chkBardari, "field 'chkBardari'", CheckBox.class);
    target.chkPodCast = Utils.findRequiredViewAsType(source, R.id.chkPodCast, "field 'chkPodCast'", CheckBox.class);
    target.imgFilter = Utils.findRequiredViewAsType(source, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
    target.tvPageTitle = Utils.findRequiredViewAsType(source, R.id.tvPageTitle, "field 'tvPageTitle'", TextView.class);
    target.tvVideoCount = Utils.findRequiredViewAsType(source, R.id.tvVideoCount, "field 'tvVideoCount'", TextView.class);
    target.layoutFilter = Utils.findRequiredViewAsType(source, R.id.layoutFilter, "field 'layoutFilter'", ExpandableLayout.class);
    target.edtSearchAllVideo = Utils.findRequiredViewAsType(source, R.id.edtSearchAllVideo, "field 'edtSearchAllVideo'", EditText.class);
  }

  @Override
  public void unbind() {
    MovieListFragment target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw. Every bound field is
    // then set to null, so the fragment keeps no references to these views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMovieList = null;
    target.loadingLayout = null;
    target.numberPickerMin = null;
    target.progressPaginate = null;
    target.layoutAge = null;
    target.numberPickerMax = null;
    target.btnSearch = null;
    target.chkTwoYear = null;
    target.chkParent = null;
    target.chkBardari = null;
    target.chkPodCast = null;
    target.imgFilter = null;
    target.tvPageTitle = null;
    target.tvVideoCount = null;
    target.layoutFilter = null;
    target.edtSearchAllVideo = null;
  }
}
