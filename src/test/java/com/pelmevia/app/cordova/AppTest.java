package com.pelmevia.app.cordova;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelmevia.app.cordova.view.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import server.JokesServer;

/**
 * Starts the app's screens and the backend stand-in (on the port the manifest names), and ends both after
 * each test, so that no screen of one test takes the events of the next.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    private final List<ActivityController<?>> mStarted = new ArrayList<>();
    JokesServer server;

    void startBackend() throws Exception {
        server = new JokesServer(8765);
    }

    void stopBackend() {
        server.stop();
        server = null;
    }

    <T extends Activity> T start(Class<T> clazz, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(clazz, intent).setup();
        mStarted.add(controller);
        return controller.get();
    }

    MainActivity start() {
        return start(MainActivity.class, null);
    }

    @After
    public void end() {
        if (server != null) stopBackend();
        for (ActivityController<?> controller : mStarted) controller.pause().stop().destroy();
    }

    /** Taps the view, then runs what the tap posted to the main looper. */
    static void tap(View view) {
        view.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    static void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
