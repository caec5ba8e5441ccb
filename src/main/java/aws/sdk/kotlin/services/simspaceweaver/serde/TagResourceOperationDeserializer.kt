package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.TagResourceResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

/**
 * A successful response has no fields to read. The payload matters only when the status is an
 * error.
 */
class TagResourceOperationDeserializer : HttpDeserializer.NonStreaming<TagResourceResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TagResourceResponse  {
        // Any non-success status becomes an exception. throwTagResourceError never returns, so the
        // builder is reached only on success.
        if (!call.response.status.isSuccess()) {
            throwTagResourceError(context, call, payload)
        }
        val builder = TagResourceResponse.Builder()

        builder.correctErrors()
        return builder.build()
    }
}
