/*
 * Declares a three-parameter function type with no invoke method of its own.
 */
package ITLT

import kotlin.Function as FunctionBase

public interface Function3<in P1, in P2, in P3, out R> : FunctionBase<R>
