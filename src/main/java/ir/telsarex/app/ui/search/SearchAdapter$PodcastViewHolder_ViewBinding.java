/*
 * Attaches and detaches the poster ImageView of a SearchAdapter podcast row; the constructor finds
 * it by id in the row view.
 */
package ir.telsarex.app.ui.search;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class SearchAdapter$PodcastViewHolder_ViewBinding implements Unbinder {
    private SearchAdapter.PodcastViewHolder target;

    public SearchAdapter$PodcastViewHolder_ViewBinding(SearchAdapter.PodcastViewHolder target, View source) {
        this.target = target;

        target.imPoster = Utils.findRequiredViewAsType(source, R.id.imPoster, "field 'imPoster'", ImageView.class);
    }

    @Override
    public void unbind() {
        SearchAdapter.PodcastViewHolder target = this.target;
        // A second unbind throws here, since target is set to null after the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imPoster = null;
    }
}
