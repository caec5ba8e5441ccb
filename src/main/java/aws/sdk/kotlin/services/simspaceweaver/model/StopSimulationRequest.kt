/*
 * Holds the input of StopSimulation: one required simulation name, checked when the request is
 * built. Callers create it through the companion's invoke or derive one with copy; both run a
 * lambda on a Builder whose simulation starts null and then call build. Equality and hashing
 * depend only on simulation.
 */
package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of StopSimulation.
 */
public class StopSimulationRequest private constructor(builder: Builder) {
    /**
     * The name of the simulation.
     */
    public val simulation: kotlin.String = requireNotNull(builder.simulation) { "A non-null value must be provided for simulation" }

    /**
     * build throws IllegalArgumentException with the message "A non-null value must be provided
     * for simulation" if the block leaves simulation null, so invoke with an empty block always
     * fails.
     */
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopSimulationRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopSimulationRequest(")
        append("simulation=$simulation")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // simulation is non-null after construction, so no null fallback is needed here.
        var result = simulation.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StopSimulationRequest

        if (simulation != other.simulation) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StopSimulationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The name of the simulation.
         */
        public var simulation: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.StopSimulationRequest) : this() {
            this.simulation = x.simulation
        }

        @PublishedApi
        internal fun build(): StopSimulationRequest = StopSimulationRequest(this)

        /**
         * NOT FOR PUBLIC CONSUMPTION.
         *
         * THIS FUNCTION MAY RECEIVE INCOMPATIBLE CHANGES.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
