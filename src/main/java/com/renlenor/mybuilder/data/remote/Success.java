package com.renlenor.mybuilder.data.remote;

/**
 * The body of users/agree_to_current_terms.json and users/agree_to_current_tools_terms.json.
 * Nothing is read from it: a response that arrives means the server recorded the agreement, and
 * failures come through onError.
 */
public class Success {
}
