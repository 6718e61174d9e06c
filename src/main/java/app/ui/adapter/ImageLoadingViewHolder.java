/*
 * Shows an image loaded from a TimestampedUri in a LoadableImageView. Each bind resets loadState
 * to LOADING, hides the placeholder, clears the old drawable and starts a load. The view reports
 * back through the MultiDispatcher set as its load action, and taps on the image go to a
 * ClickDispatcher built with this holder.
 */
package app.ui.adapter;

import android.view.View;

import common.LoadableImageView;
import app.dispatch.MultiDispatcher;
import app.collage.layout.GalleryLoadCallback;
import app.imageedit.handler.ClickDispatcher;
import app.imageedit.model.TimestampedUri;
import state.LoadState;
import kotlin.jvm.internal.Intrinsics;

public final class ImageLoadingViewHolder extends ModelViewHolder {
    public final GalleryLoadCallback action;
    public final LoadableImageView imageView;
    public LoadState loadState;
    public final View placeholderView;

    public ImageLoadingViewHolder(View view, GalleryLoadCallback galleryLoadCallback) {
        super(view);
        Intrinsics.checkNotNullParameter(galleryLoadCallback, "action");
        this.action = galleryLoadCallback;
        // loadState starts as LOADING before any bind, so it is never null.
        this.loadState = LoadState.LOADING;
        View findViewById = view.findViewById(2131362070);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
        this.placeholderView = findViewById;
        View findViewById2 = view.findViewById(2131362078);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(...)");
        LoadableImageView loadableImageView = (LoadableImageView) findViewById2;
        this.imageView = loadableImageView;
        loadableImageView.setOnClickListener(new ClickDispatcher(12, this));
        loadableImageView.setLoadAction(new MultiDispatcher(15, this));
    }

    @Override
    public final void bind(Object obj) {
        TimestampedUri timestampedUri = (TimestampedUri) obj;
        Intrinsics.checkNotNullParameter(timestampedUri, "model");
        this.model = timestampedUri;
        this.loadState = LoadState.LOADING;
        // The placeholder is set to View.GONE while a new load starts.
        this.placeholderView.setVisibility(8);
        LoadableImageView loadableImageView = this.imageView;
        // Clearing the drawable first keeps a recycled holder from showing the previous item's
        // picture while the new one loads.
        loadableImageView.setImageDrawable(null);
        // The load key joins a fixed prefix with the item's time, e.g. time 42 gives "holder_42",
        // so items with the same time get the same key.
        loadableImageView.load(timestampedUri.uri, "holder_" + timestampedUri.time);
    }
}
