/*
 * Checks that the main activity's navigator holds three tabs titled Home, Favorites and Setting,
 * and that checking a tab shows its own fragment and hides every other one. The titles and screen
 * classes are indexed by the tab's position among the RadioGroup's children. The loop walks from
 * the last tab back to the first, so it ends on Home.
 */
package com.pelmevia.app.cordova;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelmevia.app.cordova.view.fav.FavoriteFragment;
import com.pelmevia.app.cordova.view.home.HomeFragment;
import com.pelmevia.app.cordova.view.setting.SettingFragment;
import com.yl.android.jokes.R;

import org.junit.Test;

public class StartTest extends AppTest {

    @Test
    public void showsATabPerNavigatorItemAndItsScreen() {
        FragmentActivity activity = start();
        RadioGroup tabs = activity.findViewById(R.id.rg_navigator);
        assertEquals(3, tabs.getChildCount());
        String[] titles = {"Home", "Favorites", "Setting"};
        Class<?>[] screens = {HomeFragment.class, FavoriteFragment.class, SettingFragment.class};
        for (int i = 2; i >= 0; i--) {
            RadioButton tab = (RadioButton) tabs.getChildAt(i);
            assertEquals(titles[i], tab.getText().toString());
            // performClick on a RadioButton inside a RadioGroup checks it and unchecks the others.
            tab.performClick();
            assertTrue(tab.isChecked());
            for (Fragment screen : activity.getSupportFragmentManager().getFragments()) {
                // Every fragment the manager holds must be visible exactly when it is an instance
                // of this tab's screen class, and hidden otherwise.
                assertEquals(screens[i].isInstance(screen), screen.isVisible());
            }
        }
    }
}
