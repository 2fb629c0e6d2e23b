package app.tasks

/**
 * The object ConfigFetchTask's idle instance reads.
 */
object IdleTask
