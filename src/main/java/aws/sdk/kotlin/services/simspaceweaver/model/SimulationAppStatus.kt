/*
 * Maps the wire strings for a sim app's status to a closed set of singleton variants, with
 * SdkUnknown holding any string outside that set. fromValue turns raw text into a variant and
 * value turns it back, so fromValue(s).value equals s for every input. toString gives the Kotlin
 * name, not the wire string.
 */
package aws.sdk.kotlin.services.simspaceweaver.model

/**
 * The status of a sim app.
 */
public sealed class SimulationAppStatus {
    public abstract val value: kotlin.String

    public object Starting : SimulationAppStatus() {
        override val value: kotlin.String = "STARTING"
        override fun toString(): kotlin.String = "Starting"
    }

    public object Started : SimulationAppStatus() {
        override val value: kotlin.String = "STARTED"
        override fun toString(): kotlin.String = "Started"
    }

    public object Stopping : SimulationAppStatus() {
        override val value: kotlin.String = "STOPPING"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object Stopped : SimulationAppStatus() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    public object Error : SimulationAppStatus() {
        override val value: kotlin.String = "ERROR"
        override fun toString(): kotlin.String = "Error"
    }

    public object Unknown : SimulationAppStatus() {
        override val value: kotlin.String = "UNKNOWN"
        override fun toString(): kotlin.String = "Unknown"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SimulationAppStatus() {
        /**
         * As a data class, SdkUnknown instances with the same text are equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Matching is exact and case-sensitive: "started" yields SdkUnknown("started"), not Started,
     * and "UNKNOWN" yields the Unknown object, not SdkUnknown.
     */
    public companion object {
        /**
         * Convert a raw value to one of the sealed variants or [SdkUnknown]
         */
        public fun fromValue(value: kotlin.String): SimulationAppStatus = when (value) {
            "STARTING" -> Starting
            "STARTED" -> Started
            "STOPPING" -> Stopping
            "STOPPED" -> Stopped
            "ERROR" -> Error
            "UNKNOWN" -> Unknown
            else -> SdkUnknown(value)
        }
    }
}
