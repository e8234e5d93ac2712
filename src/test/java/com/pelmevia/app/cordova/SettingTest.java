package com.pelmevia.app.cordova;

import static com.pelmevia.app.cordova.Backend.await;
import static com.pelmevia.app.cordova.Backend.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.pelmevia.app.cordova.view.MainActivity;
import com.pelmevia.app.cordova.view.base.ContainerActivity;
import com.yl.android.jokes.R;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.JokesServer;

@RunWith(RobolectricTestRunner.class)
public class SettingTest {

    /** The Setting tab, with a cache file of the given size written first. */
    static FragmentActivity setting(long cacheBytes) throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(new File(CordovaApplication.CTX.getCacheDir(), "c"), "rw")) {
            file.setLength(cacheBytes);
        }
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tap(((RadioGroup) activity.findViewById(R.id.rg_navigator)).getChildAt(2));
        return activity;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheCacheSizeAndClearsIt() throws Exception {
        FragmentActivity activity = setting(2 * 1048576);
        assertEquals("2.00MB", text(activity, R.id.tv_cache));
        tap(activity.findViewById(R.id.tv_clear_cache));
        assertEquals(0, CordovaApplication.CTX.getCacheDir().list().length);
        assertEquals("0B", text(activity, R.id.tv_cache));
    }

    @Test
    public void showsLessThanOneMegabyteAsZero() throws Exception {
        assertEquals("0B", text(setting(700 * 1024), R.id.tv_cache));
    }

    @Test
    public void offersANewerVersionInADialog() throws Exception {
        JokesServer server = Backend.start();
        try {
            tap(setting(0).findViewById(R.id.tv_check_update));
            await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(android.R.id.message) != null);
            assertEquals("Faster lists.", ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message))
                    .getText().toString());
        } finally {
            server.stop();
        }
    }

    @Test
    public void saysTheVersionIsTheLatest() throws Exception {
        JokesServer server = Backend.start();
        try {
            server.data.getAsJsonObject("version").addProperty("versionCode", 1);
            tap(setting(0).findViewById(R.id.tv_check_update));
            await(() -> ShadowToast.getLatestToast() != null);
            assertEquals("This is the latest version", ShadowToast.getTextOfLatestToast());
        } finally {
            server.stop();
        }
    }

    @Test
    public void showsTheErrorWhenTheBackendIsAway() throws Exception {
        tap(setting(0).findViewById(R.id.tv_check_update));
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused"));
    }

    @Test
    public void aboutShowsTheVersionAndTheChannelOnATap() throws Exception {
        FragmentActivity activity = setting(0);
        tap(activity.findViewById(R.id.tv_about_me));
        Activity about = Robolectric.buildActivity(ContainerActivity.class, shadowOf(activity).getNextStartedActivity())
                .setup().get();
        assertEquals("Version 1.0", text(about, R.id.tv_version));
        assertEquals(View.GONE, about.findViewById(R.id.tv_channels).getVisibility());
        tap(about.findViewById(R.id.iv_launcher));
        assertEquals("Channel: official", text(about, R.id.tv_channels));
    }
}
