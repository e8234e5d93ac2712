/* Stand-in for the maker's data layer: loads a model's stored rows that match a Where, again when they change. */
package com.pelmevia.android.frame.datalayer.sql;

import android.content.Context;
import android.database.Cursor;
import android.support.v4.content.Loader;

import com.pelmevia.android.template.adapter.db.Where;

public class SqlLoader extends Loader<Cursor> {
    final Class<?> mClazz;
    private final Where mWhere;
    private Cursor mCursor;

    public interface CursorCallBack {
        void onUpdate(Cursor cursor);
    }

    public SqlLoader(Context context, Class<?> clazz, Where where) {
        super(context);
        mClazz = clazz;
        mWhere = where;
    }

    @Override
    protected void onStartLoading() {
        SqlHelper.LOADERS.add(this);
        forceLoad();
    }

    @Override
    protected void onForceLoad() {
        Cursor old = mCursor;
        mCursor = SqlHelper.query(mClazz, mWhere);
        deliverResult(mCursor);
        if (old != null) old.close();
    }

    @Override
    protected void onReset() {
        SqlHelper.LOADERS.remove(this);
    }
}
