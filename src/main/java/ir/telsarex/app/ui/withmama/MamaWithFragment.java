/*
 * Holds a confirm button and four text inputs for phone, address, time and reason, which
 * MamaWithFragment_ViewBinding fills from the layout. The class adds nothing else.
 */
package ir.telsarex.app.ui.withmama;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import ir.telsarex.app.R;
import ir.telsarex.app.core.base.BaseFragment;

public class MamaWithFragment extends BaseFragment {
    @BindView(R.id.btnConfirmMama)
    Button btnConfirmMama;
    @BindView(R.id.tvPhone)
    EditText tvPhone;
    @BindView(R.id.tvAddress)
    EditText tvAddress;
    @BindView(R.id.tvTime)
    EditText tvTime;
    @BindView(R.id.tvReason)
    EditText tvReason;
}
