package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A collection of apps that use the same executable file.
 */
public class Domain private constructor(builder: Builder) {
    /**
     * The type of lifecycle management for apps in the domain.
     */
    public val lifecycle: aws.sdk.kotlin.services.simspaceweaver.model.LifecycleManagementStrategy? = builder.lifecycle
    /**
     * The name of the domain.
     */
    public val name: kotlin.String? = builder.name

    public companion object {
        /**
         * Both fields are optional, so Domain { } builds a domain with null lifecycle and name.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): Domain = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("Domain(")
        append("lifecycle=$lifecycle,")
        append("name=$name")
        append(")")
    }

    /**
     * A null field counts as 0. The result is 31 × hash(lifecycle) + hash(name): with both null it
     * is 0, and with only name set it equals name's hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = lifecycle?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Classes are compared exactly, so a subclass instance never equals a Domain.
        if (other == null || this::class != other::class) return false

        other as Domain

        if (lifecycle != other.lifecycle) return false
        if (name != other.name) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this domain's values. This instance is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): Domain = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The type of lifecycle management for apps in the domain.
         */
        public var lifecycle: aws.sdk.kotlin.services.simspaceweaver.model.LifecycleManagementStrategy? = null
        /**
         * The name of the domain.
         */
        public var name: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.Domain) : this() {
            this.lifecycle = x.lifecycle
            this.name = x.name
        }

        @PublishedApi
        internal fun build(): Domain = Domain(this)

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
