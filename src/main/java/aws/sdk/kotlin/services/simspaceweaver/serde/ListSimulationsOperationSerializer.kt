/*
 * Turns a ListSimulationsRequest into a GET request on /listsimulations with no body, so paging is
 * driven only by query parameters.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.ListSimulationsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListSimulationsOperationSerializer : HttpSerializer.NonStreaming<ListSimulationsRequest> {
    override fun serialize(context: ExecutionContext, input: ListSimulationsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/listsimulations"
        // maxResults and nextToken are added only when non-null, so a request with neither has no
        // query parameters. maxResults is sent as its decimal string, so 25 becomes maxResults=25.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.maxResults != null) {
                add("maxResults", input.maxResults.toString())
            }
            if (input.nextToken != null) {
                add("nextToken", input.nextToken)
            }
        }
        return builder
    }
}
