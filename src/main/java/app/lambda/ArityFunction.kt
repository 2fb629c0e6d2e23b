package app.lambda

import core.FunctionBase

public interface ArityFunction<out R> : FunctionBase<R> {
    /**
     * Number of parameters taken; a Lambda fixes it when it is constructed.
     */
    public abstract val arity: Int
}
