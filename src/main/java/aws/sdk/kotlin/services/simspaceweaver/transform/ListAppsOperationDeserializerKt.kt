/*
 * Maps a failed ListApps response to a typed SimSpaceWeaver exception and throws it, and reads a
 * successful body's JSON into a ListAppsResponse builder. On the error path the payload is read
 * once, and those bytes serve both the error-code lookup and the per-code deserializers. On the
 * success path the top-level JSON object is walked field by field until it ends.
 */
@file:JvmName("ListAppsOperationDeserializerKt")

package aws.sdk.kotlin.services.simspaceweaver.transform

import aws.sdk.kotlin.services.simspaceweaver.model.ListAppsResponse
import aws.sdk.kotlin.services.simspaceweaver.model.SimSpaceWeaverException
import aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppMetadata
import aws.smithy.kotlin.runtime.awsprotocol.setAseErrorMetadata
import aws.smithy.kotlin.runtime.awsprotocol.withPayload
import aws.smithy.kotlin.runtime.awsprotocol.json.RestJsonErrorDeserializer
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal suspend fun throwListAppsError(context: ExecutionContext, call: HttpCall): Nothing {
    // The body can only be read once, so the error deserializers get a call wrapping the read payload
    val payload = call.response.body.readAll()
    val wrappedResponse = call.response.withPayload(payload)
    val wrappedCall = call.copy(response = wrappedResponse)
    val errorDetails = try {
        // The error code and message come from the headers and JSON payload. A payload that cannot
        // be parsed ends here with a generic exception that carries no error details.
        RestJsonErrorDeserializer.deserialize(call.response.headers, payload)
    } catch (ex: Exception) {
        throw SimSpaceWeaverException("Failed to parse response as 'restJson1' error", ex).also {
            setAseErrorMetadata(it, wrappedResponse, null)
        }
    }
    // Each of the four listed codes gets its own deserializer, which reads the wrapped call. Any
    // other code becomes a plain SimSpaceWeaverException with the parsed message.
    val e = when (errorDetails.code) {
        "AccessDeniedException" -> AccessDeniedExceptionDeserializer().deserialize(context, wrappedCall)
        "InternalServerException" -> InternalServerExceptionDeserializer().deserialize(context, wrappedCall)
        "ValidationException" -> ValidationExceptionDeserializer().deserialize(context, wrappedCall)
        "ResourceNotFoundException" -> ResourceNotFoundExceptionDeserializer().deserialize(context, wrappedCall)
        else -> SimSpaceWeaverException(errorDetails.message)
    }
    // Metadata from the wrapped response and the parsed details is set on whichever exception was
    // chosen before it is thrown.
    setAseErrorMetadata(e, wrappedResponse, errorDetails)
    throw e
}

internal fun deserializeListAppsOperationBody(builder: ListAppsResponse.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    // findNextFieldIndex maps the JSON names Apps and NextToken to these descriptors once they are
    // registered on OBJ_DESCRIPTOR below.
    val APPS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("Apps"))
    val NEXTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("NextToken"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.Builder().apply {
        field(APPS_DESCRIPTOR)
        field(NEXTTOKEN_DESCRIPTOR)
    }.build()
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        while (true) {
            // The loop ends only when findNextFieldIndex returns null at the end of the object.
            // Unknown keys are skipped, so extra fields do not fail parsing.
            when (findNextFieldIndex()) {
                APPS_DESCRIPTOR.index -> {
                    val col0 = mutableListOf<SimulationAppMetadata>()
                    deserializer.deserializeList(APPS_DESCRIPTOR) {
                        while (hasNextElement()) {
                            // JSON null entries are consumed and dropped, so an array like [a,
                            // null, b] yields a list of two apps.
                            val el0 = if (nextHasValue()) deserializeSimulationAppMetadataDocument(deserializer) else { deserializeNull(); null }
                            if (el0 != null) { col0.add(el0) }
                        }
                    }
                    // apps is set whenever the key is present, so an empty Apps array gives an
                    // empty list rather than null.
                    builder.apps = col0
                }
                NEXTTOKEN_DESCRIPTOR.index -> builder.nextToken = deserializeString()
                null -> break
                else -> skipValue()
            }
        }
    }
}
