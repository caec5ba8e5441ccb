/*
 * Turns a ListAppsRequest into a GET request on the fixed path /listapps. Every input field is
 * carried as a query parameter, and no body is set.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.ListAppsRequest
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class ListAppsOperationSerializer : HttpSerializer.NonStreaming<ListAppsRequest> {
    override fun serialize(context: ExecutionContext, input: ListAppsRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.GET
        builder.url.path.encoded = "/listapps"
        // Parameters are added in decoded form and encoded with the SmithyLabel percent-encoding.
        // Optional domain, maxResults and nextToken are added only when non-null, so an unset
        // field adds no key. The simulation parameter is added in every case.
        builder.url.parameters.decodedParameters(PercentEncoding.SmithyLabel) {
            if (input.domain != null) {
                add("domain", input.domain)
            }
            if (input.maxResults != null) {
                add("maxResults", input.maxResults.toString())
            }
            if (input.nextToken != null) {
                add("nextToken", input.nextToken)
            }
            add("simulation", input.simulation)
        }
        return builder
    }
}
