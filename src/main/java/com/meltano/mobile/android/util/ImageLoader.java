/*
 * Loads images from URL strings into ImageViews through Glide, using one bitmap request type and
 * one GIF request type created per loader from the given context. The load methods fill in
 * defaults and call loadInto or loadGifInto. Those take a request from buildRequest or
 * buildGifRequest, apply a placeholder and start the load. Callers that need more control can call
 * the build methods directly and finish the builder themselves.
 */
package com.meltano.mobile.android.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.BitmapTypeRequest;
import com.bumptech.glide.GifRequestBuilder;
import com.bumptech.glide.GifTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifDrawableTransformation;
import com.bumptech.glide.request.RequestListener;
import com.meltano.bfit.R;

public final class ImageLoader {
    private final BitmapTypeRequest<String> bitmapRequest;
    private final GifTypeRequest<String> gifRequest;

    /**
     * -1 means no default placeholder; only the two-argument constructor sets another value.
     */
    private int placeholderId = -1;

    private static final com.bumptech.glide.load.model.ModelCache<String, com.bumptech.glide.load.model.GlideUrl> cache =
        new com.bumptech.glide.load.model.ModelCache<>(150);

    public ImageLoader(Context context) {
        // Glide.with(context) ties these requests to that context's lifecycle, so loads pause and
        // resume along with it.
        this.bitmapRequest = Glide.with(context).from(String.class).asBitmap();
        this.gifRequest = Glide.with(context).from(String.class).asGif();

    }

    public ImageLoader(Context context, int placeholderId) {
        this(context);
        this.placeholderId = placeholderId;
    }

    public void load(ImageView view, String url) {
        // Passes no listener, drawable or transform; a placeholderId given to the constructor
        // still applies.
        loadInto(view, url, null, null, null);
    }

    public void load(ImageView view, String url, BitmapTransformation transformation) {
        loadInto(view, url, null, null, transformation);
    }

    public void loadInto(
        ImageView imageView,
        String url,
        RequestListener<String, Bitmap> listener,
        Drawable placeholderDrawable,
        BitmapTransformation transform
    ) {
        // Only the bitmap path adds the fade-in animation. loadGifInto does not.
        BitmapRequestBuilder builder = buildRequest(url, listener, transform).animate(R.anim.image_fade_in);
        // An explicit drawable wins over placeholderId; with neither, no placeholder is set.
        if (placeholderDrawable != null) {
            builder.placeholder(placeholderDrawable);
        } else if (placeholderId != -1) {
            builder.placeholder(placeholderId);
        }
        // into() starts the request, and Glide cancels any earlier request on the same view.
        builder.into(imageView);
    }

    public BitmapRequestBuilder buildRequest(String url, RequestListener<String, Bitmap> listener, BitmapTransformation transform) {
        // Without a transform, the request keeps Glide's default handling; the listener is passed
        // through even when null.
        return transform != null
            ? bitmapRequest.load(url).listener(listener).transform(transform)
            : bitmapRequest.load(url).listener(listener);
    }

    public void loadGif(ImageView view, String url) {
        loadGifInto(view, url, null, null, null);
    }

    public void loadGifInto(
        ImageView imageView,
        String url,
        RequestListener<String, GifDrawable> listener,
        Drawable placeholderDrawable,
        GifDrawableTransformation transform
    ) {
        GifRequestBuilder builder = buildGifRequest(url, listener, transform);

        if (placeholderDrawable != null) {
            builder.placeholder(placeholderDrawable);
        } else if (placeholderId != -1) {
            builder.placeholder(placeholderId);
        }

        builder.into(imageView);
    }

    public GifRequestBuilder buildGifRequest(
        String url,
        RequestListener<String, GifDrawable> listener,
        GifDrawableTransformation transform
    ) {
        return transform != null
            ? gifRequest.load(url).listener(listener).transform(transform)
            : gifRequest.load(url).listener(listener);
    }
}
