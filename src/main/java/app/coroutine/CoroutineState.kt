/*
 * Names three coroutine resumption states: suspended, undecided, and resumed.
 */
package app.coroutine

public enum class CoroutineState {
    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED
}
