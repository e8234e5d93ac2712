/*
 * Extends the shared joke-row binding for the text-only layout. super.bind attaches the favorite,
 * share and praise handlers, then four text fields are looked up by id. Unbind calls the parent,
 * which clears nothing, and then nulls those four fields.
 */
package com.pelmevia.app.cordova.view.article.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.yl.android.jokes.R;

public class JokesTextViewHolder$$ViewBinder<T extends JokesTextViewHolder> extends JokesViewHolder$$ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    super.bind(finder, target, source);
    View view;
    // Each lookup fails with an error naming the quoted field if the id is absent from the row
    // layout.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'mTvTitle'");
    target.mTvTitle = finder.castView(view, R.id.tv_title, "field 'mTvTitle'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'mTvContent'");
    target.mTvContent = finder.castView(view, R.id.tv_content, "field 'mTvContent'");
    view = finder.findRequiredView(source, R.id.tv_praise, "field 'mTvPraise'");
    target.mTvPraise = finder.castView(view, R.id.tv_praise, "field 'mTvPraise'");
    view = finder.findRequiredView(source, R.id.tv_fav, "field 'mTvFav'");
    target.mTvFav = finder.castView(view, R.id.tv_fav, "field 'mTvFav'");
  }

  @Override public void unbind(T target) {
    super.unbind(target);
    target.mTvTitle = null;
    target.mTvContent = null;
    target.mTvPraise = null;
    target.mTvFav = null;
  }
}
