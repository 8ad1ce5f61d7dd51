package com.renlenor.mybuilder.features.app_launch;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import backend.BackEnd;

import com.renlenor.mybuilder.SignIn;
import com.renlenor.mybuilder.TestBackEnd;
import com.renlenor.mybuilder.features.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignInTest {

    @Test
    public void aBackEndUserSignsInAndReachesTheMainScreen() throws Exception {
        BackEnd backEnd = TestBackEnd.start(BackEnd.sampleData());
        Activity next = SignIn.as("dana", "dana-secret");
        assertTrue(String.valueOf(next), next instanceof MainActivity);
    }
}
