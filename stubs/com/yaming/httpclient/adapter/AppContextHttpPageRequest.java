/*
 * Stand-in for the maker's HTTP library (com.yaming.httpclient), which no registry serves.
 * send() posts api=<name> and the params as form fields to the server address (System property
 * "patient.server", default http://127.0.0.1:8089/) off the main thread, one request at a time.
 * A JSON object answer with ret_code 0 goes on the main thread through the listener's parseList to
 * its handleResult; a failed request (no server, an HTTP error, ret_code not 0) reaches neither,
 * and an error answer's ret_info shows as a Toast.
 */
package com.yaming.httpclient.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.lanbevo.patient.net.ListPagerRequestListener;

import org.json.JSONObject;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppContextHttpPageRequest {

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Context context;
    private final ListPagerRequestListener listener;
    private final Map<String, String> params = new LinkedHashMap<>();
    private String apiName;

    public AppContextHttpPageRequest(Context context, ListPagerRequestListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void setApiName(String apiName) {
        this.apiName = apiName;
    }

    public void addParam(String key, String value) {
        params.put(key, value);
    }

    public void send() {
        final Handler handler = new Handler(Looper.getMainLooper());
        WORKER.execute(new Runnable() {
            @Override
            public void run() {
                final JSONObject answer = post();
                if (answer != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (answer.optInt("ret_code") == 0) {
                                listener.handleResult(listener.parseList(answer));
                            } else {
                                Toast.makeText(context, answer.optString("ret_info"), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
            }
        });
    }

    private JSONObject post() {
        StringBuilder form = new StringBuilder("api=").append(URLEncoder.encode(apiName, StandardCharsets.UTF_8));
        for (Map.Entry<String, String> param : params.entrySet()) {
            form.append('&').append(URLEncoder.encode(param.getKey(), StandardCharsets.UTF_8))
                    .append('=').append(URLEncoder.encode(param.getValue(), StandardCharsets.UTF_8));
        }
        try {
            URL server = new URL(System.getProperty("patient.server", "http://127.0.0.1:8089/"));
            HttpURLConnection connection = (HttpURLConnection) server.openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(5000);
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            return null;
        }
    }
}
