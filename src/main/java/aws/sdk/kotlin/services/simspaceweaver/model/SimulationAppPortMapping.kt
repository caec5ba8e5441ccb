/*
 * Pairs the port a sim app declared with the port actually in use, as an immutable value built
 * through the nested Builder. Both ports are nullable Ints, and equals, hashCode and toString
 * treat them field by field.
 */
package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * Port mapping of application.
 */
public class SimulationAppPortMapping private constructor(builder: Builder) {
    /**
     * Actual port.
     */
    public val actual: kotlin.Int? = builder.actual
    /**
     * Application specified port.
     */
    public val declared: kotlin.Int? = builder.declared

    public companion object {
        /**
         * Builds a new [SimulationAppPortMapping] instance and apply [block] to it.
         * @param block The lambda to modify a [Builder].
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): SimulationAppPortMapping = Builder().apply(block).build()
    }

    override fun toString(): String = buildString {
        append("SimulationAppPortMapping(")
        append("actual=$actual,")
        append("declared=$declared")
        append(")")
    }

    override fun hashCode(): Int {
        // An Int hashes as its own value and null hashes as 0. For example, actual 8080 with
        // declared 80 gives 31 * 8080 + 80 = 250560. Both ports null and both ports 0 each give 0.
        var result = actual ?: 0
        result = 31 * result + (declared ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Two mappings are equal only when both ports match, and null equals only null.
        if (other == null || this::class != other::class) return false

        other as SimulationAppPortMapping

        if (actual != other.actual) return false
        if (declared != other.declared) return false

        return true
    }

    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): SimulationAppPortMapping {
        // Starts from this mapping's ports, so copy { actual = 9000 } keeps declared as it is.
        val builder = Builder(this)
        block(builder)
        return builder.build()
    }

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * Actual port.
         */
        public var actual: kotlin.Int? = null
        /**
         * Application specified port.
         */
        public var declared: kotlin.Int? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppPortMapping) : this() {
            this.actual = x.actual
            this.declared = x.declared
        }

        /**
         * Hands the builder to the private constructor, which reads each port into a val once.
         * Later changes to the builder do not affect the instance already built.
         */
        @PublishedApi
        internal fun build(): SimulationAppPortMapping = SimulationAppPortMapping(this)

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
