// Stand-in for the outside Gemantic common library's exception, which no registry reached here serves.
package com.gemantic.common.exception;

public class ServiceException extends Exception {
}
