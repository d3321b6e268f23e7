/*
 * Looks up each view of ReviewFragment's layout by id in the given root view and stores it in the
 * matching field, so all six fields are set once the constructor returns. findRequiredViewAsType
 * throws, naming the field, if an id is absent or its view has another type.
 */
package ir.telsarex.app.ui.review;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class ReviewFragment_ViewBinding implements Unbinder {
    public ReviewFragment_ViewBinding(ReviewFragment target, View source) {
        target.ratingResponsiveness = Utils.findRequiredViewAsType(source, R.id.ratingResponsiveness, "field 'ratingResponsiveness'", RatingBar.class);
        target.ratingDealing = Utils.findRequiredViewAsType(source, R.id.ratingDealing, "field 'ratingDealing'", RatingBar.class);
        target.ratingKnowledge = Utils.findRequiredViewAsType(source, R.id.ratingKnowledge, "field 'ratingKnowledge'", RatingBar.class);
        target.ratingFollow = Utils.findRequiredViewAsType(source, R.id.ratingFollow, "field 'ratingFollow'", RatingBar.class);
        target.edtReview = Utils.findRequiredViewAsType(source, R.id.edtReview, "field 'edtReview'", EditText.class);
        target.btnSendRate = Utils.findRequiredViewAsType(source, R.id.btnSendRate, "field 'btnSendRate'", Button.class);
    }

    /**
     * unbind clears nothing, so the fields keep their views after it is called.
     */
    @Override
    public void unbind() {
    }
}
