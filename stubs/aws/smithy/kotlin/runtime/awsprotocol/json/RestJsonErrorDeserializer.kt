// Stand-in for the runtime library that the generated code imports: only what the code calls.
package aws.smithy.kotlin.runtime.awsprotocol.json

import aws.smithy.kotlin.runtime.awsprotocol.ErrorDetails
import aws.smithy.kotlin.runtime.http.Headers
import com.fasterxml.jackson.core.JsonFactory
import com.fasterxml.jackson.core.JsonToken

public object RestJsonErrorDeserializer {
    /**
     * The code comes from the X-Amzn-ErrorType header, else from the body's `code` or `__type`;
     * the message from the body's `message` or `Message`. Throws when the body is not JSON.
     */
    public fun deserialize(headers: Headers, payload: ByteArray?): ErrorDetails {
        val fields = mutableMapOf<String, String>()
        if (payload != null && payload.isNotEmpty()) {
            JsonFactory().createParser(payload).use { parser ->
                check(parser.nextToken() == JsonToken.START_OBJECT) { "error body is not a JSON object" }
                while (parser.nextToken() == JsonToken.FIELD_NAME) {
                    val name = parser.currentName()
                    if (parser.nextToken() == JsonToken.VALUE_STRING) fields[name] = parser.text else parser.skipChildren()
                }
            }
        }
        val code = headers["X-Amzn-ErrorType"]?.substringBefore(':')
            ?: (fields["code"] ?: fields["__type"])?.substringAfter('#')?.substringBefore(':')
        return ErrorDetails(code, fields["message"] ?: fields["Message"])
    }
}
