// Stand-in for the runtime library that the generated code imports: only what the code calls.
package aws.smithy.kotlin.runtime.time

public enum class TimestampFormat {
    /** A JSON number of seconds since the epoch; fractions allowed. */
    EPOCH_SECONDS,
}
