/*
 * Declares a five-parameter function type with no invoke method of its own.
 */
package ITLT

import kotlin.Function as FunctionBase

public interface Function5<in P1, in P2, in P3, in P4, in P5, out R> : FunctionBase<R>
