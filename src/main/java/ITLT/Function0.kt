/*
 * Declares a callable interface that takes no arguments and returns a covariant result.
 */
package ITLT

import kotlin.Function as FunctionBase

public interface Function0<out R> : FunctionBase<R> {

	public operator fun invoke(): R
}
