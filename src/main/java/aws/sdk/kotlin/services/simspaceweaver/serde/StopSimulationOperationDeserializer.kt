/*
 * Turns the HTTP answer to a stop-simulation call into an empty StopSimulationResponse or a thrown
 * error. A success status yields a response with no fields and never reads the body. A non-success
 * status goes to throwStopSimulationError, which parses the error details, maps the code to a
 * typed exception and attaches metadata before throwing.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.SimSpaceWeaverException
import aws.sdk.kotlin.services.simspaceweaver.model.StopSimulationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopSimulationOperationDeserializer : HttpDeserializer.NonStreaming<StopSimulationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopSimulationResponse {
        if (!call.response.status.isSuccess()) throwStopSimulationError(context, call, payload)
        // No payload is read on success, so an empty body, as in the stopSimulation test, still
        // gives a response.
        val builder = StopSimulationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}

internal fun throwStopSimulationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        // A body that cannot be parsed gives a base exception with a fixed message, keeping the
        // parse failure as its cause.
        val e = SimSpaceWeaverException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Unlike the start mapping, this one adds ResourceNotFoundException and omits
    // ServiceQuotaExceededException. Any unmatched code becomes a base SimSpaceWeaverException
    // that holds the parsed message.
    val error = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)

        else -> SimSpaceWeaverException(errorDetails.message)
    }

    // Metadata is attached to whichever exception was chosen, which is how the test sees errorCode
    // and statusCode 404.
    setAseErrorMetadata(error, wrappedResponse, errorDetails)
    throw error
}
