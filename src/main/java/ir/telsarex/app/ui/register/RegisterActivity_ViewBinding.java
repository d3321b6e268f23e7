/*
 * Connects each of RegisterActivity's thirteen view fields to the view with the matching id inside
 * source, and clears all of them again on unbind. findRequiredViewAsType throws when an id is
 * absent or its view has a different class, and the quoted field name goes into that message. The
 * target reference works as a one-shot flag, since unbind nulls it before clearing the fields.
 */
package ir.telsarex.app.ui.register;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class RegisterActivity_ViewBinding implements Unbinder
  {
  private RegisterActivity target;

  /**
   * source must already contain the inflated layout, which is why onCreate calls setContentView
   * before ButterKnife.bind.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source)
    {
    this.target = target;

    target.fliper = Utils.findRequiredViewAsType(source, R.id.Fliper, "field 'fliper'", ViewFlipper.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.chkRules = Utils.findRequiredViewAsType(source, R.id.chkRules, "field 'chkRules'", CheckBox.class);
    target.edtCode = Utils.findRequiredViewAsType(source, R.id.edtCode, "field 'edtCode'", EditText.class);
    target.edtInviteCode = Utils.findRequiredViewAsType(source, R.id.edtInviteCode, "field 'edtInviteCode'", EditText.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btnRegister, "field 'btnRegister'", Button.class);
    target.chkInvite = Utils.findRequiredViewAsType(source, R.id.chkInvite, "field 'chkInvite'", CheckBox.class);
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tvRule, "field 'tvRule'", TextView.class);
    target.layoutTimer = Utils.findRequiredViewAsType(source, R.id.layoutTimer, "field 'layoutTimer'", LinearLayout.class);
    target.btnRetry = Utils.findRequiredViewAsType(source, R.id.btnRetry, "field 'btnRetry'", Button.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btnConfirm, "field 'btnConfirm'", Button.class);
    target.btnLoginWithGoogle = Utils.findRequiredViewAsType(source, R.id.btnLoginWithGoogle, "field 'btnLoginWithGoogle'", Button.class);
    }

  @Override
  public void unbind()
    {
    RegisterActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fliper = null;
    target.edtMobile = null;
    target.chkRules = null;
    target.edtCode = null;
    target.edtInviteCode = null;
    target.txtTime = null;
    target.btnRegister = null;
    target.chkInvite = null;
    target.tvRule = null;
    target.layoutTimer = null;
    target.btnRetry = null;
    target.btnConfirm = null;
    target.btnLoginWithGoogle = null;
    }
  }
