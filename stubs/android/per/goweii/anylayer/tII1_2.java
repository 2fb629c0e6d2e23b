/* Part of the AnyLayer replacement (see dialog/LitTTlT1I_2): a layer that can be dismissed. */
package per.goweii.anylayer;

public abstract class tII1_2 extends LLIiTl_2 {
    /** Dismisses the layer. */
    public abstract void TiTLTl1LLI(boolean withAnimation);
}
