/*
 * Turns a failed CreateSnapshot HTTP response into a thrown exception. The body is read once and
 * reused: the JSON error parser gets the raw bytes, and the per-code deserializers get a copy of
 * the call that carries them. The error code picks a specific exception type, and any other code
 * falls back to a generic service exception. Response metadata is attached before the throw.
 */
package aws.sdk.kotlin.services.simspaceweaver.transform

import aws.sdk.kotlin.services.simspaceweaver.model.SimSpaceWeaverException
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal suspend fun throwCreateSnapshotError(context: ExecutionContext, call: HttpCall): Nothing {
    val payload = call.response.body.readAll()
    // the body has been consumed, so hand the error deserializers a response carrying the read payload
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)

    // If the payload is not a parseable restJson1 error, a generic exception wrapping the parse
    // failure is thrown instead, with metadata taken from the response alone because there are no
    // error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SimSpaceWeaverException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }

    // A code outside the five listed, for example "ThrottlingException", reaches the else branch
    // and keeps only the parsed message.
    val exception = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
         else -> SimSpaceWeaverException(errorDetails.message)
    }

    // Every exception from the when, specific or generic, gets the same response and error-detail
    // metadata.
    setAseErrorMetadata(exception, wrappedResponse, errorDetails)
    throw exception
}
