/*
 * Loads one category's articles once its activity exists and hands them to an ArticleAdapter. A
 * CategoryCheckedEvent scrolls its list back to the first row.
 */
package com.pelmevia.app.cordova.view.article;

import android.os.Bundle;
import android.widget.ListView;

import com.pelmevia.android.template.adapter.model.Article;
import com.pelmevia.android.template.adapter.task.Task;
import com.pelmevia.app.cordova.event.CategoryCheckedEvent;
import com.pelmevia.app.cordova.view.base.BaseFragment;
import com.yl.android.jokes.R;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * A category's articles from the backend; argument "category" is its id.
 */
public class ArticleListFragment extends BaseFragment {

    ListView mLvArticle;
    final ArticleAdapter mAdapter = new ArticleAdapter();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    protected void afterActivityCreate(Bundle savedInstanceState) {
        super.afterActivityCreate(savedInstanceState);
        mLvArticle = getView().findViewById(R.id.lv_article);
        mLvArticle.setAdapter(mAdapter);
        // Only onSuccess fills the adapter, so the list stays empty until a result arrives.
        apis().getArticleList(getArguments().getInt("category"), new Task.OnResult<List<Article>>() {
            @Override
            public void onSuccess(List<Article> articles) {
                super.onSuccess(articles);
                mAdapter.setArticles(articles);
            }
        });
    }

    @Subscribe
    public void onCategoryChecked(CategoryCheckedEvent event) {
        // The fragment registers on the bus in onCreate, before its view exists, so the event can
        // arrive while the list is still null.
        if (mLvArticle != null) mLvArticle.setSelection(0);
    }
}
