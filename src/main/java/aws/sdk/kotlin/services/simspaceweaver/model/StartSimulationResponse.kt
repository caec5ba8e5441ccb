package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of StartSimulation.
 */
public class StartSimulationResponse private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the simulation.
     */
    public val arn: kotlin.String? = builder.arn
    /**
     * The time when the simulation was created.
     */
    public val creationTime: java.time.Instant? = builder.creationTime
    /**
     * A unique identifier of this run of the simulation.
     */
    public val executionId: kotlin.String? = builder.executionId

    public companion object {
        /**
         * Every field is optional, so an empty block builds an instance with all fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartSimulationResponse = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null".
     */
    override fun toString(): kotlin.String = buildString {
        append("StartSimulationResponse(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("executionId=$executionId")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // With multiplier 31 and null as 0: with only executionId set, the hash equals
        // executionId.hashCode(); with only arn set, it is 961 * arn.hashCode().
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (executionId?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison: only another StartSimulationResponse can be equal.
        if (other == null || this::class != other::class) return false

        other as StartSimulationResponse

        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (executionId != other.executionId) return false

        return true
    }

    /**
     * Starts from a builder holding this instance's fields, so an empty block yields an equal but
     * separate response.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartSimulationResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The Amazon Resource Name (ARN) of the simulation.
         */
        public var arn: kotlin.String? = null
        /**
         * The time when the simulation was created.
         */
        public var creationTime: java.time.Instant? = null
        /**
         * A unique identifier of this run of the simulation.
         */
        public var executionId: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.StartSimulationResponse) : this() {
            // Every field must be carried across here, or copy() would reset it to null.
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.executionId = x.executionId
        }

        @PublishedApi
        internal fun build(): StartSimulationResponse = StartSimulationResponse(this)

        /**
         * NOT FOR PUBLIC CONSUMPTION.
         *
         * THIS FUNCTION MAY RECEIVE INCOMPATIBLE CHANGES.
         */
        internal fun correctErrors(): Builder {
            // No field is required, so there is nothing to correct.
            return this
        }
    }
}
