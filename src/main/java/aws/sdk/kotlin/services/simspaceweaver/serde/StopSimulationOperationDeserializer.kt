package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.StopSimulationResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StopSimulationOperationDeserializer : HttpDeserializer.NonStreaming<StopSimulationResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopSimulationResponse {
        if (!call.response.status.isSuccess()) throwStopSimulationError(context, call, payload)
        val builder = StopSimulationResponse.Builder()
        builder.correctErrors()
        return builder.build()
    }
}
