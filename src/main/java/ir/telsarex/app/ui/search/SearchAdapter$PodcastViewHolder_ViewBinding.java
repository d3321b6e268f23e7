package ir.telsarex.app.ui.search;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class SearchAdapter$PodcastViewHolder_ViewBinding implements Unbinder {
    /**
     * Binds only imPoster, using the same id that the video row binds.
     */
    public SearchAdapter$PodcastViewHolder_ViewBinding(SearchAdapter.PodcastViewHolder target, View source) {
        target.imPoster = Utils.c(source, R.id.imPoster, "field 'imPoster'", ImageView.class);
    }
}
