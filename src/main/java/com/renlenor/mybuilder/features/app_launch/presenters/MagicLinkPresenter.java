package com.renlenor.mybuilder.features.app_launch.presenters;

import android.content.Context;

import com.renlenor.mybuilder.data.services.ApiService;
import com.renlenor.mybuilder.features.launch_steps.data.launch_step.RequestStatus;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Asks the server to e-mail a one-time login link (users/request_magic_link.json) instead of an
 * access code; the link opens LoginActivity with the JWT to sign in with. Everything else works as
 * in ForgotPasswordPresenter.
 */
public class MagicLinkPresenter extends ForgotPasswordPresenter {

    public MagicLinkPresenter(Context context) {
        super(context);
    }

    @Override
    protected Observable<RequestStatus> request(ApiService apiService, Map<String, String> fields) {
        // Same fields (email and/or distributor_id) and the same error and confirmation handling;
        // only the endpoint differs.
        return apiService.requestMagicLink(fields);
    }
}
