// Stand-in for the runtime library that the generated code imports: only what the code calls.
package aws.smithy.kotlin.runtime

@DslMarker
public annotation class SdkDsl

/**
 * Base of the service's exceptions. [aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata]
 * fills the error code, message and HTTP status of the response that carried the error.
 */
public open class ServiceException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause) {
    public var errorCode: String? = null
        internal set
    public var errorMessage: String? = null
        internal set
    public var statusCode: Int? = null
        internal set
}
