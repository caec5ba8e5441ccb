package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Options that override the launch commands of an app.
 */
public class LaunchOverrides private constructor(builder: Builder) {
    /**
     * The command and its arguments that start the app.
     */
    public val launchCommands: kotlin.collections.List<kotlin.String>? = builder.launchCommands

    public companion object {
        /**
         * launchCommands may stay null, so LaunchOverrides { } always builds.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): LaunchOverrides = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("LaunchOverrides(")
        append("launchCommands=$launchCommands")
        append(")")
    }

    /**
     * List hashing follows the elements in order, so equal lists in equal order give equal hashes.
     */
    override fun hashCode(): kotlin.Int {
        var result = launchCommands?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as LaunchOverrides

        // Lists compare element by element, and order matters: ["a", "b"] differs from ["b", "a"].
        if (launchCommands != other.launchCommands) return false

        return true
    }

    /**
     * Unless the block replaces launchCommands, the copy holds the same list object as this
     * instance.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): LaunchOverrides = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The command and its arguments that start the app.
         */
        public var launchCommands: kotlin.collections.List<kotlin.String>? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.LaunchOverrides) : this() {
            // The list reference is taken as is, not duplicated.
            this.launchCommands = x.launchCommands
        }

        @PublishedApi
        internal fun build(): LaunchOverrides = LaunchOverrides(this)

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
