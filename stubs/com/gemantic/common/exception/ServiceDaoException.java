// Stand-in for the outside Gemantic common library's exception, which no registry reached here serves.
package com.gemantic.common.exception;

public class ServiceDaoException extends Exception {

	public ServiceDaoException(Throwable cause) {
		super(cause);
	}
}
