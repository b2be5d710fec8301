package com.gardavio.pro;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.config.Config;
import com.gardavio.pro.model.config.Country;
import com.gardavio.pro.service.DataService;
import com.gardavio.pro.service.SettingsService;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Base of the app's tests: the API is a MockWebServer on the port that raw/country_list.json
 * names; screens are started through Robolectric and torn down after each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** The config the API answers with; quotes are written as ' and swapped by json(). */
    protected static final String CONFIG = json("{'app':{'currency':'RSD','support-phone':'+381111234567','country_code2':'RS'},"
            + "'vendor':{'id':'7','name':'Salon Demo','open_1':'09:00','close_1':'20:00','open_2':'09:00','close_2':'20:00',"
            + "'open_3':'09:00','close_3':'20:00','open_4':'09:00','close_4':'20:00','open_5':'09:00','close_5':'20:00',"
            + "'open_6':'09:00','close_6':'15:00','open_7':'00:00','close_7':'00:00'},"
            + "'employee':[{'id':'1','name':'Marko','active':1},{'id':'2','name':'Jelena','active':1},{'id':'4','name':'Nikola','active':0}],"
            + "'booking_status':{'0':'Na čekanju','1':'Potvrđena','2':'Otkazana'},"
            + "'servicecategory':[{'id':'1','name':'Frizura','active':1,'service':[{'id':'11','name':'Šišanje','active':1},{'id':'12','name':'Farbanje','active':0}]}]}");

    protected MockWebServer server;
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    protected static String json(String singleQuoted) {
        return singleQuoted.replace('\'', '"');
    }

    @Before
    public void setUpApp() throws Exception {
        DataService.config = null;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        server = new MockWebServer();
        ArrayList<Country> countries = new Country().getCountryList(RuntimeEnvironment.getApplication());
        server.start(URI.create(countries.get(countries.size() - 1).url).getPort());
    }

    @After
    public void tearDownApp() throws Exception {
        for (ActivityController<?> controller : controllers) {
            try {
                controller.pause().stop().destroy();
            } catch (RuntimeException ignore) {
                // already finished and torn down by the app itself
            }
        }
        idle();
        server.shutdown();
    }

    /** Saves the credentials of a user who signed in before with remember me, for the country "Srbija". */
    protected static void signedIn() {
        SettingsService.saveRememberMe(true);
        SettingsService.saveCountry("Srbija");
        SettingsService.saveLastUsername("demo");
        SettingsService.saveLastPassword("secret");
    }

    protected static void signedInWithConfig() throws Exception {
        signedIn();
        DataService.config = new Config(new JSONObject(CONFIG));
    }

    protected void answer(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    protected void answer(String body) {
        answer(200, body);
    }

    protected RecordedRequest request() throws InterruptedException {
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull("no request reached the API", request);
        return request;
    }

    protected <T extends Activity> T start(Class<T> type) {
        return launch(type).get();
    }

    protected <T extends Activity> ActivityController<T> launch(Class<T> type) {
        return launch(new Intent(RuntimeEnvironment.getApplication(), type), type);
    }

    protected <T extends Activity> T start(Intent intent, Class<T> type) {
        return launch(intent, type).get();
    }

    /** Starts the screen and hands back its controller, to pause or rotate it. */
    protected <T extends Activity> ActivityController<T> launch(Intent intent, Class<T> type) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        idle();
        return controller;
    }

    /** Pauses the screen, answers its load while paused (the bus has it and drops it), then resumes the screen. */
    protected void answerWhilePaused(ActivityController<?> controller, String body) {
        controller.pause();
        Probe probe = new Probe();
        MessageBus.register(probe);
        answer(body);
        await(() -> probe.posted);
        MessageBus.unregister(probe);
        controller.resume();
    }

    /** Notes that the bus had a message. */
    public static class Probe {
        volatile boolean posted;

        @Subscribe
        public void on(Object message) {
            posted = true;
        }
    }

    /** Starts the screen that activity started last, as the system would. */
    protected <T extends Activity> T follow(Activity activity, Class<T> type) {
        Intent intent = startedFrom(activity);
        if (!type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName() + ", not " + type.getName());
        }
        return start(intent, type);
    }

    protected static Intent startedFrom(Activity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets OkHttp's answers arrive and runs what they post, until the condition holds. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for the app");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Draws the window once, as a device would; some views attach their listeners in onDraw. */
    protected static void draw(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.draw(new Canvas(Bitmap.createBitmap(Math.max(1, decor.getWidth()), Math.max(1, decor.getHeight()), Bitmap.Config.ARGB_8888)));
    }
}
