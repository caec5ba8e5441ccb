/*
 * Builds the HTTP request for stopping a simulation: a POST to a fixed path whose JSON body names
 * the simulation. The serializer class sets the method and path, then calls the body function,
 * which writes the request's `simulation` value under the JSON key "Simulation" and returns the
 * raw bytes.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.StopSimulationRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class StopSimulationOperationSerializer : HttpSerializer.NonStreaming<StopSimulationRequest> {
    override fun serialize(context: ExecutionContext, input: StopSimulationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // The path is fixed and already encoded, so no part of the input appears in the URL.
            path.encoded = "/stopsimulation"
        }

        builder.body = HttpBody.fromBytes(serializeStopSimulationOperationBody(context, input))
        // Content-Type is only added when the body is not Empty, and `setMissing` keeps any
        // Content-Type that is already set.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeStopSimulationOperationBody(context: ExecutionContext, input: StopSimulationRequest): ByteArray {
    val serializer = JsonSerializer()
    // The descriptors are rebuilt on every call and map the model property to its wire name.
    val SIMULATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Simulation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIMULATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // For example, simulation "sim1" is written as {"Simulation":"sim1"}.
        field(SIMULATION_DESCRIPTOR, input.simulation)
    }
    return serializer.toByteArray()
}
