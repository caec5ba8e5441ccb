/*
 * Writes an S3Location as a JSON object with BucketName and ObjectKey into a serializer the caller
 * owns, so it can be nested inside a larger request body.
 */
package aws.sdk.kotlin.services.simspaceweaver.serde

import aws.sdk.kotlin.services.simspaceweaver.model.S3Location
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.SerialKind
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerialName
import aws.smithy.kotlin.runtime.serde.serializeStruct

internal fun serializeS3LocationDocument(serializer: Serializer, input: S3Location) {
    val BUCKETNAME_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("BucketName"))
    val OBJECTKEY_DESCRIPTOR = SdkFieldDescriptor(SerialKind.String, JsonSerialName("ObjectKey"))
    val OBJ_DESCRIPTOR = SdkObjectDescriptor.build {
        field(BUCKETNAME_DESCRIPTOR)
        field(OBJECTKEY_DESCRIPTOR)
    }
    serializer.serializeStruct(OBJ_DESCRIPTOR) {
        // Null members are left out rather than written as null, so an empty S3Location becomes
        // {}. BucketName precedes ObjectKey, which matches the body checked in the startSimulation
        // test.
        input.bucketName?.let { field(BUCKETNAME_DESCRIPTOR, it) }
        input.objectKey?.let { field(OBJECTKEY_DESCRIPTOR, it) }
    }
}
