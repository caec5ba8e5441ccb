/*
 * Reads a JSON object into LaunchOverrides, whose only mapped key is "LaunchCommands", a list of
 * strings. The outer struct loop dispatches on field index. For the list field, a nested list
 * reader collects each non-null element into a new mutable list that becomes
 * builder.launchCommands. Any other key is skipped, and correctErrors runs before build.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.LaunchOverrides
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeList
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeLaunchOverridesDocument(deserializer: Deserializer): LaunchOverrides {
    val builder = LaunchOverrides.Builder()
    val LAUNCHCOMMANDS_DESCRIPTOR = SdkFieldDescriptor(SerialKind.List, JsonSerialName("LaunchCommands"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LAUNCHCOMMANDS_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LAUNCHCOMMANDS_DESCRIPTOR.index -> builder.launchCommands =
                    deserializer.deserializeList(LAUNCHCOMMANDS_DESCRIPTOR) {
                        // A fresh list is made each time the key is read, so a repeated
                        // "LaunchCommands" key replaces the earlier list instead of appending to
                        // it.
                        val col0 = mutableListOf<String>()
                        while (hasNextElement()) {
                            // null elements are consumed and dropped
                            val el0 = if (nextHasValue()) { deserializeString() } else { deserializeNull(); continue }
                            // For ["run", null, "--fast"] the continue skips the add for the null,
                            // giving the two-element list ["run", "--fast"].
                            col0.add(el0)
                        }
                        col0
                    }
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    builder.correctErrors()
    return builder.build()
}
