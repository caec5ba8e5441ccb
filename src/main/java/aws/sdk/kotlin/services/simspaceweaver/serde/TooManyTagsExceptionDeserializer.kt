/*
 * Builds the too-many-tags exception from an error response. The deserializer fills its message
 * from the payload, when one exists, and then builds it.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.TooManyTagsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TooManyTagsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyTagsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyTagsException  {
        val builder = TooManyTagsException.Builder()

        // With a null payload the message is left unset, and the exception is still built and
        // returned.
        if (payload != null) deserializeTooManyTagsExceptionError(builder, payload)
        builder.correctErrors()
        return builder.build()
    }
}

internal fun deserializeTooManyTagsExceptionError(builder: TooManyTagsException.Builder, payload: ByteArray) {
    // The message is taken from `deserializeErrorMessage`, the only field this error sets.
    builder.message = deserializeErrorMessage(payload)
}
