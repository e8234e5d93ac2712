/* Stand-in for the maker's data layer: the SQLite store, a table per model, and the loaders that watch it. */
package com.pelmevia.android.frame.datalayer.sql;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.pelmevia.android.template.adapter.db.Where;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SqlHelper extends SQLiteOpenHelper {
    static final Set<SqlLoader> LOADERS = new HashSet<>();
    private static SqlHelper sHelper;

    private SqlHelper(Context context) {
        super(context, "pelmevia.db", null, 1);
    }

    public static void init(Context context) {
        sHelper = new SqlHelper(context);
        LOADERS.clear();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Category (id INTEGER PRIMARY KEY, name TEXT)");
        db.execSQL("CREATE TABLE Article (id INTEGER PRIMARY KEY, categoryId INTEGER, title TEXT, content TEXT,"
                + " articleImages TEXT, praiseCount INTEGER, viewCount INTEGER, praised INTEGER, favorite INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    static Cursor query(Class<?> clazz, Where where) {
        return sHelper.getReadableDatabase()
                .query(clazz.getSimpleName(), null, where.selection, where.args, null, null, null);
    }

    /** Stores the rows in place of those with their ids, then reloads their table's loaders on the main thread. */
    public static void save(List<?> rows) {
        SQLiteDatabase db = sHelper.getWritableDatabase();
        Set<String> tables = new HashSet<>();
        try {
            for (Object row : rows) {
                ContentValues values = new ContentValues();
                for (Field field : row.getClass().getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) continue;
                    field.setAccessible(true);
                    Object value = field.get(row);
                    values.put(field.getName(), value instanceof Boolean ? ((Boolean) value ? "1" : "0")
                            : value instanceof List ? new Gson().toJson(value) : value == null ? null : value.toString());
                }
                tables.add(row.getClass().getSimpleName());
                db.insertWithOnConflict(row.getClass().getSimpleName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            for (SqlLoader loader : new ArrayList<>(LOADERS)) {
                if (tables.contains(loader.mClazz.getSimpleName())) loader.onContentChanged();
            }
        });
    }
}
