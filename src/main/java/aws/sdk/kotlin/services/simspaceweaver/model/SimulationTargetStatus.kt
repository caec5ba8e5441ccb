package aws.sdk.kotlin.services.simspaceweaver.model

/**
 * The status that a simulation is moving to.
 */
public sealed class SimulationTargetStatus {
    /**
     * Deleted is a target here, but Starting, Stopping and Failed are not.
     */
    public abstract val value: kotlin.String

    public object Unknown : SimulationTargetStatus() {
        override val value: kotlin.String = "UNKNOWN"
        override fun toString(): kotlin.String = "Unknown"
    }

    public object Started : SimulationTargetStatus() {
        override val value: kotlin.String = "STARTED"
        override fun toString(): kotlin.String = "Started"
    }

    public object Stopped : SimulationTargetStatus() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    public object Deleted : SimulationTargetStatus() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = "Deleted"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SimulationTargetStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Any string not listed, differing case included, becomes SdkUnknown carrying it rather than
     * failing.
     */
    public companion object {
        /**
         * Convert a raw value to one of the sealed variants or [SdkUnknown]
         */
        public fun fromValue(value: kotlin.String): SimulationTargetStatus = when (value) {
            "UNKNOWN" -> Unknown
            "STARTED" -> Started
            "STOPPED" -> Stopped
            "DELETED" -> Deleted
            else -> SdkUnknown(value)
        }
    }
}
