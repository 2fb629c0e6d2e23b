/*
 * Adds an abstract arity property on top of Kotlin's FunctionBase.
 */
package app.lambda

import kotlin.jvm.internal.FunctionBase

public interface ArityFunction<out R> : FunctionBase<R> {
    public abstract override val arity: Int
}
