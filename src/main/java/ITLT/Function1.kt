/*
 * Declares a callable interface taking one contravariant argument and returning a result.
 */
package ITLT

import kotlin.Function as FunctionBase

public interface Function1<in P1, out R> : FunctionBase<R> {

	public operator fun invoke(p1: P1): R
}
