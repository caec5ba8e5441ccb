/*
 * Drives the real client against an HTTP server that each test instance starts on the loopback
 * address at a free port. A test sets the canned status, headers and body through answer, calls a
 * client method, then checks the recorded method, path with query, and body, along with how the
 * reply was parsed. The handler overwrites the recorded request on every call, so checks on a
 * request must come before the next call. The server stops after each test.
 */
package aws.sdk.kotlin.services.simspaceweaver

import aws.sdk.kotlin.services.simspaceweaver.model.ListAppsRequest
import aws.sdk.kotlin.services.simspaceweaver.model.ListSimulationsRequest
import aws.sdk.kotlin.services.simspaceweaver.model.ResourceNotFoundException
import aws.sdk.kotlin.services.simspaceweaver.model.S3Location
import aws.sdk.kotlin.services.simspaceweaver.model.SimSpaceWeaverException
import aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppStatus
import aws.sdk.kotlin.services.simspaceweaver.model.SimulationAppTargetStatus
import aws.sdk.kotlin.services.simspaceweaver.model.SimulationStatus
import aws.sdk.kotlin.services.simspaceweaver.model.SimulationTargetStatus
import aws.sdk.kotlin.services.simspaceweaver.model.StartSimulationRequest
import aws.sdk.kotlin.services.simspaceweaver.model.StopSimulationRequest
import aws.sdk.kotlin.services.simspaceweaver.model.TagResourceRequest
import aws.sdk.kotlin.services.simspaceweaver.model.TooManyTagsException
import aws.sdk.kotlin.services.simspaceweaver.model.ValidationException
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Instant
import kotlin.test.AfterTest
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFailsWith

/** Each test answers one request from a server on this machine and checks what was sent. */
class SimSpaceWeaverClientTest {
    /**
     * The canned reply is shared between the test thread and the server handler; answer resets
     * status, headers and body together.
     */
    private var status = 200
    private var answerHeaders = mapOf<String, String>()
    private var answer = "{}"
    /**
     * Set by the handler on each request; reading these before any request throws, because they
     * are lateinit.
     */
    private lateinit var method: String
    private lateinit var target: String
    private lateinit var body: String

