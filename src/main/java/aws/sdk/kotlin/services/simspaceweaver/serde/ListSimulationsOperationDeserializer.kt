/*
 * Builds a ListSimulationsResponse from an HTTP call. A success status leads to JSON body parsing.
 * Any other status goes to a function that always throws: it parses restJson1 error details, picks
 * a typed exception by error code, and attaches the response and details as metadata. The body
 * path reads NextToken and the Simulations list into the response builder. The builder then runs
 * correctErrors and builds.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.ListSimulationsResponse
import aws.sdk.kotlin.services.simspaceweaver.model.SimSpaceWeaverException
import aws.sdk.kotlin.services.simspaceweaver.model.SimulationMetadata
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

public class ListSimulationsOperationDeserializer : HttpDeserializer.NonStreaming<ListSimulationsResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ListSimulationsResponse {
        // The error function's return type is Nothing, so a non-success status never continues
        // past this point.
        if (!call.response.status.isSuccess()) {
            throwListSimulationsError(context, call, payload)
        }

        val builder = ListSimulationsResponse.Builder()
        // A null payload skips parsing and leaves the builder's fields at their defaults.
        if (payload != null) {
            deserializeListSimulationsOperationBody(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListSimulationsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response so the per-code deserializers receive a call whose
    // response carries this payload.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    // If the error body cannot be parsed, a generic SimSpaceWeaverException is thrown that wraps
    // the parse failure and has no error details.
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SimSpaceWeaverException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Only three codes map to typed exceptions. Any other code falls through to a generic
    // SimSpaceWeaverException built from the parsed message. For example, code ValidationException
    // yields the result of ValidationExceptionDeserializer.
    when (errorDetails.code) {
        "AccessDeniedException" -> {
            val err = AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "InternalServerException" -> {
            val err = InternalServerExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        "ValidationException" -> {
            val err = ValidationExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {}
    }
    val err = SimSpaceWeaverException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

private fun deserializeListSimulationsOperationBody(builder: ListSimulationsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // The descriptors are created on each call and registered in OBJ_DESCRIPTOR.
    // findNextFieldIndex reports their indexes back.
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val SIMULATIONS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Simulations"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(NEXTTOKEN_DESCRIPTOR)
        field(SIMULATIONS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        // Reads fields until findNextFieldIndex returns null. Unknown JSON keys are skipped, so
        // extra fields do not fail parsing.
        loop@ while (true) {
            when (findNextFieldIndex()) {
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                SIMULATIONS_DESCRIPTOR.index -> builder.simulations =
                    deserializer.deserializeList(SIMULATIONS_DESCRIPTOR) {
                        val col0 = mutableListOf<SimulationMetadata>()
                        while (hasNextElement()) {
                            // Null list elements are consumed and dropped, so a JSON array [a,
                            // null, b] yields a two-element list.
                            val el0 = if (nextHasValue()) { deserializeSimulationMetadataDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
