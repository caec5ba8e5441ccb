package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.ListAppsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAppsOperationDeserializer : HttpDeserializer.NonStreaming<ListAppsResponse> {
    override fun deserialize(
        context: ExecutionContext,
        call: HttpCall,
        payload: ByteArray?,
    ): ListAppsResponse {
        val response = call.response
        // Any non-success status goes to throwListAppsError before a builder exists, so error
        // bodies are never parsed as a response.
        if (!response.status.isSuccess()) throwListAppsError(context, call, payload)
        val builder = ListAppsResponse.Builder()

        // A success with no payload still returns a response, with every field left unset.
        payload?.let { deserializeListAppsOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
