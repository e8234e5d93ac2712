/*
 * Gives screens a view inflated from getLayoutId() and bound with ButterKnife, event-bus
 * registration for the fragment's lifetime, an afterActivityCreate hook, a progress dialog, the
 * shared Apis and a database loader. start() opens any fragment class inside ContainerActivity,
 * which reads the "fragment" and "args" extras back. Subclasses must supply getLayoutId() and may
 * override afterActivityCreate, which runs once the activity is created and the view exists.
 */
package com.pelmevia.app.cordova.view.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.LoaderManager;
import android.support.v4.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.pelmevia.android.frame.datalayer.sql.SqlLoader;
import com.pelmevia.android.template.adapter.api.Apis;
import com.pelmevia.android.template.adapter.db.Where;
import com.yl.android.jokes.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;

public abstract class BaseFragment extends Fragment {

    private ProgressDialog mLoading;

    protected abstract int getLayoutId();

    /**
     * Opens the fragment class as a screen of its own, with args as its arguments.
     */
    public static void start(Activity activity, Class<? extends Fragment> clazz, Bundle args) {
        // These extra names must match the ones ContainerActivity reads.
        activity.startActivity(new Intent(activity, ContainerActivity.class)
                .putExtra("fragment", clazz.getName()).putExtra("args", args));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            EventBus.getDefault().register(this);
        } catch (EventBusException e) {
            // A fragment with no @Subscribe method takes no events.
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        afterActivityCreate(savedInstanceState);
    }

    /**
     * Empty by default; a subclass that calls getView() here relies on onCreateView having already
     * run.
     */
    protected void afterActivityCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onDestroy() {
        // Pairs with the registration in onCreate, so a destroyed fragment gets no more events.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    protected void showLoading() {
        // Only the latest dialog is kept, so hideLoading dismisses the most recent one.
        mLoading = ProgressDialog.show(getContext(), null, getString(R.string.loading));
    }

    protected void hideLoading() {
        if (mLoading != null) mLoading.dismiss();
    }

    protected Apis apis() {
        return Apis.getInstance();
    }

    /**
     * Hands the stored rows of clazz that match where to callBack, and again whenever they change.
     */
    protected void loader(final Class<?> clazz, final Where where, final SqlLoader.CursorCallBack callBack) {
        // The id comes from the class name, so a fragment has one loader per class; a second call
        // for the same class reuses that loader with its first where.
        getLoaderManager().initLoader(clazz.getName().hashCode(), null, new LoaderManager.LoaderCallbacks<Cursor>() {
            @Override
            public Loader<Cursor> onCreateLoader(int id, Bundle args) {
                return new SqlLoader(getContext(), clazz, where);
            }

            @Override
            public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
                callBack.onUpdate(cursor);
            }

            @Override
            public void onLoaderReset(Loader<Cursor> loader) {
            }
        });
    }
}
