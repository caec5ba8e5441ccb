package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A collection of data about a simulation.
 */
public class SimulationMetadata private constructor(builder: Builder) {
    /**
     * The Amazon Resource Name (ARN) of the simulation.
     */
    public val arn: kotlin.String? = builder.arn
    /**
     * The time when the simulation was created.
     */
    public val creationTime: java.time.Instant? = builder.creationTime
    /**
     * The name of the simulation.
     */
    public val name: kotlin.String? = builder.name
    /**
     * The current status of the simulation.
     */
    public val status: aws.sdk.kotlin.services.simspaceweaver.model.SimulationStatus? = builder.status
    /**
     * The desired status of the simulation.
     */
    public val targetStatus: aws.sdk.kotlin.services.simspaceweaver.model.SimulationTargetStatus? = builder.targetStatus

    public companion object {
        /**
         * Runs the block on a fresh builder; every field is optional, so an empty block builds an
         * instance with all fields null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SimulationMetadata = Builder().apply(block).build()
    }

    /**
     * Null fields print as "null", so an unset field is visible in logs.
     */
    override fun toString(): kotlin.String = buildString {
        append("SimulationMetadata(")
        append("arn=$arn,")
        append("creationTime=$creationTime,")
        append("name=$name,")
        append("status=$status,")
        append("targetStatus=$targetStatus")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Fields fold in declaration order with multiplier 31 and null as 0: with only name set,
        // the result is 961 * name.hashCode(), wrapping on Int overflow.
        var result = arn?.hashCode() ?: 0
        result = 31 * result + (creationTime?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (status?.hashCode() ?: 0)
        result = 31 * result + (targetStatus?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Exact class comparison: only another SimulationMetadata can be equal.
        if (other == null || this::class != other::class) return false

        other as SimulationMetadata

        if (arn != other.arn) return false
        if (creationTime != other.creationTime) return false
        if (name != other.name) return false
        // Listed statuses are single objects, while SdkUnknown compares by its raw string.
        if (status != other.status) return false
        if (targetStatus != other.targetStatus) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SimulationMetadata = Builder(this).apply(block).build()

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
         * The name of the simulation.
         */
        public var name: kotlin.String? = null
        /**
         * The current status of the simulation.
         */
        public var status: aws.sdk.kotlin.services.simspaceweaver.model.SimulationStatus? = null
        /**
         * The desired status of the simulation.
         */
        public var targetStatus: aws.sdk.kotlin.services.simspaceweaver.model.SimulationTargetStatus? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.SimulationMetadata) : this() {
            // Every field must be carried across here; a field left out would come back null from
            // copy().
            this.arn = x.arn
            this.creationTime = x.creationTime
            this.name = x.name
            this.status = x.status
            this.targetStatus = x.targetStatus
        }

        @PublishedApi
        internal fun build(): SimulationMetadata = SimulationMetadata(this)

        /**
         * NOT FOR PUBLIC CONSUMPTION.
         *
         * THIS FUNCTION MAY RECEIVE INCOMPATIBLE CHANGES.
         */
        internal fun correctErrors(): Builder {
            // Every field is optional, so there is nothing to correct.
            return this
        }
    }
}
