/* Part of the AnyLayer replacement (see dialog/DialogLayer): a layer that can be dismissed. */
package per.goweii.anylayer;

public abstract class DecorLayer extends Layer {
    /** Dismisses the layer. */
    public abstract void dismiss(boolean withAnimation);
}
