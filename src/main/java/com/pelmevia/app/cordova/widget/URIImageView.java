/*
 * Replaces ImageView's URI loading with ImageLoader.displayImage on the URI's string. The shared
 * ImageLoader must therefore be initialized first, as the application does at startup.
 */
package com.pelmevia.app.cordova.widget;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

/**
 * An ImageView that loads its URI, http too, through ImageLoader.
 */
public class URIImageView extends ImageView {

    public URIImageView(Context context) {
        super(context);
    }

    public URIImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageURI(Uri uri) {
        ImageLoader.getInstance().displayImage(uri.toString(), this);
    }
}
