/*
 * Acts on the article at the holder's current position in its adapter. Favoriting saves it to the
 * database, praising asks the backend and updates the row only on success, and sharing posts a
 * ShareEvent. Each change rebinds the row so its labels follow the article.
 */
package com.pelmevia.app.cordova.view.article.holder;

import android.view.View;

import com.pelmevia.android.frame.datalayer.sql.SqlHelper;
import com.pelmevia.android.template.adapter.api.Apis;
import com.pelmevia.android.template.adapter.model.Article;
import com.pelmevia.android.template.adapter.model.base.BaseEntity;
import com.pelmevia.android.template.adapter.task.Task;
import com.pelmevia.app.cordova.event.ShareEvent;
import com.pelmevia.app.cordova.view.article.ArticleAdapter;

import java.util.Collections;

import org.greenrobot.eventbus.EventBus;

/**
 * A joke row's favorite, praise and share; JokesViewHolder$$ViewBinder sends the taps here.
 */
public abstract class JokesViewHolder extends ArticleViewHolder {

    public JokesViewHolder(View itemView, ArticleAdapter adapter) {
        super(itemView, adapter);
    }

    public void onFav() {
        Article article = mAdapter.getArticles().get(mPosition);
        article.setFavorite(true);
        // Saving the favorited row is what lets the favorites loader, which watches favorite rows,
        // pick it up.
        SqlHelper.save(Collections.singletonList(article));
        onBindView(mPosition);
    }

    public void onPraise() {
        final Article article = mAdapter.getArticles().get(mPosition);
        Apis.getInstance().praise(article, new Task.OnResult<BaseEntity>() {
            @Override
            public void onSuccess(BaseEntity result) {
                // The article is captured before the call, so the praise lands on the tapped
                // article even if the holder is rebound in the meantime.
                article.setPraised(true);
                article.setPraiseCount(article.getPraiseCount() + 1);
                onBindView(mPosition);
            }
        });
    }

    public void onShare() {
        EventBus.getDefault().post(new ShareEvent(mAdapter.getArticles().get(mPosition)));
    }
}
