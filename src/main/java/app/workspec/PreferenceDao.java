/*
 * Reads and writes long values keyed by string in the Room table Preference. The constructor
 * builds one insertion adapter whose statement replaces any row with the same key. insert runs
 * that adapter inside a transaction, and getLongValue reads long_value for one key. Both assert
 * that they are not called on the main thread.
 */
package app.workspec;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.db.InsertionAdapter;
import app.sqlite.FrameworkStatement;

public final class PreferenceDao implements PreferenceStore {
    public final RoomDatabase database;
    public final InsertionAdapter<Preference> insertionAdapter;

    public PreferenceDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new InsertionAdapter(database) {
            @Override
            public void bind(FrameworkStatement statement, Object entity) {
                Preference preference = (Preference) entity;
                String key = preference.key;
                if (key == null) {
                    statement.delegate.bindNull(1);
                } else {
                    statement.delegate.bindString(1, key);
                }
                Long longValue = preference.longValue;
                if (longValue == null) {
                    statement.delegate.bindNull(2);
                } else {
                    statement.delegate.bindLong(2, longValue);
                }
            }

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `Preference` (`key`,`long_value`) VALUES (?,?)";
            }
        };
    }

    /**
     * Inserts a Preference entry. If there was already an existing preference with the same, key, it
     * is replaced.
     *
     * @param preference The Preference entry to insert
     */
    public void insert(Preference preference) {
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            insertionAdapter.insert(preference);
            // Marking success before endTransaction commits the row. If insert throws, this line
            // is skipped and endTransaction rolls the change back.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public Long getLongValue(String key) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT long_value FROM Preference where `key`=?", 1);
        // A null key binds NULL, and `key`=NULL never matches in SQL, so the method then returns
        // null.
        if (key == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, key);
        }
        database.assertNotMainThread();
        Cursor cursor = DBUtil.query(database, query, false, null);
        try {
            // Returns null both when no row matches and when the stored long_value is NULL, so a
            // caller cannot tell the two apart.
            return cursor.moveToFirst() && !cursor.isNull(0) ? Long.valueOf(cursor.getLong(0)) : null;
        } finally {
            // The cursor is closed and the pooled query released even when reading throws.
            cursor.close();
            query.release();
        }
    }
}
