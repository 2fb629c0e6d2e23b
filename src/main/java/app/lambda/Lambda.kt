package app.lambda

import java.io.Serializable
import kotlin.jvm.internal.Reflection

public abstract class Lambda<out R>(override val arity: Int) : ArityFunction<R>, Serializable {
    /**
     * Rendering is delegated, so toString output depends on Kotlin's Reflection factory.
     */
    public override fun toString(): String = Reflection.renderLambdaToString(this)
}
