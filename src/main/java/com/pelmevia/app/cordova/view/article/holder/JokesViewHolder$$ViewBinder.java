/*
 * Attaches the click handlers shared by every joke row: the favorite, share and praise containers
 * call onFav, onShare and onPraise on the holder. Subclass binders call this bind before they fill
 * their own fields.
 */
package com.pelmevia.app.cordova.view.article.holder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.yl.android.jokes.R;

public class JokesViewHolder$$ViewBinder<T extends JokesViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ll_fav, "method 'onFav'");
        // Each listener is a DebouncingOnClickListener, so a quick second tap that arrives before
        // the listener re-enables itself is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onFav();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_share, "method 'onShare'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onShare();
            }
        });
        view = finder.findRequiredView(source, R.id.ll_praise, "method 'onPraise'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onPraise();
            }
        });
    }

    /**
     * Empty because this binder attaches only listeners and stores no fields.
     */
    @Override public void unbind(T target) {
    }
}
