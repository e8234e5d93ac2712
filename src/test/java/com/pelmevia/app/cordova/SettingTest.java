/*
 * Robolectric tests for the Setting tab, reached in each test by tapping the third child of the
 * navigator RadioGroup. Assertions read views from the window's decor view, or read dialogs and
 * toasts captured by Robolectric's shadows. Update checks answer asynchronously, so those tests
 * poll with await before asserting. Cache tests write a file into the app's cache directory before
 * the activity starts, so the file already exists when the tab is shown.
 */
package com.pelmevia.app.cordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.RadioGroup;

import com.pelmevia.app.cordova.view.MainActivity;
import com.pelmevia.app.cordova.view.base.ContainerActivity;
import com.yl.android.jokes.R;

import java.io.File;
import java.io.RandomAccessFile;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SettingTest extends AppTest {

    /** The Setting tab, with a cache file of the given size written first. */
    View setting(long cacheBytes) throws Exception {
        try (RandomAccessFile file = new RandomAccessFile(new File(CordovaApplication.CTX.getCacheDir(), "c"), "rw")) {
            // setLength gives the file its exact size without writing any bytes, and the "rw" mode
            // creates the file first if it is absent.
            file.setLength(cacheBytes);
        }
        FragmentActivity activity = start();
        // Child 2 is the third tab, Setting, by the order StartTest checks.
        tap(((RadioGroup) activity.findViewById(R.id.rg_navigator)).getChildAt(2));
        // The decor view covers the whole window, so the tab fragment's views can be looked up
        // from it.
        return activity.getWindow().getDecorView();
    }

    @Test
    public void showsTheCacheSizeAndClearsIt() throws Exception {
        // 2 * 1048576 bytes is exactly 2 MiB, which the label shows with two decimals as "2.00MB".
        View setting = setting(2 * 1048576);
        assertEquals("2.00MB", text(setting, R.id.tv_cache));
        tap(setting.findViewById(R.id.tv_clear_cache));
        // Clearing must empty the cache directory of every file, not only reset the label.
        assertEquals(0, CordovaApplication.CTX.getCacheDir().list().length);
        assertEquals("0B", text(setting, R.id.tv_cache));
    }

    @Test
    public void showsLessThanOneMegabyteAsZero() throws Exception {
        // 700 * 1024 = 716800 bytes, under one megabyte, is expected to read "0B" rather than a
        // fraction of a megabyte.
        assertEquals("0B", text(setting(700 * 1024), R.id.tv_cache));
    }

    @Test
    public void offersANewerVersionInADialog() throws Exception {
        // The backend has to be running before the tap, because the check begins as soon as the
        // button is clicked.
        startBackend();
        tap(setting(0).findViewById(R.id.tv_check_update));
        // The check can show a ProgressDialog first; the wait skips it and ends only once some
        // other dialog is the latest one.
        await(() -> ShadowDialog.getLatestDialog() != null && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        // android.R.id.message is the view in which an AlertDialog shows its message text.
        assertEquals("Faster lists.", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.R.id.message));
    }

    @Test
    public void saysTheVersionIsTheLatest() throws Exception {
        startBackend();
        // Lowering the served versionCode to 1 makes the offered version no newer than the running
        // app, so the answer comes as a toast instead of a dialog.
        server.data.getAsJsonObject("version").addProperty("versionCode", 1);
        tap(setting(0).findViewById(R.id.tv_check_update));
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This is the latest version", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void showsTheErrorWhenTheBackendIsAway() throws Exception {
        // No backend is started here, so the connection is refused, and the toast is expected to
        // carry that error's text.
        tap(setting(0).findViewById(R.id.tv_check_update));
        await(() -> ShadowToast.getLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().contains("refused"));
    }

    @Test
    public void leavingBeforeTheCheckAnswersEndsItQuietly() throws Exception {
        // The activity is built directly instead of through start(), so the test keeps the
        // controller and can drive the lifecycle itself.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        tap(((RadioGroup) controller.get().findViewById(R.id.rg_navigator)).getChildAt(2));
        // Nothing waits for the check's answer here, so it is still pending when the activity is
        // torn down.
        controller.get().findViewById(R.id.tv_check_update).performClick();
        // The lifecycle steps are called in Android's order: pause, then stop, then destroy.
        controller.pause().stop().destroy();
        // The test passes only once the latest dialog is no longer showing, so ending the activity
        // has to dismiss the dialog the check opened.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aboutShowsTheVersionAndTheChannelOnATap() throws Exception {
        FragmentActivity activity = start();
        tap(((RadioGroup) activity.findViewById(R.id.rg_navigator)).getChildAt(2));
        tap(activity.findViewById(R.id.tv_about_me));
        // Robolectric records the started intent instead of launching it, so the test takes that
        // intent from the shadow and starts ContainerActivity itself.
        View about = start(ContainerActivity.class, shadowOf(activity).getNextStartedActivity()).getWindow().getDecorView();
        assertEquals("Version 1.0", text(about, R.id.tv_version));
        // The channel line stays hidden until the launcher icon is tapped.
        assertEquals(View.GONE, about.findViewById(R.id.tv_channels).getVisibility());
        tap(about.findViewById(R.id.iv_launcher));
        assertEquals("Channel: official", text(about, R.id.tv_channels));
    }
}
