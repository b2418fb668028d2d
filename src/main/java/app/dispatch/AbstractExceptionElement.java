package app.dispatch;

import concurrent.ContextElementBase;
import concurrent.ExceptionHandlerElement;

/**
 * Base type combining a context element with the exception-handler element contract.
 */
public abstract class AbstractExceptionElement extends ContextElementBase implements ExceptionHandlerElement {

}
