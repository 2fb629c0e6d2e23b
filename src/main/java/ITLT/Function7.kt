/*
 * Declares a seven-parameter function type with no invoke method of its own.
 */
package ITLT

import kotlin.Function as FunctionBase

public interface Function7<in P1, in P2, in P3, in P4, in P5, in P6, in P7, out R> :
    FunctionBase<R>
