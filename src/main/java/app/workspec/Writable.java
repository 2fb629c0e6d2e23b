/*
 * Declares no methods; an empty marker interface.
 */
package app.workspec;

public interface Writable {

}
