/*
 * Stand-in for the hospital's server, which can't be had here. It answers the app's requests from
 * stubs/data/hospital.json (read from the project folder, where Maven runs) and serves the picture
 * paths under /file/ with stubs/data/picture.png, also when they come through the http proxy.
 * A request is a POST of form fields: api=<name> and the api's params. The answer is a JSON object:
 * {"ret_code":0, ...} or, for an unknown api or a param it has no data for,
 * {"ret_code":1,"ret_info":"<message>"}.
 *   LB001   hospital_code -> list: the hospital's pictures (imgurl, title)
 *   LB002   hospital_code -> functions: the home function list; style: the home style
 *   LB003   client_type   -> version_code, version_name, url: the newest version
 *   Z013001 dynamic_func  -> my_norder_feature: the user centre's functions
 *   LB004   user_name, password -> user_name: signs in one of the users in "users" (name: password)
 *   LB005   user_name, new_name -> user_name: renames that user
 *   LB006   user_name, password, new_password -> ret_info: changes the password when the old one is right
 *   LB007   user_name, content -> ret_info: keeps the text with the name in "feedback"
 * Users and feedback are kept in data for the server's run; the file is not written back.
 */
package com.lanbevo.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

public class HospitalServer {

    private static final String DATA = "stubs/data/";

    /** What it answers from; a change here shows in the next answers. */
    public final JSONObject data;

    private final HttpServer server;

    /** Starts it on 127.0.0.1 at the port (0: a free one). */
    public static HospitalServer start(int port) throws IOException, JSONException {
        return new HospitalServer(port);
    }

    private HospitalServer(int port) throws IOException, JSONException {
        data = new JSONObject(new String(Files.readAllBytes(Paths.get(DATA + "hospital.json")), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                String path = exchange.getRequestURI().getPath();
                byte[] body;
                if ("POST".equals(exchange.getRequestMethod())) {
                    try {
                        body = answer(form(exchange)).toString().getBytes(StandardCharsets.UTF_8);
                    } catch (JSONException e) {
                        throw new IOException(e);
                    }
                } else if (path.startsWith("/file/") && path.endsWith(".png")) {
                    body = Files.readAllBytes(Paths.get(DATA + "picture.png"));
                } else {
                    exchange.sendResponseHeaders(404, -1);
                    exchange.close();
                    return;
                }
                exchange.sendResponseHeaders(200, body.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(body);
                }
            }
        });
        server.start();
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private JSONObject answer(Map<String, String> params) throws JSONException {
        JSONObject hospital = data.getJSONObject("hospitals").optJSONObject(params.get("hospital_code"));
        JSONObject answer = new JSONObject();
        switch (String.valueOf(params.get("api"))) {
            case "LB001":
                answer.put("list", hospital == null ? null : hospital.get("pictures"));
                break;
            case "LB002":
                if (hospital != null) {
                    answer = new JSONObject(hospital, new String[] {"functions", "style"});
                }
                break;
            case "LB003":
                JSONObject version = data.getJSONObject("versions").optJSONObject(params.get("client_type"));
                if (version != null) {
                    answer = new JSONObject(version, new String[] {"version_code", "version_name", "url"});
                }
                break;
            case "Z013001":
                answer.put("my_norder_feature", data.getJSONObject("user_functions").opt(params.get("dynamic_func")));
                break;
            case "LB004":
                if (!signedIn(params)) {
                    return error("用户名或密码错误");
                }
                answer.put("user_name", params.get("user_name"));
                break;
            case "LB005":
                JSONObject users = data.getJSONObject("users");
                String name = params.get("new_name");
                if (name == null || !users.has(String.valueOf(params.get("user_name"))) || users.has(name)) {
                    return error("无法使用该用户名");
                }
                users.put(name, users.remove(params.get("user_name")));
                answer.put("user_name", name);
                break;
            case "LB006":
                if (params.get("new_password") == null || !signedIn(params)) {
                    return error("原密码错误");
                }
                data.getJSONObject("users").put(params.get("user_name"), params.get("new_password"));
                answer.put("ret_info", "密码已修改");
                break;
            case "LB007":
                if (params.get("user_name") == null || params.get("content") == null) {
                    return error("缺少反馈内容");
                }
                data.getJSONArray("feedback").put(new JSONObject()
                        .put("user_name", params.get("user_name")).put("content", params.get("content")));
                answer.put("ret_info", "感谢您的反馈");
                break;
            default:
                return error("未知接口：" + params.get("api"));
        }
        return answer.length() == 0 ? error("没有数据") : answer.put("ret_code", 0);
    }

    /** Whether user_name and password are a pair in "users". */
    private boolean signedIn(Map<String, String> params) throws JSONException {
        String password = data.getJSONObject("users").optString(String.valueOf(params.get("user_name")), null);
        return password != null && password.equals(params.get("password"));
    }

    private static JSONObject error(String message) throws JSONException {
        return new JSONObject().put("ret_code", 1).put("ret_info", message);
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] field = pair.split("=", 2);
            params.put(URLDecoder.decode(field[0], StandardCharsets.UTF_8),
                    field.length > 1 ? URLDecoder.decode(field[1], StandardCharsets.UTF_8) : "");
        }
        return params;
    }
}
