// Stand-in for the runtime library that the generated code imports: only what the code calls.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import java.util.TreeMap

public enum class HttpMethod { GET, POST }

@JvmInline
public value class HttpStatusCode(public val value: Int)

public fun HttpStatusCode.isSuccess(): Boolean = value in 200..299

/** Header names are matched without regard to case; one value a name. */
public class Headers {
    /**
     * A second set replaces the value; the runtime's Headers can hold several.
     */
    private val values = TreeMap<String, String>(String.CASE_INSENSITIVE_ORDER)
    public val entries: Set<Map.Entry<String, String>> get() = values.entries

    public operator fun get(name: String): String? = values[name]

    public operator fun set(name: String, value: String) {
        values[name] = value
    }

    public fun setMissing(name: String, value: String) {
        values.putIfAbsent(name, value)
    }
}

public open class HttpBody(public val bytes: ByteArray?) {
    public object Empty : HttpBody(null)

    public companion object {
        public fun fromBytes(bytes: ByteArray?): HttpBody = if (bytes == null || bytes.isEmpty()) Empty else HttpBody(bytes)
    }
}

public data class HttpResponse(val status: HttpStatusCode, val headers: Headers, val body: HttpBody)

public data class HttpCall(val request: HttpRequestBuilder, val response: HttpResponse)
