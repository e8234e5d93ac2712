/*
 * Runs once when the process starts, before any screen. It keeps the application as the static
 * context CTX and initializes the shared ImageLoader and SqlHelper. It then copies the manifest
 * meta-data values for template client, channel and API base URL into their singletons, and gives
 * Update the installed version code.
 */
package com.pelmevia.app.cordova;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pelmevia.android.frame.datalayer.sql.SqlHelper;
import com.pelmevia.android.template.adapter.api.Apis;
import com.pelmevia.android.template.adapter.config.Channel;
import com.pelmevia.android.template.adapter.config.Template;
import com.pelmevia.android.update.Update;

/**
 * Starts the image loader, the database and the settings that the manifest's meta-data gives.
 */
public class CordovaApplication extends Application {

    public static Context CTX;

    @Override
    public void onCreate() {
        super.onCreate();
        CTX = this;
        // This must come before any URIImageView loads an image, since those loads go through this
        // ImageLoader instance.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
        SqlHelper.init(this);
        try {
            PackageManager pm = getPackageManager();
            Bundle meta = pm.getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA).metaData;
            Template.getInstance().setClient(meta.getInt("template_client"));
            Channel.getInstance().setChannel(meta.getString("channel"));
            Apis.getInstance().setBaseUrl(meta.getString("api_url"));
            Update.getInstance().init(pm.getPackageInfo(getPackageName(), 0).versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            // The lookup is for the app's own package, so a miss ends startup rather than leaving
            // the settings unset.
            throw new IllegalStateException(e);
        }
    }
}
