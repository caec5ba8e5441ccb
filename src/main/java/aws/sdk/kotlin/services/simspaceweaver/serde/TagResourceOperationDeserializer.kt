/*
 * Turns a tag-resource HTTP response into a result or a thrown exception. On a success status, the
 * response carries no fields to read, so an empty response is built. Any other status goes to the
 * error function, which reads the restJson1 error code and message. It then picks a typed
 * exception deserializer by that code, attaches error metadata, and throws. The error function's
 * return type is Nothing, so it throws on every path.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.SimSpaceWeaverException
import aws.sdk.kotlin.services.simspaceweaver.model.TagResourceResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse  {
        if (!call.response.status.isSuccess()) {
            throwTagResourceError(context, call, payload)
        }
        // Nothing is read from the payload here, so the response only carries what `correctErrors`
        // and `build` give it.
        val builder = TagResourceResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwTagResourceError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is rewrapped with the payload bytes already read. The typed deserializers and
    // the error metadata then work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SimSpaceWeaverException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only these three codes get typed exceptions. Any other code, including a null one, falls
    // through to the generic exception below.
    when (errorDetails.code) {
        "TooManyTagsException" -> {
            val error = TooManyTagsExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(error, wrappedResponse, errorDetails)
            throw error
        }

        "ValidationException" -> {
            val error = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(error, wrappedResponse, errorDetails)
            throw error
        }

        "ResourceNotFoundException" -> {
            val error = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(error, wrappedResponse, errorDetails)
            throw error
        }
    }
    // The generic exception carries the parsed message and the metadata, so callers can still read
    // the unmatched code.
    val error = SimSpaceWeaverException(errorDetails.message)
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}
