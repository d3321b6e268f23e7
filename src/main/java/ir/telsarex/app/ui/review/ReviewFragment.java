/*
 * Shows a dialog in which the user rates four aspects on rating bars, writes a review and sends
 * it. Dependencies arrive in onAttach. In onViewCreated the views are bound and the fragment
 * registers with ReviewPresenter. The send button turns the widget values into a ReviewRequest for
 * the presenter, the dialog closes right after sending, and the result comes back later through
 * showToast.
 */
package ir.telsarex.app.ui.review;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import dagger.android.support.AndroidSupportInjection;

import ir.telsarex.app.R;
import ir.telsarex.app.di.AppPreferences;

import java.util.ArrayList;

public class ReviewFragment extends DialogFragment implements ReviewView {

    /**
     * Injected in onAttach; it takes the built request and calls back into this fragment.
     */
    ReviewPresenter presenter;
    @BindView(R.id.ratingResponsiveness)
    RatingBar ratingResponsiveness;
    @BindView(R.id.ratingDealing)
    RatingBar ratingDealing;
    @BindView(R.id.ratingKnowledge)
    RatingBar ratingKnowledge;
    @BindView(R.id.ratingFollow)
    RatingBar ratingFollow;
    @BindView(R.id.edtReview)
    EditText edtReview;
    @BindView(R.id.btnSendRate)
    Button btnSendRate;
    AppPreferences appState;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injecting here, before onViewCreated, means presenter and appState are set by the time
        // the button is wired and clicked.
        AndroidSupportInjection.inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_review, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // getDialog() returns null when the fragment is not shown as a dialog, and the sizing is
        // then skipped.
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Full width, with the height fitted to the content; this is done in onStart because
            // the dialog's window exists by then.
            dialog.getWindow().setLayout(width, height);
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding comes first because the click listener below reads the bound rating bars and
        // text field.
        ButterKnife.bind(this, view);
        presenter.attachView(this);
        btnSendRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getRating() returns a float, so four stars give "4.0" and three and a half give
                // "3.5".
                ReviewRequest.RatingEntry r = new ReviewRequest.RatingEntry("Responsiveness", String.valueOf(ratingResponsiveness.getRating()));
                ReviewRequest.RatingEntry d = new ReviewRequest.RatingEntry("Dealing", String.valueOf(ratingDealing.getRating()));
                ReviewRequest.RatingEntry kn = new ReviewRequest.RatingEntry("Knowledge", String.valueOf(ratingKnowledge.getRating()));
                ReviewRequest.RatingEntry f = new ReviewRequest.RatingEntry("Follow", String.valueOf(ratingFollow.getRating()));
                ArrayList<ReviewRequest.RatingEntry> ratingEntries = new ArrayList<>();
                ratingEntries.add(r);
                ratingEntries.add(d);
                ratingEntries.add(kn);
                ratingEntries.add(f);
                // The reviewer id is the expert id read from appState, sent as text along with the
                // typed review.
                ReviewRequest req = new ReviewRequest(ratingEntries, String.valueOf(appState.getVip().getExpert().getId()), edtReview.getText().toString());
                presenter.submitReview(req);
                dismiss();
                // The confirmation, or the failure, comes through showToast once the server answers.

            }
        });
    }

    @Override
    public void showToast(String message) {
        // The dialog is already dismissed, so the toast uses the application's context.
        Toast.makeText(btnSendRate.getContext().getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
