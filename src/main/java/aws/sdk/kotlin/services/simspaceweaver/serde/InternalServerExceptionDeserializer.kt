package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.InternalServerException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class InternalServerExceptionDeserializer : HttpDeserializer.NonStreaming<InternalServerException> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): InternalServerException {
        val builder = InternalServerException.Builder()

        // A null payload leaves the builder empty, so the exception is still built, just without a
        // message.
        payload?.let { deserializeInternalServerExceptionError(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
