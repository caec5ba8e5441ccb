/*
 * Maps the wire strings for a simulation's status to nine singleton variants, with SdkUnknown
 * keeping any other string so an unrecognized status survives a round trip. fromValue converts raw
 * text to a variant and value converts back; each variant's value matches its fromValue key, so
 * fromValue(s).value equals s for every s. This type is separate from SimulationAppStatus and
 * SimulationTargetStatus, so Started here is not equal to Started there, even though both carry
 * "STARTED".
 */
package aws.sdk.kotlin.services.simspaceweaver.model

/**
 * The status of a simulation.
 */
public sealed class SimulationStatus {
    public abstract val value: kotlin.String

    public object Unknown : SimulationStatus() {
        override val value: kotlin.String = "UNKNOWN"
        override fun toString(): kotlin.String = "Unknown"
    }

    public object Starting : SimulationStatus() {
        override val value: kotlin.String = "STARTING"
        override fun toString(): kotlin.String = "Starting"
    }

    public object Started : SimulationStatus() {
        override val value: kotlin.String = "STARTED"
        override fun toString(): kotlin.String = "Started"
    }

    public object Stopping : SimulationStatus() {
        override val value: kotlin.String = "STOPPING"
        override fun toString(): kotlin.String = "Stopping"
    }

    public object Stopped : SimulationStatus() {
        override val value: kotlin.String = "STOPPED"
        override fun toString(): kotlin.String = "Stopped"
    }

    public object Failed : SimulationStatus() {
        override val value: kotlin.String = "FAILED"
        override fun toString(): kotlin.String = "Failed"
    }

    public object Deleting : SimulationStatus() {
        override val value: kotlin.String = "DELETING"
        override fun toString(): kotlin.String = "Deleting"
    }

    public object Deleted : SimulationStatus() {
        override val value: kotlin.String = "DELETED"
        override fun toString(): kotlin.String = "Deleted"
    }

    /**
     * The wire text uses underscores while toString gives the camel-case name, so logs show
     * SnapshotInProgress for "SNAPSHOT_IN_PROGRESS".
     */
    public object SnapshotInProgress : SimulationStatus() {
        override val value: kotlin.String = "SNAPSHOT_IN_PROGRESS"
        override fun toString(): kotlin.String = "SnapshotInProgress"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : SimulationStatus() {
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Matching is exact and case-sensitive; "deleted" yields SdkUnknown("deleted") rather than
     * Deleted.
     */
    public companion object {
        /**
         * Convert a raw value to one of the sealed variants or [SdkUnknown]
         */
        public fun fromValue(value: kotlin.String): SimulationStatus = when (value) {
            "UNKNOWN" -> Unknown
            "STARTING" -> Starting
            "STARTED" -> Started
            "STOPPING" -> Stopping
            "STOPPED" -> Stopped
            "FAILED" -> Failed
            "DELETING" -> Deleting
            "DELETED" -> Deleted
            "SNAPSHOT_IN_PROGRESS" -> SnapshotInProgress
            else -> SdkUnknown(value)
        }
    }
}
