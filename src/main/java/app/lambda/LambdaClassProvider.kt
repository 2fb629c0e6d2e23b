/*
 * Declares a provider that returns a lambda's runtime Class object.
 */
package app.lambda

public interface LambdaClassProvider {
    public abstract fun getLambdaClass(): Class<*>
}
