package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * The output of ListApps.
 */
public class ListAppsResponse private constructor(builder: Builder) {
    /**
     * The apps of this page.
     */
    public val apps: kotlin.collections.List<aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppMetadata>? = builder.apps
    /**
     * The token of the next page, or null on the last one.
     */
    public val nextToken: kotlin.String? = builder.nextToken

    public companion object {
        /**
         * Both fields are optional, so ListAppsResponse { } builds an empty page with no next
         * token.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): ListAppsResponse = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("ListAppsResponse(")
        append("apps=$apps,")
        append("nextToken=$nextToken")
        append(")")
    }

    /**
     * A null field counts as 0. The apps list hashes by its elements in order.
     */
    override fun hashCode(): kotlin.Int {
        var result = apps?.hashCode() ?: 0
        result = 31 * result + (nextToken?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Classes are compared exactly, so a subclass instance never counts as equal.
        if (other == null || this::class != other::class) return false

        other as ListAppsResponse

        // Lists compare element by element and in order, so the same apps in another order are
        // unequal.
        if (apps != other.apps) return false
        if (nextToken != other.nextToken) return false

        return true
    }

    /**
     * Unless the block replaces apps, the copy shares this response's list.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): ListAppsResponse = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The apps of this page.
         */
        public var apps: kotlin.collections.List<aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppMetadata>? = null
        /**
         * The token of the next page, or null on the last one.
         */
        public var nextToken: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.ListAppsResponse) : this() {
            // The apps list is taken by reference, not duplicated.
            this.apps = x.apps
            this.nextToken = x.nextToken
        }

        @PublishedApi
        internal fun build(): ListAppsResponse = ListAppsResponse(this)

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
