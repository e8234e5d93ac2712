/*
 * Home tab that shows categories as pages in a ViewPager, with a sliding tab strip above it. The
 * category list comes from two sources in turn. A local database loader overwrites mCategoryList
 * on each cursor update, and a network request replaces it and binds it to the adapter. Article
 * and ShareEvent posts on EventBus open the article detail screen and report a view, or open the
 * share sheet.
 */
package com.pelmevia.app.cordova.view.home;

import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.pelmevia.android.frame.datalayer.sql.SqlConvert;
import com.pelmevia.android.frame.datalayer.sql.SqlLoader;
import com.pelmevia.android.template.adapter.db.Where;
import com.pelmevia.android.template.adapter.model.Article;
import com.pelmevia.android.template.adapter.model.Category;
import com.pelmevia.android.template.adapter.model.base.BaseEntity;
import com.pelmevia.android.template.adapter.task.Task;
import com.pelmevia.app.cordova.event.CategoryCheckedEvent;
import com.pelmevia.app.cordova.event.ShareEvent;
import com.pelmevia.app.cordova.tools.JokesShareHelper;
import com.pelmevia.app.cordova.view.article.detail.ArticleDetailFragment;
import com.pelmevia.app.cordova.view.base.NavFragment;
import com.pelmevia.widget.pagerslidingtabstrip.PagerSlidingTabStrip;
import com.yl.android.jokes.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主页
 */
public class HomeFragment extends NavFragment {

    @Bind(R.id.vp_category)
    ViewPager mVpCategory;
    @Bind(R.id.pst_category)
    PagerSlidingTabStrip mPstCategory;
    HomeAdapter mAdapter;
    List<Category> mCategoryList;
    Article article;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void afterActivityCreate(Bundle savedInstanceState) {
        super.afterActivityCreate(savedInstanceState);
        // The adapter must be set on the pager before bindCategory attaches the tab strip to it.
        mAdapter = new HomeAdapter(getChildFragmentManager());
        mVpCategory.setAdapter(mAdapter);
        // The loader starts before the network call, so a failed request can fall back to the list
        // the loader has stored by then, which may still be null.
        categoryLoader();
        getCategoryList();
    }

    private void getCategoryList() {
        apis().getCategoryList(new Task.OnResult<List<Category>>() {
            @Override
            public void onSuccess(List<Category> categories) {
                super.onSuccess(categories);
                mCategoryList = categories;
                bindCategory(mCategoryList);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                bindCategory(mCategoryList);
            }
        });
    }

    private void categoryLoader() {
        loader(Category.class, Where.user(), new SqlLoader.CursorCallBack() {
            @Override
            public void onUpdate(Cursor cursor) {
                mCategoryList = SqlConvert.convertAll(cursor, Category.class);
            }
        });
    }


    private void bindCategory(List<Category> categoryList) {
        // The adapter always receives the list, even when it is null. The tab strip is attached
        // only for a non-null list, so after a failed request with nothing loaded the tabs stay
        // empty.
        mAdapter.notifyDataSetChanged(categoryList);
        if (categoryList != null) {
            mPstCategory.setViewPager(mVpCategory);
        }
    }


    private void addView(Article article){
        apis().addView(article, new Task.OnResult<BaseEntity>(){
            @Override
            public void onSuccess(BaseEntity baseEntity) {

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        });
    }

    @Subscribe
    public void openArticle(Article article) {
        // The article is passed under the key "article", which the detail screen must read with
        // the same key. The view is reported only after the screen is started.
        Bundle bundle = new Bundle();
        bundle.putSerializable("article", article);
        start(getActivity(), ArticleDetailFragment.class, bundle);
        addView(article);
    }

    @Subscribe
    public void shareClick(ShareEvent shareEvent){
        JokesShareHelper.share(getFragmentManager(),shareEvent.mArticle);
    }

    @Override
    public void onChecked() {
        EventBus.getDefault().post(new CategoryCheckedEvent());
    }


}
