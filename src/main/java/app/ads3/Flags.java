/*
 * Static state shared by classes: a fixed app id and the upload-pending flag.
 */
package app.ads3;

public class Flags {
    public static final String appId = Integer.toString(40016);

    public static boolean uploadPending=true;

}
