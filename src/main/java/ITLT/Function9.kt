/*
 * Declares a nine-parameter function type with no invoke method of its own.
 */
package ITLT

import kotlin.Function as FunctionBase

public interface Function9<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, out R> :
    FunctionBase<R>
