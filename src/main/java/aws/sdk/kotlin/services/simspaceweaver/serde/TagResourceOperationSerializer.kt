/*
 * Builds the HTTP request for tagging a resource: a POST to /tags/{resourceArn} with the tags as a
 * JSON object. The serializer class builds the URL from the input's ARN and then calls the body
 * function. That function writes the request's tag map under the key "Tags" and returns the bytes.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.TagResourceRequest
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
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

class TagResourceOperationSerializer : HttpSerializer.NonStreaming<TagResourceRequest> {
    override fun serialize(context: ExecutionContext, input: TagResourceRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encodedSegments {
                // Each segment is encoded on its own before it is added. This keeps the ARN from
                // being split into more path segments.
                add(PercentEncoding.Path.encode("tags"))
                // The ARN is label-encoded so it forms the single segment after "tags".
                add(PercentEncoding.SmithyLabel.encode(input.resourceArn))
            }
        }

        builder.body = HttpBody.fromBytes(serializeTagResourceOperationBody(context, input))
        // Content-Type is only set for a non-Empty body, and a value already set is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}

internal fun serializeTagResourceOperationBody(context: ExecutionContext, input: TagResourceRequest): ByteArray {
    val serializer = JsonSerializer()
    val TAGS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Map, JsonSerialName("Tags"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(TAGS_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Each map entry becomes one JSON member. For example, tags {"env":"dev"} gives
        // {"Tags":{"env":"dev"}}, and an empty map gives {"Tags":{}}.
        mapField(TAGS_DESCRIPTOR) {
            input.tags.forEach { (key, value) ->
                entry(key, value)
            }
        }
    }
    return serializer.toByteArray()
}
