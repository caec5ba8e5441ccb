package aws.sdk.kotlin.services.simspaceweaver.model

import aws.smithy.kotlin.runtime.ServiceException

/**
 * Base class for all service related exceptions thrown by the SimSpaceWeaver client
 */
public open class SimSpaceWeaverException : ServiceException {

    /**
     * Subclasses use this form and supply message by overriding the property.
     */
    public constructor() : super()

    public constructor(message: kotlin.String?) : super(message)

    public constructor(message: kotlin.String?, cause: kotlin.Throwable?) : super(message, cause)
}
