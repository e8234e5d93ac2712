/*
 * setGifImageURI loads the given preview through the inherited ImageLoader path. clearMemory
 * empties the memory cache of the shared ImageLoader, which affects every view's cached images,
 * not just this one.
 */
package com.pelmevia.app.cordova.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * Shows a GIF's preview image until the GIF itself is set.
 */
public class URIGifImageView extends URIImageView {

    public URIGifImageView(Context context) {
        super(context);
    }

    public URIGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGifImageURI(Uri preview) {
        setImageURI(preview);
    }

    public void clearMemory() {
        ImageLoader.getInstance().clearMemoryCache();
    }
}
