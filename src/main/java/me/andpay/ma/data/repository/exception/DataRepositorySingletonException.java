/*
 * Unchecked exception that the repository constructors throw when an instance is created after the
 * singleton already exists. Each constructor passes its arguments straight to the matching
 * RuntimeException constructor, so message, cause and suppression settings behave just as they do
 * there.
 */
package me.andpay.ma.data.repository.exception;

public class DataRepositorySingletonException extends RuntimeException {

	public DataRepositorySingletonException() {
		super();
	}

	public DataRepositorySingletonException(String detailMessage,
			Throwable throwable, boolean enableSuppression,
			boolean writableStackTrace) {
		super(detailMessage, throwable, enableSuppression, writableStackTrace);
	}

	public DataRepositorySingletonException(String detailMessage,
			Throwable throwable) {
		super(detailMessage, throwable);
	}

	public DataRepositorySingletonException(String detailMessage) {
		super(detailMessage);
	}

	public DataRepositorySingletonException(Throwable throwable) {
		super(throwable);
	}
	
}
