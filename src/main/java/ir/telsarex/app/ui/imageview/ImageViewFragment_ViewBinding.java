package ir.telsarex.app.ui.imageview;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.chrisbanes.photoview.PhotoView;

import ir.telsarex.app.R;

public class ImageViewFragment_ViewBinding implements Unbinder {
  /**
   * Looks up both views by id in the inflated layout. unbind leaves the fields set.
   */
  public ImageViewFragment_ViewBinding(ImageViewFragment target, View source) {
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imgFullScreen, "field 'imageView'", PhotoView.class);
    target.imgSaveToGallery = Utils.findRequiredViewAsType(source, R.id.imgSaveToGallery, "field 'imgSaveToGallery'", ImageView.class);
  }

  @Override
  public void unbind() {
  }
}