    /**
     * Port 0 lets the system pick a free port, which is read back through server.address to build
     * the client's endpoint.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
        createContext("/") { exchange ->
            method = exchange.requestMethod
            // The raw path and query are kept undecoded so tests can check percent-encoding, for
            // example the nextToken "t 1" sent as t%201.
            target = exchange.requestURI.rawPath + (exchange.requestURI.rawQuery?.let { "?$it" } ?: "")
            body = exchange.requestBody.readBytes().decodeToString()
            answerHeaders.forEach { (name, value) -> exchange.responseHeaders.add(name, value) }
            val bytes = answer.encodeToByteArray()
            // A length of -1 tells HttpServer that no body follows, which covers an empty answer
            // such as the stop call's.
            exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        start()
    }
    private val client = SimSpaceWeaverClient("http://127.0.0.1:${server.address.port}")

    @AfterTest
    fun stop() = server.stop(0)

    private fun answer(status: Int, body: String, errorType: String? = null) {
        this.status = status
        answer = body
        // Only error answers set X-Amzn-ErrorType. Passing no errorType clears any header left
        // over from an earlier answer.
        answerHeaders = errorType?.let { mapOf("X-Amzn-ErrorType" to it) } ?: emptyMap()
    }

    @Test
    fun listSimulations() {
        // The list holds a null entry, which is dropped, and an unknown Extra member, which is
        // skipped, so two simulations come back.
        answer(200, """{"NextToken":"t2","Simulations":[{"Arn":"arn:a","CreationTime":1700000000.5,"Name":"a",
            "Status":"STARTED","TargetStatus":"STOPPED","Extra":{"x":[1]}},null,{"Name":"b","Status":"PAUSED"}]}""")
        val out = client.listSimulations(ListSimulationsRequest { maxResults = 2; nextToken = "t 1" })
        // Query parameters use their wire names in this order, and the space in the token is
        // encoded as %20.
        assertEquals("GET /listsimulations?maxResults=2&nextToken=t%201", "$method $target")
        assertEquals("t2", out.nextToken)
        assertEquals(2, out.simulations!!.size)
        val (a, b) = out.simulations!!
        // The fractional 1700000000.5 becomes 1700000000 seconds plus half a second.
        assertEquals(Instant.ofEpochSecond(1700000000, 500_000_000), a.creationTime)
        assertEquals(SimulationStatus.Started, a.status)
        assertEquals(SimulationTargetStatus.Stopped, a.targetStatus)
        assertEquals("arn:a", a.arn)
        // PAUSED is not a listed status, so it comes back as SdkUnknown; b's absent TargetStatus
        // stays null.
        assertEquals(SimulationStatus.SdkUnknown("PAUSED"), b.status)
    }

    @Test
    fun startSimulation() {
        answer(200, """{"Arn":"arn:sim/s1","CreationTime":1700000001,"ExecutionId":"e-1"}""")
        val out = client.startSimulation(StartSimulationRequest {
            name = "s1"
            roleArn = "arn:role"
            schemaS3Location = S3Location { bucketName = "b"; objectKey = "schema.yaml" }
            tags = mapOf("team" to "red")
        })
        assertEquals("POST /startsimulation", "$method $target")
        // The client fills ClientToken itself with a 36-character run of hex digits and dashes.
        // The test takes the token from the body so it can compare the rest of the body exactly.
        val token = Regex(""""ClientToken":"([0-9a-f-]{36})"""").find(body)!!.groupValues[1]
        // Members appear in this order, with the nested S3 location and the tags map written as
        // JSON objects.
        assertEquals(
            """{"ClientToken":"$token","Name":"s1","RoleArn":"arn:role",""" +
                """"SchemaS3Location":{"BucketName":"b","ObjectKey":"schema.yaml"},"Tags":{"team":"red"}}""",
            body,
        )
        assertEquals("arn:sim/s1", out.arn)
        assertEquals(Instant.ofEpochSecond(1700000001), out.creationTime)
        assertEquals("e-1", out.executionId)
    }

    @Test
    fun stopSimulation() {
        // An empty 200 answer is enough, because the stop response reads no body.
        answer(200, "")
        client.stopSimulation(StopSimulationRequest { simulation = "s1" })
        assertEquals("POST /stopsimulation {\"Simulation\":\"s1\"}", "$method $target $body")

        // The header value has text after a colon, which the error code leaves out, as the
        // errorCode check shows.
        answer(404, """{"Message":"no simulation s1"}""", "ResourceNotFoundException:http://example/")
        val e = assertFailsWith<ResourceNotFoundException> { client.stopSimulation(StopSimulationRequest { simulation = "s1" }) }
        assertEquals("no simulation s1", e.message)
        assertEquals("ResourceNotFoundException", e.errorCode)
        // The HTTP status from the canned answer is kept on the exception.
        assertEquals(404, e.statusCode)
    }

    @Test
    fun listApps() {
        answer(200, """{"Apps":[{"Domain":"d1","Name":"app","Simulation":"s1","Status":"STARTING","TargetStatus":"STARTED"}]}""")
        client.listApps(ListAppsRequest { simulation = "s1" })
        // Without a domain, only the simulation parameter is sent.
        assertEquals("GET /listapps?simulation=s1", "$method $target")
        val out = client.listApps(ListAppsRequest { simulation = "s1"; domain = "d1" })
        // With both set, domain comes before simulation in the query, and the reply is parsed from
        // the same canned body.
        assertEquals("GET /listapps?domain=d1&simulation=s1", "$method $target")
        val app = out.apps!!.single()
        assertEquals(listOf("d1", "app", "s1"), listOf(app.domain, app.name, app.simulation))
        assertEquals(SimulationAppStatus.Starting, app.status)
        assertEquals(SimulationAppTargetStatus.Started, app.targetStatus)
    }

    @Test
    fun tagResource() {
        val request = TagResourceRequest { resourceArn = "arn:sim:local:1:simulation/s1"; tags = mapOf("a" to "1") }
        client.tagResource(request)
        // The ARN is sent as a path segment, so its colons and slash are percent-encoded.
        assertEquals("POST /tags/arn%3Asim%3Alocal%3A1%3Asimulation%2Fs1 {\"Tags\":{\"a\":\"1\"}}", "$method $target $body")

        answer(400, """{"Message":"too many"}""", "TooManyTagsException")
        // On a tag call this code yields the typed TooManyTagsException, carrying the body's
        // message.
        assertEquals("too many", assertFailsWith<TooManyTagsException> { client.tagResource(request) }.message)
    }

    @Test
    fun errorAnswers() {
        val request = ListSimulationsRequest { }
        // An unknown code gives exactly the base class, not a subclass, and still carries the
        // body's message.
        answer(500, """{"Message":"odd"}""", "SomethingNewException")
        val unknown = assertFailsWith<SimSpaceWeaverException> { client.listSimulations(request) }
        assertEquals(SimSpaceWeaverException::class, unknown::class)
        assertEquals("odd", unknown.message)

        // An HTML body cannot be parsed as a JSON error, so the fixed parse-failure message is
        // used, and the status code 502 is still attached.
        answer(502, "<html>bad gateway</html>")
        val unparsed = assertFailsWith<SimSpaceWeaverException> { client.listSimulations(request) }
        assertEquals("Failed to parse response as 'restJson1' error", unparsed.message)
        assertEquals(502, unparsed.statusCode)

        // With no error header, the code comes from __type, keeping only the part after the #.
        answer(400, """{"__type":"com.example#ValidationException","Message":"bad maxResults"}""")
        val typed = assertFailsWith<ValidationException> { client.listSimulations(request) }
        assertEquals("ValidationException", typed.errorCode)
        assertEquals("bad maxResults", typed.message)
    }
}
