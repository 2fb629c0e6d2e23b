package base

/**
 * Declares no members; it names the type R that an implementation takes in.
 */
interface Consumer<R>
