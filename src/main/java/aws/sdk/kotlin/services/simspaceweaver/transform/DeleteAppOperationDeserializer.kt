/*
 * Reads a DeleteApp response: a non-success status is handed to throwDeleteAppError, which never
 * returns.
 */
package aws.sdk.kotlin.services.simspaceweaver.transform

import aws.sdk.kotlin.services.simspaceweaver.model.DeleteAppResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DeleteAppOperationDeserializer : HttpDeserialize<DeleteAppResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): DeleteAppResponse {
        if (!call.response.status.isSuccess()) throwDeleteAppError(context, call)

        // On success, nothing from the body or headers is read, so the result is always an empty
        // DeleteAppResponse.
        return DeleteAppResponse.Builder().apply {
        }.build()
    }
}
