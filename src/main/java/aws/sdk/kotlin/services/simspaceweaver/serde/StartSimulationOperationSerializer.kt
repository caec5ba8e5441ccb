package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.StartSimulationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StartSimulationOperationSerializer : HttpSerializer.NonStreaming<StartSimulationRequest> {

    /**
     * Every member goes into the JSON body. The request uses no path, query or header bindings.
     */
    override fun serialize(context: ExecutionContext, input: StartSimulationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/startsimulation"
        }
        builder.body = HttpBody.fromBytes(serializeStartSimulationOperationBody(context, input))
        // The content type is set only for a non-empty body, and never overrides one the caller
        // already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
