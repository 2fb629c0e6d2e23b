package app.workspec;

/**
 * Reads and writes the Preference table.
 */
public interface PreferenceStore {
    void insert(Preference preference);

    Long getLongValue(String key);
}
