package app.workspec;

/**
 * A key/value pair of strings.
 */

public class KeyValue {
    /**
     * The key.
     */
    public final  String key;
    /**
     * The string paired with key. Neither is checked for null.
     */
    public final  String value;

    public KeyValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
