/*
 * Fixed set of the three navigation tabs, each tying a NavFragment subclass to a title string
 * resource and an icon selector drawable. The order of declaration is the constants' ordinal()
 * order.
 */
package com.pelmevia.app.cordova.view.navigator;

import android.support.v4.app.Fragment;

import com.pelmevia.app.cordova.view.base.NavFragment;
import com.pelmevia.app.cordova.view.fav.FavoriteFragment;
import com.pelmevia.app.cordova.view.home.HomeFragment;
import com.pelmevia.app.cordova.view.setting.SettingFragment;
import com.yl.android.jokes.R;

/**
 * 导航枚举
 */
public enum  NavigatorItem {
    Home(HomeFragment.class, R.string.navigator_item_home, R.drawable.selector_navigator_item_home),
    Favorites(FavoriteFragment.class, R.string.navigator_item_favorites, R.drawable.selector_navigator_item_fav),
    Setting(SettingFragment.class, R.string.navigator_item_setting, R.drawable.selector_navigator_item_setting);

    int mTitle;
    int mIcon;

    Class<? extends NavFragment> mClazz;

    NavigatorItem(Class<? extends NavFragment> clazz, int title, int icon){
        mTitle = title;
        mIcon = icon;
        mClazz = clazz;
    }

    public int getTitle(){
        return mTitle;
    }

    public int getIcon(){
        return mIcon;
    }

    /**
     * Returns the stored NavFragment subclass under the wider Fragment type, so callers that need
     * NavFragment must cast.
     */
    public Class<? extends Fragment> getClazz(){
        return mClazz;
    }
}
