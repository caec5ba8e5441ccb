/*
 * Connects the generated operation serializers and deserializers to the JDK HTTP client. Each
 * public operation pairs its request type with its own serializer and deserializer and passes them
 * to roundTrip. That method serializes the input into a runtime request, resends its path and
 * query against the configured endpoint, blocks for the reply, and wraps the reply back into
 * runtime types for the deserializer. All calls share one HttpClient, while each call gets its own
 * ExecutionContext. The status code is handed to the deserializer unchecked, so turning error
 * answers into exceptions is left to the deserializer.
 */
package aws.sdk.kotlin.services.simspaceweaver

import aws.sdk.kotlin.services.simspaceweaver.model.ListAppsRequest
import aws.sdk.kotlin.services.simspaceweaver.model.ListAppsResponse
import aws.sdk.kotlin.services.simspaceweaver.model.ListSimulationsRequest
import aws.sdk.kotlin.services.simspaceweaver.model.ListSimulationsResponse
import aws.sdk.kotlin.services.simspaceweaver.model.StartSimulationRequest
import aws.sdk.kotlin.services.simspaceweaver.model.StartSimulationResponse
import aws.sdk.kotlin.services.simspaceweaver.model.StopSimulationRequest
import aws.sdk.kotlin.services.simspaceweaver.model.StopSimulationResponse
import aws.sdk.kotlin.services.simspaceweaver.model.TagResourceRequest
import aws.sdk.kotlin.services.simspaceweaver.model.TagResourceResponse
import aws.sdk.kotlin.services.simspaceweaver.serde.ListAppsOperationDeserializer
import aws.sdk.kotlin.services.simspaceweaver.serde.ListAppsOperationSerializer
import aws.sdk.kotlin.services.simspaceweaver.serde.ListSimulationsOperationDeserializer
import aws.sdk.kotlin.services.simspaceweaver.serde.ListSimulationsOperationSerializer
import aws.sdk.kotlin.services.simspaceweaver.serde.StartSimulationOperationDeserializer
import aws.sdk.kotlin.services.simspaceweaver.serde.StartSimulationOperationSerializer
import aws.sdk.kotlin.services.simspaceweaver.serde.StopSimulationOperationDeserializer
import aws.sdk.kotlin.services.simspaceweaver.serde.StopSimulationOperationSerializer
import aws.sdk.kotlin.services.simspaceweaver.serde.TagResourceOperationDeserializer
import aws.sdk.kotlin.services.simspaceweaver.serde.TagResourceOperationSerializer
import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.HttpResponse
import aws.smithy.kotlin.runtime.http.HttpStatusCode
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest

/**
 * Sends the service's operations to [endpointUrl], such as `http://127.0.0.1:8080`. Each call
 * returns its parsed response, or throws the typed exception that the service's answer names.
 */
public class SimSpaceWeaverClient(private val endpointUrl: String) {
    /**
     * Built once per client and reused for every call, with the protocol pinned to HTTP/1.1.
     */
    private val httpClient = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    public fun listApps(input: ListAppsRequest): ListAppsResponse =
        roundTrip(input, ListAppsOperationSerializer(), ListAppsOperationDeserializer())

    public fun listSimulations(input: ListSimulationsRequest): ListSimulationsResponse =
        roundTrip(input, ListSimulationsOperationSerializer(), ListSimulationsOperationDeserializer())

    public fun startSimulation(input: StartSimulationRequest): StartSimulationResponse =
        roundTrip(input, StartSimulationOperationSerializer(), StartSimulationOperationDeserializer())

    public fun stopSimulation(input: StopSimulationRequest): StopSimulationResponse =
        roundTrip(input, StopSimulationOperationSerializer(), StopSimulationOperationDeserializer())

    public fun tagResource(input: TagResourceRequest): TagResourceResponse =
        roundTrip(input, TagResourceOperationSerializer(), TagResourceOperationDeserializer())

    private fun <I, O> roundTrip(input: I, serializer: HttpSerializer.NonStreaming<I>, deserializer: HttpDeserializer.NonStreaming<O>): O {
        // A fresh context is made for each call, and the same instance goes to both serialize and
        // deserialize.
        val context = ExecutionContext()
        val request = serializer.serialize(context, input)
        // A request whose body has no bytes is sent with no body rather than an empty one.
        val body = request.body.bytes?.let { HttpRequest.BodyPublishers.ofByteArray(it) } ?: HttpRequest.BodyPublishers.noBody()
        val sent = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.encodedPathAndQuery))
            .method(request.method.name, body)
        // Every serialized header is copied onto the outgoing request. The JDK builder rejects
        // restricted names such as Host with IllegalArgumentException.
        request.headers.entries.forEach { (name, value) -> sent.header(name, value) }
        // send blocks until the whole body has been read into memory, and IOException or
        // InterruptedException propagates to the caller.
        val answer = httpClient.send(sent.build(), java.net.http.HttpResponse.BodyHandlers.ofByteArray())
        val headers = Headers()
        // Only the first value of each header is kept, so later values of a repeated header are
        // dropped.
        answer.headers().map().forEach { (name, values) -> headers[name] = values.first() }
        // An empty body becomes null, so the deserializer sees no payload instead of a zero-length
        // array.
        val payload = answer.body().takeIf { it.isNotEmpty() }
        val response = HttpResponse(HttpStatusCode(answer.statusCode()), headers, HttpBody.fromBytes(payload))
        // HttpCall pairs the original serialized request with the rebuilt response.
        return deserializer.deserialize(context, HttpCall(request, response), payload)
    }
}
