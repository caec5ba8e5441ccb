/*
 * Encodes a CreateSnapshotRequest as a JSON object with the keys "Destination" and "Simulation".
 * The field descriptors are rebuilt on each call, and the nested destination object is written by
 * serializeS3DestinationDocument.
 */
package aws.sdk.kotlin.services.simspaceweaver.transform

import aws.sdk.kotlin.services.simspaceweaver.model.CreateSnapshotRequest
import aws.smithy.kotlin.runtime.operation.ExecutionContext
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.field
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeCreateSnapshotOperationBody(context: ExecutionContext, input: CreateSnapshotRequest): ByteArray {
    val serializer = JsonSerializer()
    
    
    val DESTINATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Struct, JsonSerialName("Destination"))
    val SIMULATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Simulation"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DESTINATION_DESCRIPTOR)
        field(SIMULATION_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null properties are skipped, not written as JSON null: a request with simulation "sim1"
        // and no destination encodes as {"Simulation":"sim1"}.
        input.destination?.let { field(DESTINATION_DESCRIPTOR, it, ::serializeS3DestinationDocument) }
        input.simulation?.let { field(SIMULATION_DESCRIPTOR, it) }
    }
    return serializer.toByteArray()
}
