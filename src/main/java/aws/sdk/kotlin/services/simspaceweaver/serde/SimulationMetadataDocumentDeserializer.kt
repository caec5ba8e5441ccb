/*
 * Reads one simulation summary object from a JSON stream into a SimulationMetadata. The caller
 * passes a deserializer positioned at the object. Known members are matched through their
 * descriptors, unknown ones are skipped with any nested values, and status strings become enum
 * values. CreationTime is read as a timestamp in epoch seconds.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.SimulationMetadata
import aws.sdk.kotlin.services.simspaceweaver.model.SimulationStatus
import aws.sdk.kotlin.services.simspaceweaver.model.SimulationTargetStatus
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.time.TimestampFormat

internal fun deserializeSimulationMetadataDocument(deserializer: Deserializer): SimulationMetadata {
    val builder = SimulationMetadata.Builder()
    val ARN_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Arn"))
    val CREATIONTIME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.Timestamp, JsonSerialName("CreationTime"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val STATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Status"))
    val TARGETSTATUS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("TargetStatus"))
    // The when below matches each member through the index its field gets in this descriptor, so a
    // field read below must also be registered here.
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(ARN_DESCRIPTOR)
        field(CREATIONTIME_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
        field(STATUS_DESCRIPTOR)
        field(TARGETSTATUS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                ARN_DESCRIPTOR.index -> builder.arn = deserializeString()
                // Epoch seconds may carry a fraction: 1700000000.5 becomes 1700000000 seconds plus
                // 500000000 nanoseconds, as the listSimulations test checks.
                CREATIONTIME_DESCRIPTOR.index -> builder.creationTime = deserializeInstant(TimestampFormat.EPOCH_SECONDS)
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                // An unlisted status string is passed through fromValue as is, which the tests
                // show becoming SdkUnknown, for example SdkUnknown("PAUSED").
                STATUS_DESCRIPTOR.index -> builder.status = SimulationStatus.fromValue(deserializeString())
                TARGETSTATUS_DESCRIPTOR.index -> builder.targetStatus = SimulationTargetStatus.fromValue(deserializeString())
                // Null ends the object. Absent members leave their builder fields null, as with
                // the second simulation in the tests, which has no Arn.
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
