// Stand-in for the Pushwoosh SDK (com.pushwoosh:pushwoosh), written for this project: the result of
// an SDK call, its data or the exception that stopped it.
package com.pushwoosh.function;

public class Result<T, E extends Exception> {

    private final T data;
    private final E exception;

    public Result(T data, E exception) {
        this.data = data;
        this.exception = exception;
    }

    public boolean isSuccess() {
        return exception == null;
    }

    public T getData() {
        return data;
    }

    public E getException() {
        return exception;
    }
}
