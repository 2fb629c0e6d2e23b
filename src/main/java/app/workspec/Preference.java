package app.workspec;

/**
 * One row of the Preference table: a key and its long value.
 */
public class Preference {
    public String key;
    public Long longValue;
}
