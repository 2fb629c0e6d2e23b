package activityresult;

/**
 * Holds the callback RequestManager gives the token fetch: reload sends the buffered requests.
 */
public class HeaderProvider {
    public interface ReloadCallback {
        void reload();
    }
}
