package app.sqlite;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A compiled statement whose arguments are bound through its delegate.
 */
public class FrameworkStatement {
    public final SupportSQLiteStatement delegate;

    public FrameworkStatement(SupportSQLiteStatement delegate) {
        this.delegate = delegate;
    }
}
