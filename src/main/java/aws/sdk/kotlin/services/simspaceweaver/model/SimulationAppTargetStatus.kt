package aws.sdk.kotlin.services.simspaceweaver.model

/**
 * The status that a sim app is moving to.
 */
public sealed class SimulationAppTargetStatus {
    /**
     * A smaller set than SimulationAppStatus: there is no Starting, Stopping or Error here.
     */
    public abstract val value: kotlin.String

    public object Unknown : SimulationAppTargetStatus() {
        override val value: kotlin.String = "UNKNOWN"
        override fun toString(): kotlin.String = "Unknown"
    }

    public object Started : SimulationAppTargetStatus() {
        override val value: kotlin.String = "STARTED"
        override fun toString(): kotlin.String = "Started"
    }

    public object Stopped : SimulationAppTargetStatus() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SimulationAppTargetStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Any string other than the three listed, differing case included, becomes SdkUnknown carrying
     * it, so the raw value is kept.
     */
    public companion object {
        /**
         * Convert a raw value to one of the sealed variants or [SdkUnknown]
         */
        public fun fromValue(value: kotlin.String): SimulationAppTargetStatus = when (value) {
            "UNKNOWN" -> Unknown
            "STARTED" -> Started
            "STOPPED" -> Stopped
            else -> SdkUnknown(value)
        }
    }
}
