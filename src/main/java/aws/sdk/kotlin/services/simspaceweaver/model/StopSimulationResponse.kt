/*
 * Represents the output of StopSimulation, which carries no fields. Every instance equals every
 * other, and hashCode returns the class's hash so equal instances hash alike. invoke and copy
 * still go through the Builder, the same construction path as the other model types.
 */
package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of StopSimulation.
 */
public class StopSimulationResponse private constructor(builder: Builder) {
    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StopSimulationResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("StopSimulationResponse(")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        return this::class.hashCode()
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false
        // Any other StopSimulationResponse is equal, since there is no field to compare.
        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StopSimulationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        // Copies nothing, so copy yields a new instance equal to this one.
        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.StopSimulationResponse) : this() {
        }

        @PublishedApi
        internal fun build(): StopSimulationResponse = StopSimulationResponse(this)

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
