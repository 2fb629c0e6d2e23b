/*
 * Declares an empty generic interface over T with no members.
 */
package app.contract

interface Source<T>
