/*
 * Declares Receiver as a Consumer of R, adding no members.
 */
package app.contract

import base.Consumer

interface Receiver<R> : Consumer<R>
