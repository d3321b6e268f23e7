/*
 * Holds references to a result text, a calculate button and a date field, filled by view binding;
 * it has no behavior of its own.
 */
package ir.telsarex.app.ui.tools;

import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import ir.telsarex.app.R;

public class GestationalAgeFragment extends Fragment {
    @BindView(R.id.tvGestationalAge)
    TextView tvGestationalAge;
    @BindView(R.id.btnCalculteGestation)
    Button btnCalculteGestation;
    @BindView(R.id.edtDatePeriod)
    EditText edtDatePeriod;
}
