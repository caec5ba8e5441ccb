package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The input of ListApps.
 */
public class ListAppsRequest private constructor(builder: Builder) {
    /**
     * The name of the domain whose apps are listed.
     */
    public val domain: kotlin.String? = builder.domain
    /**
     * The most apps to return in one page.
     */
    public val maxResults: kotlin.Int? = builder.maxResults
    /**
     * The token of the page to return, from the previous response.
     */
    public val nextToken: kotlin.String? = builder.nextToken
    /**
     * The name of the simulation whose apps are listed.
     */
    public val simulation: kotlin.String = requireNotNull(builder.simulation) { "A non-null value must be provided for simulation" }

    public companion object {
        /**
         * Throws IllegalArgumentException when simulation is left null, because the simulation
         * property uses requireNotNull. The other three fields may stay null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAppsRequest = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAppsRequest(")
        append("domain=$domain,")
        append("maxResults=$maxResults,")
        append("nextToken=$nextToken,")
        append("simulation=$simulation")
        append(")")
    }

    /**
     * simulation is never null after construction, so it is hashed without a null check. A null
     * optional field counts as 0.
     */
    override fun hashCode(): kotlin.Int {
        var result = domain?.hashCode() ?: 0
        result = 31 * result + (maxResults?.hashCode() ?: 0)
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        result = 31 * result + simulation.hashCode()
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Classes are compared exactly, so a subclass instance never counts as equal.
        if (other == null || this::class != other::class) return false

        other as ListAppsRequest

        if (domain != other.domain) return false
        if (maxResults != other.maxResults) return false
        if (nextToken != other.nextToken) return false
        if (simulation != other.simulation) return false

        return true
    }

    /**
     * The copy keeps this request's simulation, so it builds unless the block sets simulation to
     * null. For the next page, use copy { nextToken = response.nextToken }.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAppsRequest = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The name of the domain whose apps are listed.
         */
        public var domain: kotlin.String? = null
        /**
         * The most apps to return in one page.
         */
        public var maxResults: kotlin.Int? = null
        /**
         * The token of the page to return, from the previous response.
         */
        public var nextToken: kotlin.String? = null
        /**
         * The name of the simulation whose apps are listed.
         */
        public var simulation: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.ListAppsRequest) : this() {
            this.domain = x.domain
            this.maxResults = x.maxResults
            this.nextToken = x.nextToken
            // Always non-null here, so a builder made from a request passes the requireNotNull
            // check.
            this.simulation = x.simulation
        }

        @PublishedApi
        internal fun build(): ListAppsRequest = ListAppsRequest(this)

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
