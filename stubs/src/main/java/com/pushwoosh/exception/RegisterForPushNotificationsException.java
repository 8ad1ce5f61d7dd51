// Stand-in for the Pushwoosh SDK (com.pushwoosh:pushwoosh), written for this project: why the
// device could not be registered for pushes.
package com.pushwoosh.exception;

public class RegisterForPushNotificationsException extends Exception {

    public RegisterForPushNotificationsException(String message) {
        super(message);
    }
}
