package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListSimulations.
 */
public class ListSimulationsRequest private constructor(builder: Builder) {
    /**
     * The most simulations to return in one page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The token of the page to return, from the previous response.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Both fields are optional, so ListSimulationsRequest { } is valid and asks for the first
         * page.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListSimulationsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListSimulationsRequest(")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * A null field counts as 0. With maxResults = 1 and no token, the result is 31 × 1.hashCode(),
     * which is 31.
     */
    override fun hashCode(): kotlin.Int {
        var result = maxResults?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Classes are compared exactly, so a subclass instance never counts as equal.
        if (other == null || this::class != other::class) return false

        other as ListSimulationsRequest

        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * To fetch the following page, use copy { nextToken = page.nextToken }. This keeps maxResults.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListSimulationsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The most simulations to return in one page.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The token of the page to return, from the previous response.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.ListSimulationsRequest) : this() {
            // Both fields are copied as they are, nulls included.
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListSimulationsRequest = ListSimulationsRequest(this)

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
