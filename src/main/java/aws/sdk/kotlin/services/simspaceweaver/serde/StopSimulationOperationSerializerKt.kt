package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.StopSimulationRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

/**
 * Writes a one-field object. For example, a simulation of "demo" gives {"Simulation":"demo"}. The
 * descriptors are rebuilt on every call.
 */
internal fun serializeStopSimulationOperationBody(context: ExecutionContext, input: StopSimulationRequest): ByteArray {
    val serializer = JsonSerializer()
    val SIMULATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Simulation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(SIMULATION_DESCRIPTOR)
    }

    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        field(SIMULATION_DESCRIPTOR, input.simulation)
    }
    return serializer.toByteArray()
}
