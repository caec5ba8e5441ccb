/*
 * Holds a sim app's network address and its list of ingress port mappings as one immutable value.
 * Instances are made only through the nested Builder. The companion invoke fills a new builder
 * from a lambda, while copy seeds a builder from an existing instance, lets the lambda change it,
 * then builds. Equality, hashing and the text form all use both fields.
 */
package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Application network information.
 */
public class SimulationAppEndpointInfo private constructor(builder: Builder) {
    /**
     * Sim app address.
     */
    public val address: kotlin.String? = builder.address
    /**
     * Ingress port mappings of the app.
     */
    public val ingressPortMappings: kotlin.collections.List<aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppPortMapping>? = builder.ingressPortMappings

    /**
     * Calls build after the block runs, so any field the block leaves unset stays null.
     */
    public companion object {
        /**
         * Builds a new [SimulationAppEndpointInfo] instance and apply [block] to it.
         * @param block The lambda to modify a [Builder].
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SimulationAppEndpointInfo = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SimulationAppEndpointInfo(")
        append("address=$address,")
        append("ingressPortMappings=$ingressPortMappings")
        append(")")
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an instance with both fields null hashes to 0.
        var result = address?.hashCode() ?: 0
        result = 31 * result + (ingressPortMappings?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || this::class != other::class) return false

        other as SimulationAppEndpointInfo

        if (address != other.address) return false
        // The lists are compared with List equality, element by element and in order, so two
        // distinct lists holding equal mappings in the same order compare equal.
        if (ingressPortMappings != other.ingressPortMappings) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SimulationAppEndpointInfo {
        // Starts from the current values, so calling copy with the default empty block yields an
        // equal but separate instance.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Sim app address.
         */
        public var address: kotlin.String? = null
        /**
         * Ingress port mappings of the app.
         */
        public var ingressPortMappings: kotlin.collections.List<aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppPortMapping>? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppEndpointInfo) : this() {
            this.address = x.address
            this.ingressPortMappings = x.ingressPortMappings
        }

        @PublishedApi
        internal fun build(): SimulationAppEndpointInfo = SimulationAppEndpointInfo(this)

        /**
         * NOT FOR PUBLIC CONSUMPTION.
         *
         * THIS FUNCTION MAY RECEIVE INCOMPATIBLE CHANGES.
         */
        internal fun correctErrors(): Builder {
            return this
        }
    }
}
