// Stand-in for the runtime library that the generated code imports: only what the code calls.
package aws.smithy.kotlin.runtime.operation

/** The context of one operation call; the client makes a new one for each. */
public class ExecutionContext
