package ir.telsarex.app.ui.myexpert;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.b.a_2;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.telsarex.app.R;

/**
 * Binds the four fields by id. Each id must resolve in the source view to the class given beside
 * it.
 */
public class MyExpert_ViewBinding implements Unbinder {
  public MyExpert_ViewBinding(MyExpert target, View source) {
    target.tvExpertName = a_2.c(source, R.id.tvExpertName, "field 'tvExpertName'", TextView.class);
    target.tvJob = a_2.c(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    target.imgExpert = a_2.c(source, R.id.imgExpert, "field 'imgExpert'", CircleImageView.class);
    target.btnChangeExpert = a_2.c(source, R.id.btnChangeExpert, "field 'btnChangeExpert'", Button.class);
  }
}
