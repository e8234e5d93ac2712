/*
 * Looks up the view pager and tab strip of HomeFragment's layout by id and stores them in its
 * fields, then clears both fields on unbind. findRequiredView fails with the quoted field
 * description when an id is absent, so both views must exist in the layout.
 */
package com.pelmevia.app.cordova.view.home;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.pelmevia.widget.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.yl.android.jokes.R;

public class HomeFragment$$ViewBinder<T extends com.pelmevia.app.cordova.view.home.HomeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.vp_category, "field 'mVpCategory'");
    target.mVpCategory = finder.castView(view, R.id.vp_category, "field 'mVpCategory'");
    view = finder.findRequiredView(source, R.id.pst_category, "field 'mPstCategory'");
    target.mPstCategory = finder.castView(view, R.id.pst_category, "field 'mPstCategory'");
  }

  @Override public void unbind(T target) {
    target.mVpCategory = null;
    target.mPstCategory = null;
  }
}
