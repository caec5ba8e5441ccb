/*
 * Builds the ListApps request: a GET to /listapps with no body, where each non-null request field
 * becomes a query parameter.
 */
package aws.sdk.kotlin.services.simspaceweaver.transform

import aws.sdk.kotlin.services.simspaceweaver.model.ListAppsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.net.parameters
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class ListAppsOperationSerializer : HttpSerialize<ListAppsRequest> {
    override suspend fun serialize(context: ExecutionContext, input: ListAppsRequest): HttpRequestBuilder =
        HttpRequestBuilder().apply {
            method = HttpMethod.GET
            url {
                path = "/listapps"
                parameters {
                    input.domain?.let { append("domain", it) }
                    // maxResults is sent as decimal text, so 50 becomes "50". Null fields add no
                    // parameter at all.
                    input.maxResults?.let { append("maxResults", it.toString()) }
                    input.nextToken?.let { append("nextToken", it) }
                    input.simulation?.let { append("simulation", it) }
                }
            }
        }
}
