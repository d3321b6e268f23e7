/*
 * Connects ContactActivity's nine view fields to views found by id under an inflated source view,
 * and disconnects them on unbind. The constructor fails with a message naming the field when an id
 * is missing or holds another view class. unbind nulls the same fields and can succeed only once
 * per binding object.
 */
package ir.telsarex.app.ui.contact;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class ContactActivity_ViewBinding implements Unbinder {
  /**
   * A null value here marks the bindings as already cleared.
   */
  private ContactActivity target;

  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws at once when a view is absent or of the wrong class, so a
    // mismatched layout fails here rather than at first use.
    target.myToolbar = Utils.findRequiredViewAsType(source, R.id.myToolbar, "field 'myToolbar'", Toolbar.class);
    target.imgChildEmail = Utils.findRequiredViewAsType(source, R.id.imgChildEmail, "field 'imgChildEmail'", ImageView.class);
    target.imgChildInstagram = Utils.findRequiredViewAsType(source, R.id.imgChildInstagram, "field 'imgChildInstagram'", ImageView.class);
    target.imgChildTelegram = Utils.findRequiredViewAsType(source, R.id.imgChildTelegram, "field 'imgChildTelegram'", ImageView.class);
    target.imgParentEmail = Utils.findRequiredViewAsType(source, R.id.imgParentEmail, "field 'imgParentEmail'", ImageView.class);
    target.imgParentInstagram = Utils.findRequiredViewAsType(source, R.id.imgParentInstagram, "field 'imgParentInstagram'", ImageView.class);
    target.imgParentTelegram = Utils.findRequiredViewAsType(source, R.id.imgParentTelegram, "field 'imgParentTelegram'", ImageView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
    target.edtBody = Utils.findRequiredViewAsType(source, R.id.edtBody, "field 'edtBody'", EditText.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second unbind throws IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this object no longer holds the
    // activity.
    this.target = null;

    // Nulling each field lets the views be freed even while the activity object is still
    // referenced.
    target.myToolbar = null;
    target.imgChildEmail = null;
    target.imgChildInstagram = null;
    target.imgChildTelegram = null;
    target.imgParentEmail = null;
    target.imgParentInstagram = null;
    target.imgParentTelegram = null;
    target.btnSend = null;
    target.edtBody = null;
  }
}
