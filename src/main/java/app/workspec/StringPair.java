/*
 * Holds two strings that are set once in the constructor.
 */
package app.workspec;

public class StringPair {


    public final String first;
    public final String second;

    public StringPair(String p1, String p2) {
        this.first = p1;
        this.second = p2;
    }
}
