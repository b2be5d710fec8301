/*
 * Sends one authenticated HTTP call to the backend and turns its outcome into bus messages.
 * Subclasses override getPath, getQueryParams, getMethod and getRequestBody. execute joins these
 * onto the saved country's base URL, adds Basic credentials and the API key, and enqueues the call
 * with this object as its callback. OkHttp then calls onFailure or onResponse on a background
 * thread, and these route into handleResponse or handleFailure.
 */
package com.gardavio.pro.network.base;

import android.content.Context;

import com.gardavio.pro.App;
import com.gardavio.pro.R;
import com.gardavio.pro.message.ApiFailure;
import com.gardavio.pro.message.AuthFailure;
import com.gardavio.pro.message.base.MessageBus;
import com.gardavio.pro.model.config.Country;
import com.gardavio.pro.service.SettingsService;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BaseRequest implements Callback {

    /**
     * One client for every request, so all calls share its connection and thread pools.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public enum Method {
        PUT, GET, POST
    }

    /**
     * Appended right after "/sapi/v1" with no separator added, so subclasses supply the leading
     * slash.
     */
    protected String getPath() {
        return null;
    }

    /**
     * Appended verbatim after the path, so a non-empty value must carry its own leading "?".
     */
    protected String getQueryParams() {
        return "";
    }

    protected Method getMethod() {
        return Method.GET;
    }

    protected RequestBody getRequestBody() {
        return null;
    }


    public final void execute(Context context) {
        Request.Builder request = new Request.Builder()
                .url(
                        getLocalUrl(context) + "/sapi/v1" + getPath() + getQueryParams()
                );

        String username = SettingsService.loadLastUsername();
        String password = SettingsService.loadLastPassword();

        request.header("Authorization", Credentials.basic(username, password));
        request.header("X-API-KEY", NetworkingConfig.API_KEY);

        // GET is the builder's default, so it needs no call here, and a body returned for GET is
        // dropped.
        RequestBody body = getRequestBody();
        if (body != null) {
            if (this.getMethod() == Method.POST){
                request.post(body);
            }
            if (this.getMethod() == Method.PUT) {
                request.put(body);
            }
        }

        // execute returns at once; the result arrives later in onFailure or onResponse.
        CLIENT.newCall(request.build()).enqueue(this);
    }

    /**
     * Matches the saved name exactly against each country; the list must not be empty, since the
     * fallback reads its last element.
     */
    private String getLocalUrl(Context context) {
        String countryName = SettingsService.loadCountry();
        ArrayList<Country> countries = new Country().getCountryList(context);
        for (Country country : countries) {
            if (country.name.equals(countryName)) {
                return country.url;
            }
        }
        // No match for the saved country: use the last one in the list
        return countries.get(countries.size() - 1).url;
    }


    @Override
    public void onFailure(Call call, IOException e) {
        // Network errors carry code 0 and an empty body, so handleFailure reports them as a server
        // problem, not an auth failure.
        handleFailure(0, "");
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read before the status check so the same text can go to handleFailure.
        String json = response.body().string();
        try {
            if (response.isSuccessful()) {
                Object responseObject;
                // An object is tried first; a top-level array such as [1,2] fails that parse and
                // becomes a JSONArray.
                try {
                    responseObject = new JSONObject(json);
                } catch (JSONException e) {
                    responseObject = new JSONArray(json);
                }
                handleResponse(response.code(), responseObject);
            } else {
                handleFailure(response.code(), json);
            }
        } catch (JSONException e) {
            // Reached when a successful body is neither an object nor an array, such as an empty
            // body; with code 200 it ends as the server-problem message.
            handleFailure(response.code(), json);
        }
    }

    /**
     * Hook for subclasses, called with a JSONObject or JSONArray only for HTTP 200.
     */
    protected void success(Object res) {

    }

    public void handleResponse(int code, Object responseObject) {
        if (responseObject == null) {
            handleUnknownFailure();
            return;
        }

        if (code == 200) {
            this.success(responseObject);
            return;
        }

        // Other success codes, such as 201, end here as an unknown error.
        handleUnknownFailure();
    }

    public void handleFailure(int code, String json) {
        if (json == null) {
            handleUnknownFailure();
            return;
        }

        // Only 401 counts as rejected credentials; every other code, including 0 from onFailure,
        // gives the server-problem text.
        if (code == 401) {
            handleAuthFailure();
        } else {
            handleProblemWithServersFailure();
        }
    }



    private void handleAuthFailure() {
        MessageBus.post(new AuthFailure());
    }

    private void handleUnknownFailure() {
        // The text comes from the App instance, because the Context passed to execute is not kept.
        this.failure(App.getInstance().getString(R.string.unknown_error));
    }

    private void handleProblemWithServersFailure() {
        this.failure(App.getInstance().getString(R.string.problem_with_servers));
    }

    private void failure(String errorMsg) {
        MessageBus.post(new ApiFailure().withContent(errorMsg));
    }
}
