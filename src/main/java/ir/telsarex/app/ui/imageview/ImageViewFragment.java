/*
 * Shows one image full-screen in a zoomable PhotoView and lets the user save it to the device
 * gallery. newInstance stores the URL in the arguments under "image", and onViewCreated reads it
 * back and has Glide load it into the view. The FragmentInteractionListener captured in onAttach
 * hides the host's toolbar in onStart and shows it again in onDestroy.
 */
package ir.telsarex.app.ui.imageview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;

import ir.telsarex.app.R;
import ir.telsarex.app.common.UniqueNameGenerator;
import ir.telsarex.app.core.base.BaseFragment;
import ir.telsarex.app.core.base.FragmentInteractionListener;

public class ImageViewFragment extends BaseFragment {

    @BindView(R.id.imgFullScreen)
    PhotoView imageView;
    @BindView(R.id.imgSaveToGallery)
    ImageView imgSaveToGallery;
    FragmentInteractionListener callback;
    String imageUrl;

    /**
     * The URL goes through the arguments Bundle, not a field, so it survives the system recreating
     * the fragment.
     */
    public static ImageViewFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("image", url);
        ImageViewFragment imageViewFragment = new ImageViewFragment();
        imageViewFragment.setArguments(bundle);
        return imageViewFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity must implement FragmentInteractionListener, because onStart and
        // onDestroy call callback directly.
        if (context instanceof FragmentInteractionListener) {
            callback = (FragmentInteractionListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_image_view, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        callback.setToolbarVisible(true);
    }

    @Override
    public void onStart() {
        super.onStart();
        callback.setToolbarVisible(false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        imageUrl = getArguments().getString("image", "");
        Glide.with(this).load(imageUrl).into(imageView);
        imgSaveToGallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing to save until the image has been loaded as a bitmap
                if (!(imageView.getDrawable() instanceof BitmapDrawable)) {
                    return;
                }
                // The saved bitmap is whatever Glide has already decoded into the view, so no
                // second download happens.
                Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                UniqueNameGenerator nameGenerator = new UniqueNameGenerator();
                // Writes through the activity's ContentResolver into MediaStore with the title
                // "noko" plus a name from UniqueNameGenerator.generate() and the description
                // "noko"; the returned URI is not used.
                MediaStore.Images.Media.insertImage(getActivity().getContentResolver(), bitmap, "noko"+nameGenerator.generate(), "noko");
            }
        });
    }
}
