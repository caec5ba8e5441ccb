/*
 * Builds an InternalServerException from the body of an HTTP error response. deserialize creates a
 * builder and fills it from the JSON payload only when a payload is present. It then calls
 * correctErrors and build. deserializeInternalServerExceptionError does the parsing, reading only
 * the "Message" key into the builder and skipping all other keys.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): InternalServerException {
        val builder = InternalServerException.Builder()

        // With a null payload no parsing happens, so the exception is built from an empty builder.
        payload?.let { deserializeInternalServerExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}

/**
 * Fills the builder passed in rather than returning a value, which leaves correctErrors and build
 * to the caller, in that order.
 */
internal fun deserializeInternalServerExceptionError(builder: InternalServerException.Builder, payload: ByteArray) {
    val deserializer = JsonDeserializer(payload)
    val MESSAGE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Message"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(MESSAGE_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                MESSAGE_DESCRIPTOR.index -> builder.message = deserializeString()
                // The end of the object ends the loop; if "Message" appears twice, the later
                // assignment overwrites the earlier one.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
}
