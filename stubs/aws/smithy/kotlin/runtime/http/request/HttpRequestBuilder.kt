// Stand-in for the runtime library that the generated code imports: only what the code calls.
package aws.smithy.kotlin.runtime.http.request

import aws.smithy.kotlin.runtime.http.Headers
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.text.encoding.PercentEncoding

public class HttpRequestBuilder {
    public var method: HttpMethod = HttpMethod.GET
    public val url: UrlBuilder = UrlBuilder()
    public val headers: Headers = Headers()
    public var body: HttpBody = HttpBody.Empty
}

public fun HttpRequestBuilder.url(block: UrlBuilder.() -> Unit) {
    url.block()
}

/** The path and query of a request, both kept encoded. */
public class UrlBuilder {
    public val path: Path = Path()
    public val parameters: Parameters = Parameters()

    /** The encoded path, then `?` and the encoded query when there is one. */
    public val encodedPathAndQuery: String
        get() = path.encoded + if (parameters.encoded.isEmpty()) "" else "?" + parameters.encoded.joinToString("&")

    public class Path {
        public var encoded: String = ""

        /** Sets the path to `/` and the segments, which must be encoded already, joined by `/`. */
        public fun encodedSegments(block: MutableList<String>.() -> Unit) {
            encoded = "/" + mutableListOf<String>().apply(block).joinToString("/")
        }
    }

    public class Parameters {
        internal val encoded = mutableListOf<String>()

        public fun interface Adder {
            public fun add(key: String, value: String)
        }

        /** Adds plain keys and values, each encoded by [encoding]. */
        public fun decodedParameters(encoding: PercentEncoding, block: Adder.() -> Unit) {
            Adder { key, value -> encoded += encoding.encode(key) + "=" + encoding.encode(value) }.block()
        }
    }
}
