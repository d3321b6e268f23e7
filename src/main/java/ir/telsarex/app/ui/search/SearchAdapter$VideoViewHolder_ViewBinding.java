/*
 * Sets the five views of a SearchAdapter video row by looking them up by id in the row view.
 * unbind sets them back to null so the holder keeps no views.
 */
package ir.telsarex.app.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class SearchAdapter$VideoViewHolder_ViewBinding implements Unbinder {
    private SearchAdapter.VideoViewHolder target;

    public SearchAdapter$VideoViewHolder_ViewBinding(SearchAdapter.VideoViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing from the row layout or belongs to another view
        // type, and the message names the field.
        target.imPoster = Utils.findRequiredViewAsType(source, R.id.imPoster, "field 'imPoster'", ImageView.class);
        target.tvRelatedTitle = Utils.findRequiredViewAsType(source, R.id.tvRelatedTitle, "field 'tvRelatedTitle'", TextView.class);
        target.tvMovieDescription = Utils.findRequiredViewAsType(source, R.id.tvMovieDescription, "field 'tvMovieDescription'", TextView.class);
        target.tvLike = Utils.findRequiredViewAsType(source, R.id.tvLike, "field 'tvLike'", TextView.class);
        target.tvViewCount = Utils.findRequiredViewAsType(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    }

    @Override
    public void unbind() {
        SearchAdapter.VideoViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call hit the check above and
        // throw.
        this.target = null;

        target.imPoster = null;
        target.tvRelatedTitle = null;
        target.tvMovieDescription = null;
        target.tvLike = null;
        target.tvViewCount = null;
    }
}
