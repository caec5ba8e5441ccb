/*
 * Reads one app summary object from a JSON stream into a SimulationAppMetadata. The caller passes
 * a deserializer positioned at the object and can keep reading after the object ends. Members are
 * matched by descriptor, unknown members are skipped along with any nested values, and the Status
 * and TargetStatus strings are turned into enum values before the builder is built.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppMetadata
import aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppStatus
import aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppTargetStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

internal fun deserializeSimulationAppMetadataDocument(deserializer: Deserializer): SimulationAppMetadata {
    val builder = SimulationAppMetadata.Builder()
    val DOMAIN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Domain"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val SIMULATION_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Simulation"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TARGETSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetStatus"))
    // The when below matches each member through the index this descriptor gives its field, so
    // every field read must be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(DOMAIN_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(SIMULATION_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                DOMAIN_DESCRIPTOR.index -> builder.domain = deserializeString()
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                SIMULATION_DESCRIPTOR.index -> builder.simulation = deserializeString()
                // The raw string goes to fromValue unchanged; in the tests, an unlisted status
                // such as PAUSED is kept as an SdkUnknown value rather than rejected.
                STATUS_DESCRIPTOR.index -> builder.status = SimulationAppStatus.fromValue(deserializeString())
                TARGETSTATUS_DESCRIPTOR.index -> builder.targetStatus = SimulationAppTargetStatus.fromValue(deserializeString())
                // A null index marks the end of the object. Members missing from the JSON leave
                // their builder fields null.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
