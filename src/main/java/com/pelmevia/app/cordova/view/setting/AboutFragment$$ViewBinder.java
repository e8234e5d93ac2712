/*
 * Wires AboutFragment's version text, channels text and launcher image from its layout into its
 * fields. Clicks on the launcher image go to onLauncher through a DebouncingOnClickListener, which
 * drops clicks that arrive in quick succession. Unbind nulls the three fields but leaves the click
 * listener on the view.
 */
package com.pelmevia.app.cordova.view.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yl.android.jokes.R;

public class AboutFragment$$ViewBinder<T extends com.pelmevia.app.cordova.view.setting.AboutFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_version, "field 'mTvVersion'");
    target.mTvVersion = finder.castView(view, R.id.tv_version, "field 'mTvVersion'");
    view = finder.findRequiredView(source, R.id.tv_channels, "field 'mTvChannels'");
    target.mTvChannels = finder.castView(view, R.id.tv_channels, "field 'mTvChannels'");
    view = finder.findRequiredView(source, R.id.iv_launcher, "field 'mIvLauncher' and method 'onLauncher'");
    target.mIvLauncher = finder.castView(view, R.id.iv_launcher, "field 'mIvLauncher'");
    // view still holds the launcher image found just above, so the listener is attached to that
    // view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLauncher();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvVersion = null;
    target.mTvChannels = null;
    target.mIvLauncher = null;
  }
}
