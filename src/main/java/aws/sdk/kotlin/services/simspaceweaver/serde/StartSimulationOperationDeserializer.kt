/*
 * Turns the HTTP answer to a start-simulation call into either a StartSimulationResponse or a
 * thrown service error. deserialize checks the status first. A non-success status goes to
 * throwStartSimulationError, which never returns, so the builder steps run only for success. On
 * success the JSON body supplies Arn, CreationTime and ExecutionId. On failure the parsed error
 * code picks a typed exception deserializer, which is handed a copied call whose response carries
 * the payload.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.SimSpaceWeaverException
import aws.sdk.kotlin.services.simspaceweaver.model.StartSimulationResponse
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal class StartSimulationOperationDeserializer : HttpDeserializer.NonStreaming<StartSimulationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSimulationResponse {
        // throwStartSimulationError returns Nothing, so for an error status control never reaches
        // the builder.
        if (!call.response.status.isSuccess()) throwStartSimulationError(context, call, payload)
        val builder = StartSimulationResponse.Builder()
        // A null payload leaves all three response fields null rather than failing.
        payload?.let { deserializeStartSimulationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeStartSimulationOperationBody(
    builder: StartSimulationResponse.Builder,
    payload: ByteArray,
) {
    val deserializer = JsonDeserializer(payload)
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val EXECUTIONID_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ExecutionId"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(EXECUTIONID_DESCRIPTOR)
    }

    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // Unknown members are skipped, and a null index breaks the loop. CreationTime
            // 1700000001 in epoch seconds becomes Instant.ofEpochSecond(1700000001) in the
            // startSimulation test.
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                EXECUTIONID_DESCRIPTOR.index -> builder.executionId = deserializeString()

                null -> break
                else -> skipValue()
            }
        }
    }

}

internal fun throwStartSimulationError(
    context: ExecutionContext,
    call: HttpCall,
    payload: ByteArray?,
): Nothing {
    // The response is wrapped with the payload bytes and the call copied around it, so the typed
    // deserializers and the error metadata all work from the same body.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The code comes from the headers or the body. The tests show it taken from an
        // X-Amzn-ErrorType header with any text after a colon dropped, or from a __type field with
        // the part up to # dropped.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val e = SimSpaceWeaverException(message = "Failed to parse response as 'restJson1' error", cause = ex)
        setAseErrorMetadata(e, wrappedCall.response, null)
        throw e
    }

    // Only the five codes below produce typed exceptions. Any other code, including a missing one,
    // falls back to a base exception that carries the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ConflictException" -> ConflictExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ServiceQuotaExceededException" -> ServiceQuotaExceededExceptionDeserializer().deserialize(context, wrappedCall, payload)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
        else -> SimSpaceWeaverException(errorDetails.message)
    }

    // Error metadata such as the code and HTTP status is attached after the exception is built,
    // for typed and fallback exceptions alike.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}
