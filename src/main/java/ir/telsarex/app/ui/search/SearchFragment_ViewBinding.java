/*
 * Fills each of SearchFragment's fourteen view fields by finding its ID inside the given root
 * view. ButterKnife.bind in onViewCreated reaches this constructor with the fragment and its
 * inflated layout, so it runs after onCreateView. If an ID is missing from the layout or its view
 * has another type, findRequiredViewAsType throws IllegalStateException naming the field. A layout
 * change that drops or retypes a view therefore fails at bind time instead of later.
 */
package ir.telsarex.app.ui.search;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;
import ir.telsarex.app.utils.customviews.EndlessLinearLayoutRecyclerview;
import ir.telsarex.app.utils.customviews.LoadingLayout;

public class SearchFragment_ViewBinding implements Unbinder {
    public SearchFragment_ViewBinding(SearchFragment fragment, View view) {
        // The quoted string only names the field in that error message.
        fragment.imgFilter = Utils.findRequiredViewAsType(view, R.id.imgFilter, "field 'imgFilter'", ImageView.class);
        fragment.chkTwoYear = Utils.findRequiredViewAsType(view, R.id.chkTwoYear, "field 'chkTwoYear'", CheckBox.class);
        fragment.chkParent = Utils.findRequiredViewAsType(view, R.id.chkParent, "field 'chkParent'", CheckBox.class);
        fragment.chkBardari = Utils.findRequiredViewAsType(view, R.id.chkBardari, "field 'chkBardari'", CheckBox.class);
        fragment.chkPodCast = Utils.findRequiredViewAsType(view, R.id.chkPodCast, "field 'chkPodCast'", CheckBox.class);
        fragment.txtAge = Utils.findRequiredViewAsType(view, R.id.txtAge, "field 'txtAge'", TextView.class);
        fragment.tvQuestion = Utils.findRequiredViewAsType(view, R.id.tvQuestion, "field 'tvQuestion'", TextView.class);
        fragment.btnSearch = Utils.findRequiredViewAsType(view, R.id.btnSearch, "field 'btnSearch'", Button.class);
        fragment.numberPickerMin = Utils.findRequiredViewAsType(view, R.id.numberPickerMin, "field 'numberPickerMin'", NumberPicker.class);
        fragment.numberPickerMax = Utils.findRequiredViewAsType(view, R.id.numberPickerMax, "field 'numberPickerMax'", NumberPicker.class);
        fragment.edtSearch = Utils.findRequiredViewAsType(view, R.id.edtSearch, "field 'edtSearch'", EditText.class);
        fragment.layoutFilter = Utils.findRequiredViewAsType(view, R.id.layoutFilter, "field 'layoutFilter'", RelativeLayout.class);
        fragment.loadinglayout = Utils.findRequiredViewAsType(view, R.id.loadinglayout, "field 'loadinglayout'", LoadingLayout.class);
        fragment.rvSearch = Utils.findRequiredViewAsType(view, R.id.rvSearch, "field 'rvSearch'", EndlessLinearLayoutRecyclerview.class);
    }

    /**
     * Does nothing, so the fragment keeps its view references after unbinding; they are not set
     * back to null.
     */
    @Override
    public void unbind() {
    }
}
