/*
 * Represents the service's conflict error as a SimSpaceWeaverException carrying only a message.
 * Callers build it through the companion invoke, which runs a block on a new builder. copy starts
 * from a builder loaded with this instance's message, so an empty block yields an equal error.
 * equals, hashCode and toString look at the message and at nothing else.
 */
package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The request conflicts with the current state of a resource.
 */
public class ConflictException private constructor(builder: Builder) : SimSpaceWeaverException() {
    /**
     * The message of the error.
     */
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ConflictException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ConflictException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // Two errors whose messages are both null both hash to 0, which matches equals.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // The class check keeps a conflict error from equalling another error type that has the
        // same message.
        if (other == null || this::class != other::class) return false

        other as ConflictException

        if (message != other.message) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ConflictException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The message of the error.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.ConflictException) : this() {
            // Seeds the builder so that copy keeps the message unless its block reassigns it.
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): ConflictException = ConflictException(this)

        /**
         * NOT FOR PUBLIC CONSUMPTION.
         *
         * THIS FUNCTION MAY RECEIVE INCOMPATIBLE CHANGES.
         */
        internal fun correctErrors(): Builder {
            // Nothing is adjusted here, and build runs on the builder exactly as the caller left
            // it.
            return this
        }
    }
}
