/*
 * Only builds a short Toast with the text; the caller must still call show().
 */
package com.pelmevia.app.cordova.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a text briefly.
 */
public class SnackBar {

    public static Toast make(Context context, String text) {
        return Toast.makeText(context, text, Toast.LENGTH_SHORT);
    }
}
