// Stand-in for the Pushwoosh SDK (com.pushwoosh:pushwoosh), written for this project: the callback
// that hears the result of an SDK call.
package com.pushwoosh.function;

public interface Callback<T, E extends Exception> {

    void process(Result<T, E> result);
}
