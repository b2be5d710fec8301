/*
 * Robolectric tests drive the sign-in screen against the mock server. A successful sign-in sends
 * the config request with Basic credentials and an API key header, stores the returned config,
 * subscribes a messaging topic, finishes and starts CalendarActivity. With no country chosen
 * nothing is sent, while a 401 leaves the form visible under a failure alert. Saved credentials
 * sign in again on start only when remember me is set.
 */
package com.gardavio.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.R;
import com.gardavio.pro.service.DataService;
import com.gardavio.pro.service.SettingsService;
import com.google.firebase.messaging.FirebaseMessaging;

import okhttp3.Credentials;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void signInLoadsConfigSubscribesTopicAndOpensCalendar() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((Spinner) login.findViewById(R.id.countries_spinner)).setSelection(1);
        ((TextView) login.findViewById(R.id.username)).setText("demo");
        ((TextView) login.findViewById(R.id.password)).setText("secret");
        // The config answer is set up before the click so the request the click sends is answered
        // with it.
        answer(CONFIG);
        idle();
        login.findViewById(R.id.login).performClick();

        RecordedRequest request = request();
        assertEquals("/sapi/v1/config", request.getPath());
        // The typed username and password travel as an HTTP Basic Authorization header.
        assertEquals(Credentials.basic("demo", "secret"), request.getHeader("Authorization"));
        assertEquals("YOUR_API_KEY", request.getHeader("X-API-KEY"));
        await(() -> login.isFinishing());
        assertEquals("Salon Demo", DataService.config.vendor.name);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("RS-7"));
        assertEquals(CalendarActivity.class.getName(), startedFrom(login).getComponent().getClassName());
    }

    /** Placeholder country: a toast and no request; a wrong password (401): the alert, form shown. */
    @Test
    public void mistakesShowToastOrLoginFailedAlert() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        login.findViewById(R.id.login).performClick();
        // With the placeholder country still selected, the click only shows a toast and sends
        // nothing.
        assertEquals("Molimo izaberite zemlju", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());

        ((Spinner) login.findViewById(R.id.countries_spinner)).setSelection(1);
        ((TextView) login.findViewById(R.id.username)).setText("demo");
        ((TextView) login.findViewById(R.id.password)).setText("wrong");
        // An empty 401 answer drives the failure path.
        answer(401, "");
        idle();
        login.findViewById(R.id.login).performClick();
        assertEquals(Credentials.basic("demo", "wrong"), request().getHeader("Authorization"));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals(login.getString(R.string.login_failed), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage());
        // The content root's first child is the form, which stays visible after the failure.
        assertEquals(View.VISIBLE, ((ViewGroup) login.findViewById(android.R.id.content)).getChildAt(0).getVisibility());
    }

    /** Saved credentials sign in on start only with remember me, which also fills the form. */
    @Test
    public void savedCredentialsSignInAgainAndFillForm() throws Exception {
        // signedIn stores credentials; with remember me off, the screen must show the form with an
        // empty password and send no request.
        signedIn();
        SettingsService.saveRememberMe(false);
        ActivityController<LoginActivity> form = launch(LoginActivity.class);
        assertEquals(View.VISIBLE, ((ViewGroup) form.get().findViewById(android.R.id.content)).getChildAt(0).getVisibility());
        assertEquals("", ((TextView) form.get().findViewById(R.id.password)).getText().toString());
        assertEquals(0, server.getRequestCount());
        // The first screen is torn down before the next launch so only one login activity is live.
        form.pause().stop().destroy();

        SettingsService.saveRememberMe(true);
        // Answers are queued in order for the requests the automatic sign-in leads to.
        answer(CONFIG);
        answer("[]");
        LoginActivity login = start(LoginActivity.class);

        RecordedRequest request = request();
        assertEquals("/sapi/v1/config", request.getPath());
        assertEquals(Credentials.basic("demo", "secret"), request.getHeader("Authorization"));
        await(() -> login.isFinishing());
        assertEquals(CalendarActivity.class.getName(), startedFrom(login).getComponent().getClassName());
        // Remember me also fills the form with the saved username, password and country.
        assertEquals("demo", ((TextView) login.findViewById(R.id.username)).getText().toString());
        assertEquals("secret", ((TextView) login.findViewById(R.id.password)).getText().toString());
        assertEquals("Srbija", ((Spinner) login.findViewById(R.id.countries_spinner)).getSelectedItem().toString());
    }
}
