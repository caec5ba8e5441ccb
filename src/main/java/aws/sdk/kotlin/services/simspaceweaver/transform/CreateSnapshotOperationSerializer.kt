/*
 * Builds the HTTP request for CreateSnapshot: a POST to the fixed path /createsnapshot, with a
 * JSON body from serializeCreateSnapshotOperationBody.
 */
package aws.sdk.kotlin.services.simspaceweaver.transform

import aws.sdk.kotlin.services.simspaceweaver.model.CreateSnapshotRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateSnapshotOperationSerializer : HttpSerialize<CreateSnapshotRequest> {

    public override suspend fun serialize(context: ExecutionContext, input: CreateSnapshotRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/createsnapshot"
        }

        builder.body = ByteArrayContent(serializeCreateSnapshotOperationBody(context, input))
        // setMissing adds application/json only when no Content-Type header is already set, so a
        // value set earlier is kept.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/json")
        }
        return builder
    }
}
