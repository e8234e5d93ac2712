package com.pelmevia.app.cordova.view.base;

/**
 * The screen of a navigator tab; onChecked() runs each time its tab is tapped.
 */
public abstract class NavFragment extends BaseFragment {

    public abstract void onChecked();
}
