/*
 * Shows the stored articles whose favorite column is 1, using BaseFragment's loader, which
 * converts the whole cursor into the adapter again each time those rows change.
 */
package com.pelmevia.app.cordova.view.fav;

import android.os.Bundle;
import android.widget.ListView;

import com.pelmevia.android.frame.datalayer.sql.SqlConvert;
import com.pelmevia.android.template.adapter.db.Where;
import com.pelmevia.android.template.adapter.model.Article;
import com.pelmevia.app.cordova.view.article.ArticleAdapter;
import com.pelmevia.app.cordova.view.base.NavFragment;
import com.yl.android.jokes.R;

/**
 * 收藏: the stored favorites, and new ones as they are stored.
 */
public class FavoriteFragment extends NavFragment {

    final ArticleAdapter mAdapter = new ArticleAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void afterActivityCreate(Bundle savedInstanceState) {
        super.afterActivityCreate(savedInstanceState);
        ((ListView) getView().findViewById(R.id.lv_article)).setAdapter(mAdapter);
        // A row saved by the favorite action matches this where, so it appears here without any
        // explicit reload.
        loader(Article.class, new Where("favorite = ?", "1"),
                cursor -> mAdapter.setArticles(SqlConvert.convertAll(cursor, Article.class)));
    }

    /**
     * Tapping this tab again does nothing.
     */
    @Override
    public void onChecked() {
    }
}
