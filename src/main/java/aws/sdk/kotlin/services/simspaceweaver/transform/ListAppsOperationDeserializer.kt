/*
 * Turns a ListApps HTTP response into a ListAppsResponse. A failed status goes to
 * throwListAppsError; otherwise the body's JSON fills a builder.
 */
package aws.sdk.kotlin.services.simspaceweaver.transform

import aws.sdk.kotlin.services.simspaceweaver.model.ListAppsResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAppsOperationDeserializer : HttpDeserialize<ListAppsResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): ListAppsResponse {
        val response = call.response
        // throwListAppsError returns Nothing, so the builder is only created for success statuses.
        if (!response.status.isSuccess()) throwListAppsError(context, call)

        val builder = ListAppsResponse.Builder()

        val payload = response.body.readAll()
        // A null body leaves apps and nextToken unset on the built response.
        if (payload != null) deserializeListAppsOperationBody(builder, payload)

        return builder.build()
    }
}
