/*
 * Empty marker interface; implementing it adds no methods or state.
 */
package TaltaVan;

public interface TaskMarker {
}
