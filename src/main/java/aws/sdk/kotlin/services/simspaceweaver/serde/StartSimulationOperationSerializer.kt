/*
 * Builds the HTTP request for starting a simulation: a POST to a fixed path whose body is a JSON
 * object made from the request model. The serializer class sets the method and URL, then hands the
 * body to the top-level function. That function declares one field descriptor per JSON key,
 * gathers them into an object descriptor, and writes each present value inside a single struct.
 * Nested S3 locations go through serializeS3LocationDocument, and tags are written as a JSON map.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.StartSimulationRequest
import aws.smithy.kotlin.runtime.client.idempotencyTokenProvider
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

class StartSimulationOperationSerializer : HttpSerializer.NonStreaming<StartSimulationRequest> {

    /**
     * Builds the request in a fixed order: method, path, body bytes from
     * serializeStartSimulationOperationBody, and then the content type, which depends on the body
     * already being set.
     */
    override fun serialize(context: ExecutionContext, input: StartSimulationRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/startsimulation"
        }
        builder.body = HttpBody.fromBytes(serializeStartSimulationOperationBody(context, input))
        // Content-Type is added only when the body is not Empty. Because setMissing is used, a
        // value the caller already set is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeStartSimulationOperationBody(
    context: ExecutionContext,
    input: StartSimulationRequest,
): ByteArray {
    val serializer = JsonSerializer()
    // Each JSON serial name is the key sent on the wire, so editing one of these strings changes
    // what the service receives. The descriptors are rebuilt on every call.
    val CLIENTTOKEN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ClientToken"))
    val DESCRIPTION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Description"))
    val MAXIMUMDURATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("MaximumDuration"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val ROLEARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("RoleArn"))
    val SCHEMAS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SchemaS3Location"))
    val SNAPSHOTS3LOCATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("SnapshotS3Location"))
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    // The object descriptor lists all eight field descriptors that the struct below writes.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(CLIENTTOKEN_DESCRIPTOR)
        field(DESCRIPTION_DESCRIPTOR)
        field(MAXIMUMDURATION_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(ROLEARN_DESCRIPTOR)
        field(SCHEMAS3LOCATION_DESCRIPTOR)
        field(SNAPSHOTS3LOCATION_DESCRIPTOR)
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // The output therefore always contains ClientToken, taken either from the caller or from
        // the context's provider.
        if (input.clientToken != null) {
            field(CLIENTTOKEN_DESCRIPTOR, input.clientToken)
        } else {
            // no token supplied: generate one so the request stays idempotent
            field(CLIENTTOKEN_DESCRIPTOR, context.idempotencyTokenProvider.generateToken())
        }
        // Optional fields that are null are left out of the JSON entirely rather than written as
        // null.
        if (input.description != null) {
            field(DESCRIPTION_DESCRIPTOR, input.description)
        }

        if (input.maximumDuration != null) {
            field(MAXIMUMDURATION_DESCRIPTOR, input.maximumDuration)
        }

        // Name and RoleArn are written with no null check, unlike the optional fields around them.
        field(NAME_DESCRIPTOR, input.name)

        field(ROLEARN_DESCRIPTOR, input.roleArn)

        if (input.schemaS3Location != null) {
            // Schema and snapshot locations share the same nested-object serializer.
            field(SCHEMAS3LOCATION_DESCRIPTOR, input.schemaS3Location, ::serializeS3LocationDocument)
        }

        if (input.snapshotS3Location != null) {
            field(SNAPSHOTS3LOCATION_DESCRIPTOR, input.snapshotS3Location, ::serializeS3LocationDocument)
        }

        if (input.tags != null) {
            // Each tag becomes one key and value entry in the Tags object, written in the map's
            // iteration order.
            mapField(TAGS_DESCRIPTOR) {
                input.tags.forEach { (key, value) ->
                    entry(key, value)
                }
            }
        }
    }

    // Returns the whole JSON document that was built up inside the serializer.
    return serializer.toByteArray()
}
