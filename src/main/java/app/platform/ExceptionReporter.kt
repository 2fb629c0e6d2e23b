package app.platform

/**
 * Records that t2 was suppressed while t1 was being handled. A platform without suppressed
 * exceptions keeps nothing; SuppressingReporter adds t2 to t1.
 */
open class ExceptionReporter {
    open fun reportSuppressed(t1: Throwable, t2: Throwable) {
    }
}
