/*
 * Reads a JSON object into a Domain by mapping the "Lifecycle" and "Name" keys onto builder fields
 * and skipping any other key. The field descriptors are registered in an object descriptor so the
 * struct reader can match each key to an index. The loop then consumes fields until
 * findNextFieldIndex returns null.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.Domain
import aws.sdk.kotlin.services.simspaceweaver.model.LifecycleManagementStrategy
import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.deserializeStruct
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName

fun deserializeDomainDocument(deserializer: Deserializer): Domain {
    val builder = Domain.Builder()
    val LIFECYCLE_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Lifecycle"))
    val NAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("Name"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(LIFECYCLE_DESCRIPTOR)
        field(NAME_DESCRIPTOR)
    }
    deserializer.deserializeStruct(OBJ_DESCRIPTOR) {
        loop@while (true) {
            when (findNextFieldIndex()) {
                LIFECYCLE_DESCRIPTOR.index -> {
                    // The raw string is passed through LifecycleManagementStrategy.fromValue, so
                    // the builder holds the enum-like value rather than the text.
                    builder.lifecycle = LifecycleManagementStrategy.fromValue(deserializeString())
                }
                NAME_DESCRIPTOR.index -> builder.name = deserializeString()
                null -> break@loop
                else -> skipValue()
            }
        }
    }
    // correctErrors runs only after every field has been read and before build, so it sees the
    // final builder state.
    builder.correctErrors()
    return builder.build()
}
