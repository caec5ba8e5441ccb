package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of StartSimulation.
 */
public class StartSimulationRequest private constructor(builder: Builder) {
    /**
     * A token that makes the call idempotent; one is generated when null.
     */
    public val clientToken: kotlin.String? = builder.clientToken
    /**
     * The description of the simulation.
     */
    public val description: kotlin.String? = builder.description
    /**
     * The longest time the simulation may run, such as "2D" or "12H".
     */
    public val maximumDuration: kotlin.String? = builder.maximumDuration
    /**
     * The name of the simulation.
     */
    public val name: kotlin.String = requireNotNull(builder.name) { "A non-null value must be provided for name" }
    /**
     * The ARN of the role that the simulation assumes.
     */
    public val roleArn: kotlin.String = requireNotNull(builder.roleArn) { "A non-null value must be provided for roleArn" }
    /**
     * The location of the simulation schema.
     */
    public val schemaS3Location: aws.sdk.kotlin.services.simspaceweaver.model.S3Location? = builder.schemaS3Location
    /**
     * The location of the snapshot to start from.
     */
    public val snapshotS3Location: aws.sdk.kotlin.services.simspaceweaver.model.S3Location? = builder.snapshotS3Location
    /**
     * The tags of the simulation.
     */
    public val tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = builder.tags

    public companion object {
        /**
         * build() throws IllegalArgumentException when name or roleArn is still null, since the
         * constructor checks them with requireNotNull; every other field may stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): StartSimulationRequest = Builder().apply(block).build()
    }

    /**
     * Every field is printed as it is, tags and clientToken included.
     */
    override fun toString(): kotlin.String = buildString {
        append("StartSimulationRequest(")
        append("clientToken=$clientToken,")
        append("description=$description,")
        append("maximumDuration=$maximumDuration,")
        append("name=$name,")
        append("roleArn=$roleArn,")
        append("schemaS3Location=$schemaS3Location,")
        append("snapshotS3Location=$snapshotS3Location,")
        append("tags=$tags")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        var result = clientToken?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (maximumDuration?.hashCode() ?: 0)
        // name and roleArn cannot be null after construction, so they are hashed without the null
        // fallback.
        result = 31 * result + name.hashCode()
        result = 31 * result + roleArn.hashCode()
        result = 31 * result + (schemaS3Location?.hashCode() ?: 0)
        result = 31 * result + (snapshotS3Location?.hashCode() ?: 0)
        // Map hashing depends on entries, not on the map instance, so equal tag maps hash alike.
        result = 31 * result + (tags?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as StartSimulationRequest

        if (clientToken != other.clientToken) return false
        if (description != other.description) return false
        if (maximumDuration != other.maximumDuration) return false
        if (name != other.name) return false
        if (roleArn != other.roleArn) return false
        if (schemaS3Location != other.schemaS3Location) return false
        if (snapshotS3Location != other.snapshotS3Location) return false
        // Tag maps compare by content, not by reference.
        if (tags != other.tags) return false

        return true
    }

    /**
     * Builder(this) puts name and roleArn back into nullable fields; setting either to null in the
     * block makes build() throw.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): StartSimulationRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * A token that makes the call idempotent; one is generated when null.
         */
        public var clientToken: kotlin.String? = null
        /**
         * The description of the simulation.
         */
        public var description: kotlin.String? = null
        /**
         * The longest time the simulation may run, such as "2D" or "12H".
         */
        public var maximumDuration: kotlin.String? = null
        /**
         * The name of the simulation.
         */
        public var name: kotlin.String? = null
        /**
         * The ARN of the role that the simulation assumes.
         */
        public var roleArn: kotlin.String? = null
        /**
         * The location of the simulation schema.
         */
        public var schemaS3Location: aws.sdk.kotlin.services.simspaceweaver.model.S3Location? = null
        /**
         * The location of the snapshot to start from.
         */
        public var snapshotS3Location: aws.sdk.kotlin.services.simspaceweaver.model.S3Location? = null
        /**
         * The tags of the simulation.
         */
        public var tags: kotlin.collections.Map<kotlin.String, kotlin.String>? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.StartSimulationRequest) : this() {
            // Every field must be carried across here; a field left out would come back null from
            // copy().
            this.clientToken = x.clientToken
            this.description = x.description
            this.maximumDuration = x.maximumDuration
            this.name = x.name
            this.roleArn = x.roleArn
            this.schemaS3Location = x.schemaS3Location
            this.snapshotS3Location = x.snapshotS3Location
            this.tags = x.tags
        }

        @PublishedApi
        internal fun build(): StartSimulationRequest = StartSimulationRequest(this)

        /**
         * NOT FOR PUBLIC CONSUMPTION.
         *
         * THIS FUNCTION MAY RECEIVE INCOMPATIBLE CHANGES.
         */
        internal fun correctErrors(): Builder {
            // Returns the builder unchanged, so a missing name or roleArn still fails in build().
            return this
        }
    }
}
