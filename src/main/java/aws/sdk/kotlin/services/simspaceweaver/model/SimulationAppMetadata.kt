/*
 * Carries a sim app's domain, name, simulation, current status and target status as one immutable
 * value. Every field is nullable and is set only through the nested Builder. The companion invoke
 * and copy both go through that builder and its internal build. equals, hashCode and toString each
 * cover all five fields in declaration order, so two instances are equal exactly when every field
 * matches, with nulls included.
 */
package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Metadata about a sim app.
 */
public class SimulationAppMetadata private constructor(builder: Builder) {
    /**
     * Simulation app domain.
     */
    public val domain: kotlin.String? = builder.domain
    /**
     * Simulation app name.
     */
    public val name: kotlin.String? = builder.name
    /**
     * Simulation app simulation.
     */
    public val simulation: kotlin.String? = builder.simulation
    /**
     * Simulation app status.
     */
    public val status: aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppStatus? = builder.status
    /**
     * Simulation app target status.
     */
    public val targetStatus: aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppTargetStatus? = builder.targetStatus

    /**
     * invoke lets callers write SimulationAppMetadata { name = ... }, building from a new empty
     * builder so that unset fields stay null.
     */
    public companion object {
        /**
         * Builds a new [SimulationAppMetadata] instance and apply [block] to it.
         * @param block The lambda to modify a [Builder].
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SimulationAppMetadata = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SimulationAppMetadata(")
        append("domain=$domain,")
        append("name=$name,")
        append("simulation=$simulation,")
        append("status=$status,")
        append("targetStatus=$targetStatus")
        append(")")
    }

    override fun hashCode(): Int {
        // Folds the fields with a multiplier of 31 in declaration order, and Int overflow wraps. A
        // null field counts as 0. With only targetStatus set, the result is that field's hash
        // alone. With only domain set, it is the domain hash times 31 to the fourth power.
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (simulation?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Null, or an instance of any other runtime class, is never equal to this one.
        if (other == null || this::class != other::class) return false

        other as SimulationAppMetadata

        if (domain != other.domain) return false
        if (name != other.name) return false
        if (simulation != other.simulation) return false
        if (status != other.status) return false
        if (targetStatus != other.targetStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SimulationAppMetadata {
        val builder = Builder(this)
        // The block edits only the builder, so this instance keeps its values.
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Simulation app domain.
         */
        public var domain: kotlin.String? = null
        /**
         * Simulation app name.
         */
        public var name: kotlin.String? = null
        /**
         * Simulation app simulation.
         */
        public var simulation: kotlin.String? = null
        /**
         * Simulation app status.
         */
        public var status: aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppStatus? = null
        /**
         * Simulation app target status.
         */
        public var targetStatus: aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppTargetStatus? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppMetadata) : this() {
            this.domain = x.domain
            this.name = x.name
            this.simulation = x.simulation
            this.status = x.status
            this.targetStatus = x.targetStatus
        }

        @PublishedApi
        internal fun build(): SimulationAppMetadata = SimulationAppMetadata(this)

        /**
         * NOT FOR PUBLIC CONSUMPTION.
         *
         * THIS FUNCTION MAY RECEIVE INCOMPATIBLE CHANGES.
         */
        internal fun correctErrors(): Builder {
            // Returns the builder unchanged. No field is filled in or checked here, so build may
            // still produce an instance whose fields are all null.
            return this
        }
    }
}
