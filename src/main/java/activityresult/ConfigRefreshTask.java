package activityresult;

/**
 * Token callback for a refresh before expiry; it acts as the first fetch does.
 */
public class ConfigRefreshTask extends ConfigFetchTask {
    public ConfigRefreshTask(HeaderProvider.ReloadCallback callback) {
        super(callback);
    }
}
