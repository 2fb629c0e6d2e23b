package ITLT

import core.FunctionBase

public interface Function0<out R> : FunctionBase<R> {

	/**
	 * Takes no arguments; operator lets callers write f() instead of f.invoke().
	 */
	public operator fun invoke(): R
}
