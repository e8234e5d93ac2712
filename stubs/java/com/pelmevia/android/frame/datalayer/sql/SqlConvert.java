/* Stand-in for the maker's data layer: a Cursor's rows as models, each column into the field of its name. */
package com.pelmevia.android.frame.datalayer.sql;

import android.database.Cursor;

import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SqlConvert {
    public static <T> List<T> convertAll(Cursor cursor, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        try {
            cursor.moveToPosition(-1);
            while (cursor.moveToNext()) {
                T row = clazz.getDeclaredConstructor().newInstance();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    Field field = clazz.getDeclaredField(cursor.getColumnName(i));
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    field.set(row, type == int.class ? (Object) cursor.getInt(i)
                            : type == boolean.class ? (Object) (cursor.getInt(i) != 0)
                            : type == List.class ? new Gson().fromJson(cursor.getString(i), field.getGenericType())
                            : cursor.getString(i));
                }
                list.add(row);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return list;
    }
}
