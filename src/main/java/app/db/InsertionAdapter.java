/*
 * Bridges Room's insertion adapter so that subclasses bind entity columns through a
 * FrameworkStatement that wraps Room's statement.
 */
package app.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.sqlite.FrameworkStatement;

/**
 * Room's insertion adapter, with the entity bound through a FrameworkStatement.
 */
public abstract class InsertionAdapter<T> extends EntityInsertionAdapter<T> {
    public InsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(FrameworkStatement statement, Object entity);

    @Override
    protected final void bind(SupportSQLiteStatement statement, T entity) {
        // Final, so Room's bind call always goes through the wrapper; a new wrapper is made for
        // each bound entity.
        bind(new FrameworkStatement(statement), entity);
    }
}
