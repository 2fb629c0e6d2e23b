package shimmer;

/**
 * A loading placeholder that can be taken away again.
 */
public interface Controller {
    void hide();
}
