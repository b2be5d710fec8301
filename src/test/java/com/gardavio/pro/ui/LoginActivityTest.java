package com.gardavio.pro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.Spinner;
import android.widget.TextView;

import com.gardavio.pro.AppTestCase;
import com.gardavio.pro.R;
import com.gardavio.pro.service.DataService;
import com.google.firebase.messaging.FirebaseMessaging;

import okhttp3.Credentials;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;

public class LoginActivityTest extends AppTestCase {

    @Test
    public void signInLoadsConfigSubscribesTopicAndOpensCalendar() throws Exception {
        LoginActivity login = start(LoginActivity.class);
        ((Spinner) login.findViewById(R.id.countries_spinner)).setSelection(1);
        ((TextView) login.findViewById(R.id.username)).setText("demo");
        ((TextView) login.findViewById(R.id.password)).setText("secret");
        answer(CONFIG);
        idle();
        login.findViewById(R.id.login).performClick();

        RecordedRequest request = request();
        assertEquals("/sapi/v1/config", request.getPath());
        assertEquals(Credentials.basic("demo", "secret"), request.getHeader("Authorization"));
        assertEquals("YOUR_API_KEY", request.getHeader("X-API-KEY"));
        await(() -> login.isFinishing());
        assertEquals("Salon Demo", DataService.config.vendor.name);
        assertTrue(FirebaseMessaging.getInstance().getSubscribedTopics().contains("RS-7"));
        assertEquals(CalendarActivity.class.getName(), startedFrom(login).getComponent().getClassName());
    }
}
