package ir.telsarex.app.ui.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ir.telsarex.app.R;

public class SearchAdapter$VideoViewHolder_ViewBinding implements Unbinder {
    public SearchAdapter$VideoViewHolder_ViewBinding(SearchAdapter.VideoViewHolder target, View source) {
        target.imPoster = Utils.c(source, R.id.imPoster, "field 'imPoster'", ImageView.class);
        target.tvRelatedTitle = Utils.c(source, R.id.tvRelatedTitle, "field 'tvRelatedTitle'", TextView.class);
        target.tvMovieDescription = Utils.c(source, R.id.tvMovieDescription, "field 'tvMovieDescription'", TextView.class);
        target.tvLike = Utils.c(source, R.id.tvLike, "field 'tvLike'", TextView.class);
        target.tvViewCount = Utils.c(source, R.id.tvViewCount, "field 'tvViewCount'", TextView.class);
    }
}
