/*
 * Builds the bottom navigator from NavigatorItem at startup and keeps one fragment per item in the
 * fragment manager, tagged with the item's name. check() hides every fragment, adds the chosen one
 * on its first use, shows it and then calls its onChecked(). Home is selected at start.
 */
package com.pelmevia.app.cordova.view;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.pelmevia.app.cordova.view.base.NavFragment;
import com.pelmevia.app.cordova.view.navigator.NavigatorItem;
import com.yl.android.jokes.R;

/**
 * One tab per NavigatorItem. A tap on a tab, checked or not, shows its fragment and calls onChecked().
 */
public class MainActivity extends FragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup navigator = findViewById(R.id.rg_navigator);
        for (final NavigatorItem item : NavigatorItem.values()) {
            RadioButton tab = new RadioButton(this);
            // Ids start at 1 so that no tab gets 0, and Home's id is derived the same way below.
            tab.setId(item.ordinal() + 1);
            tab.setText(item.getTitle());
            tab.setButtonDrawable(null);
            tab.setCompoundDrawablesWithIntrinsicBounds(0, item.getIcon(), 0, 0);
            tab.setOnClickListener(v -> check(item));
            // A width of 0 with weight 1 gives every tab an equal share of the row.
            navigator.addView(tab, new RadioGroup.LayoutParams(0, RadioGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        navigator.check(NavigatorItem.Home.ordinal() + 1);
        // Checking the radio button does not fire the click listener, so the Home fragment has to
        // be shown explicitly.
        check(NavigatorItem.Home);
    }

    private void check(NavigatorItem item) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (Fragment fragment : manager.getFragments()) {
            transaction.hide(fragment);
        }
        Fragment fragment = manager.findFragmentByTag(item.name());
        if (fragment == null) {
            fragment = Fragment.instantiate(this, item.getClazz().getName());
            transaction.add(R.id.fl_content, fragment, item.name());
        }
        // commitNow makes the fragment attached and visible before onChecked runs; the cast
        // requires every item's class to be a NavFragment.
        transaction.show(fragment).commitNow();
        ((NavFragment) fragment).onChecked();
    }
}
