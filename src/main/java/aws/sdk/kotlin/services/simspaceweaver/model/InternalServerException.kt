/*
 * Represents the service's internal failure as a SimSpaceWeaverException holding just a message.
 * Construction goes through a builder, either fresh via the companion invoke or pre-filled from an
 * existing error via copy. Two instances compare equal exactly when their classes match and their
 * messages are equal, and the hash is derived from the message the same way.
 */
package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The service failed to handle the request.
 */
public class InternalServerException private constructor(builder: Builder) : SimSpaceWeaverException() {
    /**
     * The message of the error.
     */
    override val message: kotlin.String? = builder.message

    public companion object {
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): InternalServerException = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("InternalServerException(")
        append("message=$message")
        append(")")
    }

    override fun hashCode(): kotlin.Int {
        // A missing message yields hash 0, so two errors without messages hash alike and also
        // compare equal.
        var result = message?.hashCode() ?: 0
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Comparing classes makes an internal error unequal to, for example, a conflict error with
        // the same text.
        if (other == null || this::class != other::class) return false

        other as InternalServerException

        if (message != other.message) return false

        return true
    }

    /**
     * The block runs after the builder is seeded, so it only overrides the fields it assigns.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): InternalServerException = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The message of the error.
         */
        public var message: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.InternalServerException) : this() {
            this.message = x.message
        }

        @PublishedApi
        internal fun build(): InternalServerException = InternalServerException(this)

        /**
         * NOT FOR PUBLIC CONSUMPTION.
         *
         * THIS FUNCTION MAY RECEIVE INCOMPATIBLE CHANGES.
         */
        internal fun correctErrors(): Builder {
            // Returns the builder as is, because no member needs a default.
            return this
        }
    }
}
