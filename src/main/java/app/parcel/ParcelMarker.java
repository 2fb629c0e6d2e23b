/*
 * Declares no members, so implementing it adds no methods.
 */
package app.parcel;

public interface ParcelMarker {
}
