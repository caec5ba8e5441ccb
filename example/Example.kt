/*
 * Calls every client operation in a fixed order against one endpoint and prints each result. It
 * starts two simulations, pages through the simulation list, lists the apps of one simulation with
 * and without a domain filter, tags the first simulation, stops the second and lists again, and
 * finally stops a name that was never started, catching the not-found error. Tagging depends on
 * this order because it uses the ARN returned by the first start call.
 */
package aws.sdk.kotlin.services.simspaceweaver.example

import aws.sdk.kotlin.services.simspaceweaver.SimSpaceWeaverClient
import aws.sdk.kotlin.services.simspaceweaver.model.ListAppsRequest
import aws.sdk.kotlin.services.simspaceweaver.model.ListSimulationsRequest
import aws.sdk.kotlin.services.simspaceweaver.model.ResourceNotFoundException
import aws.sdk.kotlin.services.simspaceweaver.model.S3Location
import aws.sdk.kotlin.services.simspaceweaver.model.StartSimulationRequest
import aws.sdk.kotlin.services.simspaceweaver.model.StopSimulationRequest
import aws.sdk.kotlin.services.simspaceweaver.model.TagResourceRequest

/** Runs each operation once against the endpoint given as the first argument. */
fun main(args: Array<String>) {
    // With no arguments the default endpoint is used, and any arguments after the first are
    // ignored.
    val client = SimSpaceWeaverClient(args.firstOrNull() ?: "http://127.0.0.1:8080")
    val role = "arn:sim:local:000000000000:role/simulation"

    val ocean = client.startSimulation(StartSimulationRequest {
        name = "ocean"
        roleArn = role
        schemaS3Location = S3Location { bucketName = "schemas"; objectKey = "ocean.yaml" }
        tags = mapOf("team" to "blue")
    })
    println("started $ocean")
    println("started " + client.startSimulation(StartSimulationRequest {
        name = "forest"
        roleArn = role
        snapshotS3Location = S3Location { bucketName = "snapshots"; objectKey = "forest.zip" }
    }))

    var token: String? = null
    do {
        // With maxResults set to 1, each page holds at most one simulation. The first pass sends a
        // null token, and the loop ends only when a page returns no next token.
        val page = client.listSimulations(ListSimulationsRequest { maxResults = 1; nextToken = token })
        println("page ${page.simulations}, next token ${page.nextToken}")
        token = page.nextToken
    } while (token != null)

    println("apps ${client.listApps(ListAppsRequest { simulation = "ocean" }).apps}")
    println("physics apps ${client.listApps(ListAppsRequest { simulation = "ocean"; domain = "physics" }).apps}")

    // The !! throws NullPointerException if the start response carried no ARN.
    client.tagResource(TagResourceRequest { resourceArn = ocean.arn!!; tags = mapOf("stage" to "test") })
    println("tagged ${ocean.arn}")

    client.stopSimulation(StopSimulationRequest { simulation = "forest" })
    println("stopped forest")
    // A null list prints nothing, and a missing status prints as null.
    client.listSimulations(ListSimulationsRequest { }).simulations?.forEach { println("${it.name} ${it.status?.value}") }

    try {
        client.stopSimulation(StopSimulationRequest { simulation = "desert" })
    } catch (e: ResourceNotFoundException) {
        println("stop desert: ${e.message}")
    }
}
