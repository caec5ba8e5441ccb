/*
 * Writes a LaunchOverrides as a JSON object whose only possible key is "LaunchCommands". It uses
 * the same descriptor shape that the matching deserializer reads.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.LaunchOverrides
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

fun serializeLaunchOverridesDocument(serializer: Serializer, input: LaunchOverrides) {
    val LAUNCHCOMMANDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LaunchCommands"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHCOMMANDS_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // A null list leaves the key out entirely. An empty list still goes through listField and
        // simply writes no elements.
        if (input.launchCommands != null) {
            listField(LAUNCHCOMMANDS_DESCRIPTOR) {
                for (el0 in input.launchCommands) {
                    serializeString(el0)
                }
            }
        }
    }
}
