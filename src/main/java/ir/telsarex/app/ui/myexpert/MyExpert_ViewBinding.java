/*
 * Looks up MyExpert's four view fields by id on the inflated root, and ButterKnife.bind(this,
 * view) in onViewCreated creates it. findRequiredViewAsType throws if an id is missing or its view
 * has another type, naming the field in the message.
 */
package ir.telsarex.app.ui.myexpert;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import ir.telsarex.app.R;

public class MyExpert_ViewBinding implements Unbinder {
  public MyExpert_ViewBinding(MyExpert target, View source) {
    target.tvExpertName = Utils.findRequiredViewAsType(source, R.id.tvExpertName, "field 'tvExpertName'", TextView.class);
    target.tvJob = Utils.findRequiredViewAsType(source, R.id.tvJob, "field 'tvJob'", TextView.class);
    target.imgExpert = Utils.findRequiredViewAsType(source, R.id.imgExpert, "field 'imgExpert'", CircleImageView.class);
    target.btnChangeExpert = Utils.findRequiredViewAsType(source, R.id.btnChangeExpert, "field 'btnChangeExpert'", Button.class);
  }

  /**
   * Clears nothing, and the fragment's view fields keep their references after unbind.
   */
  @Override
  public void unbind() {
  }
}
