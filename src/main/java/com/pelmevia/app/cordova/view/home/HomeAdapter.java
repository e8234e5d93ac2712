/*
 * Backs the Home pager. notifyDataSetChanged(categories) replaces the category list, and the pager
 * asks for one page per category, each an ArticleListFragment whose "category" argument is that
 * category's id.
 */
package com.pelmevia.app.cordova.view.home;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelmevia.android.template.adapter.model.Category;
import com.pelmevia.app.cordova.view.article.ArticleListFragment;

import java.util.Collections;
import java.util.List;

/**
 * A page per category, titled with its name, listing that category's articles.
 */
public class HomeAdapter extends FragmentPagerAdapter {

    private List<Category> mCategories = Collections.emptyList();

    public HomeAdapter(FragmentManager fm) {
        super(fm);
    }

    public void notifyDataSetChanged(List<Category> categories) {
        // Null is treated as no categories, so getCount never sees a null list.
        mCategories = categories == null ? Collections.<Category>emptyList() : categories;
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        Bundle args = new Bundle();
        args.putInt("category", mCategories.get(position).getId());
        Fragment fragment = new ArticleListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public long getItemId(int position) {
        // FragmentPagerAdapter names its cached pages by this id, so each page stays tied to its
        // category rather than to its position.
        return mCategories.get(position).getId();
    }

    @Override
    public int getCount() {
        return mCategories.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mCategories.get(position).getName();
    }
}
