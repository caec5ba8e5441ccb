// Stand-in for the runtime library that the generated code imports: only what the code calls.
// JSON is read and written by jackson-core's streaming parser and generator.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import aws.smithy.kotlin.runtime.time.TimestampFormat
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken
import java.io.ByteArrayOutputStream
import java.math.BigDecimal
import java.time.Instant

/** The name of a member in JSON. */
public data class JsonSerialName(val name: String)

private val factory = JsonFactory()

/**
 * Reads one JSON document. Between calls the parser stands on the last token of what was read
 * last, so a value is read from the current token and the iterators step to the next one.
 */
public class JsonDeserializer(payload: ByteArray) : Deserializer, Deserializer.FieldIterator, Deserializer.ElementIterator {
    private val parser = factory.createParser(payload)
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    private fun expect(token: JsonToken) {
        check(parser.currentToken() == token) { "expected $token but found ${parser.currentToken()}" }
    }

    override fun beginStruct(descriptor: SdkObjectDescriptor): Deserializer.FieldIterator {
        if (parser.currentToken() == null) parser.nextToken()
        expect(JsonToken.START_OBJECT)
        structs.addLast(descriptor)
        return this
    }

    override fun beginList(descriptor: SdkFieldDescriptor): Deserializer.ElementIterator {
        expect(JsonToken.START_ARRAY)
        return this
    }

    /** A member whose value is null counts as absent. */
    override fun findNextFieldIndex(): Int? {
        while (parser.nextToken() == JsonToken.FIELD_NAME) {
            val name = parser.currentName()
            if (parser.nextToken() == JsonToken.VALUE_NULL) continue
            val fields = structs.last().fields
            return fields.firstOrNull { it.serialName.name == name }?.index ?: fields.size
        }
        expect(JsonToken.END_OBJECT)
        structs.removeLast()
        return null
    }

    override fun skipValue() {
        parser.skipChildren()
    }

    override fun hasNextElement(): Boolean = parser.nextToken() != JsonToken.END_ARRAY

    override fun nextHasValue(): Boolean = parser.currentToken() != JsonToken.VALUE_NULL

    override fun deserializeNull(): Nothing? {
        expect(JsonToken.VALUE_NULL)
        return null
    }

    override fun deserializeString(): String {
        expect(JsonToken.VALUE_STRING)
        return parser.text
    }

    /**
     * Ignores format and always reads a JSON number as epoch seconds, unlike the runtime's JSON
     * deserializer, which also reads timestamp formats written as strings.
     */
    override fun deserializeInstant(format: TimestampFormat): Instant {
        check(parser.currentToken().isNumeric) { "expected epoch seconds but found ${parser.currentToken()}" }
        val seconds = parser.decimalValue
        return Instant.ofEpochSecond(seconds.toLong(), seconds.remainder(BigDecimal.ONE).movePointRight(9).toLong())
    }
}

public class JsonSerializer : Serializer, StructSerializer, MapSerializer {
    private val out = ByteArrayOutputStream()
    private val generator = factory.createGenerator(out)
    override val serializer: Serializer get() = this

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer {
        generator.writeStartObject()
        return this
    }

    override fun endStruct() {
        generator.writeEndObject()
    }

    override fun fieldName(descriptor: SdkFieldDescriptor) {
        generator.writeFieldName(descriptor.serialName.name)
    }

    override fun field(descriptor: SdkFieldDescriptor, value: String) {
        generator.writeStringField(descriptor.serialName.name, value)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: Serializer.() -> Unit) {
        fieldName(descriptor)
        generator.writeStartArray()
        block()
        generator.writeEndArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        fieldName(descriptor)
        generator.writeStartObject()
        block()
        generator.writeEndObject()
    }

    override fun entry(key: String, value: String) {
        generator.writeStringField(key, value)
    }

    override fun serializeString(value: String) {
        generator.writeString(value)
    }

    public fun toByteArray(): ByteArray {
        generator.flush()
        return out.toByteArray()
    }
}
