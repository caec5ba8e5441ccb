/*
 * Tests the JSON document readers and writers and the builder-based model types, without any
 * network. The helpers write a LaunchOverrides to a JSON string or read one from a JSON string, so
 * each check either parses a literal or round-trips a value. The last test covers copy, equality,
 * hash code and a failed build.
 */
package aws.sdk.kotlin.services.simspaceweaver

import aws.sdk.kotlin.services.simspaceweaver.model.LaunchOverrides
import aws.sdk.kotlin.services.simspaceweaver.model.LifecycleManagementStrategy
import aws.sdk.kotlin.services.simspaceweaver.model.StartSimulationRequest
import aws.sdk.kotlin.services.simspaceweaver.serde.deserializeDomainDocument
import aws.sdk.kotlin.services.simspaceweaver.serde.deserializeLaunchOverridesDocument
import aws.sdk.kotlin.services.simspaceweaver.serde.serializeLaunchOverridesDocument
import aws.smithy.kotlin.runtime.serde.json.JsonDeserializer
import aws.smithy.kotlin.runtime.serde.json.JsonSerializer
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith
import kotlin.test.assertNotEquals
import kotlin.test.assertNull

class DocumentsAndModelTest {
    private fun write(input: LaunchOverrides): String =
        JsonSerializer().also { serializeLaunchOverridesDocument(it, input) }.toByteArray().decodeToString()

    private fun read(json: String): LaunchOverrides = deserializeLaunchOverridesDocument(JsonDeserializer(json.encodeToByteArray()))

    @Test
    fun domainDocument() {
        // The Skip member holds nested objects, arrays and a null, and the reader must skip it
        // whole before it reaches Lifecycle and Name.
        val domain = deserializeDomainDocument(
            JsonDeserializer("""{"Skip":{"a":[1,{"b":null}]},"Lifecycle":"PerWorker","Name":"d1"}""".encodeToByteArray()),
        )
        assertEquals(LifecycleManagementStrategy.PerWorker, domain.lifecycle)
        assertEquals("d1", domain.name)
        // An unlisted enum string is kept as SdkUnknown rather than rejected.
        assertEquals(LifecycleManagementStrategy.SdkUnknown("Later"), LifecycleManagementStrategy.fromValue("Later"))
    }

    @Test
    fun launchOverridesDocument() {
        // A null list is left out, which gives {}, while an empty list is written as an empty
        // array.
        assertEquals("{}", write(LaunchOverrides { }))
        assertEquals("""{"LaunchCommands":[]}""", write(LaunchOverrides { launchCommands = emptyList() }))
        val written = write(LaunchOverrides { launchCommands = listOf("run", "--fast") })
        assertEquals(listOf("run", "--fast"), read(written).launchCommands)
        // Null elements inside the list are dropped on read, so three entries give two strings.
        assertEquals(listOf("a", "b"), read("""{"LaunchCommands":["a",null,"b"]}""").launchCommands)
        // A JSON null for the whole list reads as a null list, not an empty one.
        assertNull(read("""{"LaunchCommands":null}""").launchCommands)
    }

    @Test
    fun builderCopyAndEquality() {
        val request = StartSimulationRequest { name = "s1"; roleArn = "arn:role"; tags = mapOf("a" to "1") }
        val same = request.copy()
        // A copy with no block is equal to the original and has the same hash code.
        assertEquals(request, same)
        assertEquals(request.hashCode(), same.hashCode())
        // The block changes only name; roleArn and tags carry over, as the next check shows.
        val renamed = request.copy { name = "s2" }
        assertNotEquals(request, renamed)
        assertEquals(listOf("s2", "arn:role", mapOf("a" to "1")), listOf(renamed.name, renamed.roleArn, renamed.tags))
        // Building with only name set throws IllegalArgumentException, so a member left unset here
        // is required.
        assertFailsWith<IllegalArgumentException> { StartSimulationRequest { name = "s1" } }
    }
}
