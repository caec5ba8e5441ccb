// Stand-in for the runtime library that the generated code imports: only what the code calls.
package aws.smithy.kotlin.runtime.text.encoding

/** Percent-encodes every byte of the UTF-8 form but the unreserved A-Z a-z 0-9 - . _ ~ */
public class PercentEncoding private constructor() {
    public fun encode(value: String): String = buildString {
        for (b in value.encodeToByteArray()) {
            val c = b.toInt().toChar()
            if (c in 'A'..'Z' || c in 'a'..'z' || c in '0'..'9' || c in "-._~") append(c)
            else append('%').append("%02X".format(b.toInt() and 0xff))
        }
    }

    public companion object {
        public val Path: PercentEncoding = PercentEncoding()
        public val SmithyLabel: PercentEncoding = PercentEncoding()
    }
}
