package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.SdkDsl

/**
 * A location in Amazon S3.
 */
public class S3Location private constructor(builder: Builder) {
    /**
     * The name of the bucket.
     */
    public val bucketName: kotlin.String? = builder.bucketName
    /**
     * The key of the object in the bucket.
     */
    public val objectKey: kotlin.String? = builder.objectKey

    public companion object {
        /**
         * Neither field is required, so building never fails, even with both left null.
         */
        public inline operator fun invoke(block: Builder.() -> kotlin.Unit): S3Location = Builder().apply(block).build()
    }

    override fun toString(): kotlin.String = buildString {
        append("S3Location(")
        append("bucketName=$bucketName,")
        append("objectKey=$objectKey")
        append(")")
    }

    /**
     * A null field counts as 0. The result is 31 × hash(bucketName) + hash(objectKey): with only
     * objectKey set it equals objectKey's hash.
     */
    override fun hashCode(): kotlin.Int {
        var result = bucketName?.hashCode() ?: 0
        result = 31 * result + (objectKey?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        // Classes are compared exactly, so a subclass instance never equals an S3Location.
        if (other == null || this::class != other::class) return false

        other as S3Location

        // Two locations are equal only when bucket and key both match. Null matches only null.
        if (bucketName != other.bucketName) return false
        if (objectKey != other.objectKey) return false

        return true
    }

    /**
     * Fields the block leaves alone keep this location's values. This instance is not changed.
     */
    public inline fun copy(block: Builder.() -> kotlin.Unit = {}): S3Location = Builder(this).apply(block).build()

    @SdkDsl
    public class Builder @PublishedApi internal constructor() {
        /**
         * The name of the bucket.
         */
        public var bucketName: kotlin.String? = null
        /**
         * The key of the object in the bucket.
         */
        public var objectKey: kotlin.String? = null

        @PublishedApi
        internal constructor(x: aws.sdk.kotlin.services.simspaceweaver.model.S3Location) : this() {
            this.bucketName = x.bucketName
            this.objectKey = x.objectKey
        }

        @PublishedApi
        internal fun build(): S3Location = S3Location(this)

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
