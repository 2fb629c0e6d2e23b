/*
 * Reports a suppressed throwable by attaching the second one to the first.
 */
package app.exception

import app.platform.ExceptionReporter

/**
 * 处理被抑制的异常，将其添加到第一个异常的抑制异常列表中。
*/
open class SuppressingReporter : ExceptionReporter() {

    override fun reportSuppressed(t1: Throwable, t2: Throwable) {
        t1.addSuppressed(t2)
    }
}
