/*
 * Binds SettingFragment's cache size label into its field. It attaches click handlers to three
 * other text views (about, check update and clear cache), each calling the matching fragment
 * method through a DebouncingOnClickListener. Only the cache label is stored, so unbind clears
 * just that field.
 */
package com.pelmevia.app.cordova.view.setting;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yl.android.jokes.R;

public class SettingFragment$$ViewBinder<T extends com.pelmevia.app.cordova.view.setting.SettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_cache, "field 'mTvCacheSize'");
    target.mTvCacheSize = finder.castView(view, R.id.tv_cache, "field 'mTvCacheSize'");
    // The local view variable is reused, so each listener goes on the view found just before it.
    view = finder.findRequiredView(source, R.id.tv_about_me, "method 'onAboutMe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onAboutMe();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_check_update, "method 'checkUpdate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.checkUpdate();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_clear_cache, "method 'clearAllCache'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.clearAllCache();
      }
    });
  }

  @Override public void unbind(T target) {
    target.mTvCacheSize = null;
  }
}
