/*
 * Maps the service's lifecycle strategy strings to singleton variants. Any string this code does
 * not recognise is kept in SdkUnknown, so its value is carried as received.
 */
package aws.sdk.kotlin.services.simspaceweaver.model

/**
 * How the apps of a domain are started and stopped.
 */
public sealed class LifecycleManagementStrategy {
    /**
     * Holds the exact string used by the service, which fromValue maps back to the same variant.
     */
    public abstract val value: kotlin.String

    /**
     * This is a named variant of the service and is distinct from SdkUnknown, so
     * fromValue("Unknown") returns this object.
     */
    public object Unknown : LifecycleManagementStrategy() {
        override val value: kotlin.String = "Unknown"
        override fun toString(): kotlin.String = "Unknown"
    }

    public object PerWorker : LifecycleManagementStrategy() {
        override val value: kotlin.String = "PerWorker"
        override fun toString(): kotlin.String = "PerWorker"
    }

    public object BySpatialSubdivision : LifecycleManagementStrategy() {
        override val value: kotlin.String = "BySpatialSubdivision"
        override fun toString(): kotlin.String = "BySpatialSubdivision"
    }

    public object ByRequest : LifecycleManagementStrategy() {
        override val value: kotlin.String = "ByRequest"
        override fun toString(): kotlin.String = "ByRequest"
    }

    /**
     * A value that this version does not know.
     */
    public data class SdkUnknown(override val value: kotlin.String) : LifecycleManagementStrategy() {
        /**
         * As a data class, SdkUnknown compares by value, so two SdkUnknown("x") instances are
         * equal.
         */
        override fun toString(): kotlin.String = "SdkUnknown($value)"
    }

    /**
     * Matching is exact and case-sensitive, so "PerWorker" gives PerWorker while "perworker" gives
     * SdkUnknown("perworker").
     */
    public companion object {
        /**
         * Convert a raw value to one of the sealed variants or [SdkUnknown]
         */
        public fun fromValue(value: kotlin.String): LifecycleManagementStrategy = when (value) {
            "Unknown" -> Unknown
            "PerWorker" -> PerWorker
            "BySpatialSubdivision" -> BySpatialSubdivision
            "ByRequest" -> ByRequest
            else -> SdkUnknown(value)
        }
    }
}
