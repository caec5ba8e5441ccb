package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.StartSimulationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartSimulationOperationDeserializer : HttpDeserializer.NonStreaming<StartSimulationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartSimulationResponse {
        if (!call.response.status.isSuccess()) throwStartSimulationError(context, call, payload)
        val builder = StartSimulationResponse.Builder()
        payload?.let { deserializeStartSimulationOperationBody(builder, it) }
        builder.correctErrors()
        return builder.build()
    }
}
