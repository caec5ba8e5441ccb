/*
 * Turns the HTTP response of the ListApps call into either a ListAppsResponse or a thrown
 * exception. deserialize checks the status first. On a non-success status, throwListAppsError
 * parses the restJson1 error envelope, chooses an exception deserializer by error code, attaches
 * error metadata and throws, so it never returns. On success, deserializeListAppsOperationBody
 * fills the builder from the "Apps" list and the "NextToken" string, and then correctErrors and
 * build run.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.ListAppsResponse
import aws.sdk.kotlin.services.simspaceweaver.model.SimSpaceWeaverException
import aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppMetadata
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

internal class ListAppsOperationDeserializer : HttpDeserializer.NonStreaming<ListAppsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListAppsResponse {
        // The check comes before any body parsing because an error body has a different shape from
        // the response; throwListAppsError returns Nothing, so execution stops here.
        if (!call.response.status.isSuccess()) throwListAppsError(context, call, payload)
        val builder = ListAppsResponse.Builder()

        // A successful response with a null payload yields a response built from an empty builder.
        payload?.let { deserializeListAppsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

private fun throwListAppsError(context: ExecutionContext, call: HttpCall, payload: ByteArray?): Nothing {
    // The payload is attached to the response and the call is copied with it, so the per-code
    // deserializers and the metadata work from a call that carries these same bytes.
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        val err = SimSpaceWeaverException("Failed to parse response as 'restJson1' error", ex)
        setAseErrorMetadata(err, wrappedCall.response, null)
        throw err
    }

    // Each listed code, for example "ValidationException", is decoded from the same payload by its
    // own deserializer and given the parsed details before being thrown.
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
        "ResourceNotFoundException" -> {
            val err = ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall, payload)
            setAseErrorMetadata(err, wrappedResponse, errorDetails)
            throw err
        }
        else -> {}
    }
    // Codes not listed above fall through the empty else branch to this generic exception, which
    // carries the envelope's message.
    val err = SimSpaceWeaverException(errorDetails.message)
    setAseErrorMetadata(err, wrappedResponse, errorDetails)
    throw err
}

private fun deserializeListAppsOperationBody(builder: ListAppsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val APPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Apps"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(APPS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@ while (true) {
            when (findNextFieldIndex()) {
                APPS_DESCRIPTOR.index -> builder.apps =
                    deserializer.deserializeList(APPS_DESCRIPTOR) {
                        val col0 = mutableListOf<SimulationAppMetadata>()
                        while (hasNextElement()) {
                            // Null elements are consumed and dropped, and each present element is
                            // read by deserializeSimulationAppMetadataDocument on the shared
                            // deserializer, so an array of [obj, null, obj] gives two entries.
                            val el0 = if (nextHasValue()) { deserializeSimulationAppMetadataDocument(deserializer) } else { deserializeNull(); continue }
                            col0.add(el0)
                        }
                        col0
                    }
                // Keys may arrive in any order; each matched index fills its own builder field,
                // and unknown keys are skipped.
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
