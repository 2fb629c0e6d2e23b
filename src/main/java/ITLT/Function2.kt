/*
 * Declares a callable interface taking two contravariant arguments and returning a result.
 */
package ITLT

import kotlin.Function as FunctionBase

public interface Function2<in P1, in P2, out R> : FunctionBase<R> {

	public operator fun invoke(p1: P1, p2: P2): R
}
