package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListSimulations.
 */
public class ListSimulationsResponse private constructor(builder: Builder) {
    /**
     * The token of the next page, or null on the last one.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The simulations of this page.
     */
    public val simulations: kotlin.collections.List<aws.sdk.kotlin.services.simspaceweaver.model.SimulationMetadata>? = builder.simulations

    public companion object {
        /**
         * Both fields are optional, so ListSimulationsResponse { } builds a last page with no
         * simulations.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListSimulationsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListSimulationsResponse(")
        append("nextToken=$nextToken,")
        append("simulations=$simulations")
        append(")")
    }

    /**
     * A null field counts as 0. The simulations list hashes by its elements in order.
     */
    override fun hashCode(): kotlin.Int {
        var result = nextToken?.hashCode() ?: 0
        result = 31 * result + (simulations?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Classes are compared exactly, so a subclass instance never counts as equal.
        if (other == null || this::class != other::class) return false

        other as ListSimulationsResponse

        if (nextToken != other.nextToken) return false
        // Lists compare element by element and in order. A null list differs from an empty one.
        if (simulations != other.simulations) return false

        return true
    }

    /**
     * Unless the block replaces simulations, the copy shares this response's list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSimulationsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The token of the next page, or null on the last one.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The simulations of this page.
         */
        public var simulations: kotlin.collections.List<aws.sdk.kotlin.services.simspaceweaver.model.SimulationMetadata>? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.ListSimulationsResponse) : this() {
            // Copies both fields by reference for copy. The list object itself is shared, not
            // duplicated.
            this.nextToken = x.nextToken
            this.simulations = x.simulations
        }

        @PublishedApi
        internal fun build(): ListSimulationsResponse = ListSimulationsResponse(this)

        /**
         * NOT FOR PUBLIC CONSUMPTION.
         *
         * THIS FUNCTION MAY RECEIVE INCOMPATIBLE CHANGES.
         */
        internal fun correctErrors(): Builder {
            // No field needs correcting, so the builder is returned as it is.
            return this
        }
    }
}
