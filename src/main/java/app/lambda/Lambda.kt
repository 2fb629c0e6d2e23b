package app.lambda

import java.io.Serializable

public abstract class Lambda<out R>(override val arity: Int) : ArityFunction<R>, Serializable {
    /**
     * Rendering is delegated, so toString output depends on ReflectionAccess.factory.
     */
    public override fun toString(): String = ReflectionAccess.factory.renderLambdaToString(this)
}
