// Stand-in for the engine's HTTP worker behind c_HttpRequest: HttpURLConnection on a background thread; status -1
// and "" on any failure. The System property game.server (e.g. "http://127.0.0.1:8123") replaces the
// scheme://host[:port] part of every URL, so the game's fixed hosts reach a local stand-in server.
package com.valberen.footballpocketmanager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

class BBHttpRequest {
    String _method, _url, _contentType;
    volatile boolean _running;
    int _status = -1;
    String _text = "";

    void Open(String method, String url) {
        _method = method;
        String server = System.getProperty("game.server");
        _url = server != null ? url.replaceFirst("^[A-Za-z]+://[^/]*", server) : url;
    }

    /** Starts the request; a non-null body is sent (which turns a GET into a POST, as on Android). */
    void Send(String body, String contentType) {
        _contentType = contentType;
        _running = true;
        Thread t = new Thread(() -> Run(body));
        t.setDaemon(true);
        t.start();
    }

    void Run(String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(_url).openConnection();
            c.setRequestMethod(_method);
            if (_contentType != null) c.setRequestProperty("Content-Type", _contentType);
            if (body != null) {
                c.setDoOutput(true);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = c.getResponseCode();
            try (InputStream in = c.getInputStream()) {
                _text = new String(BBAndroidGame.ReadAll(in), StandardCharsets.UTF_8);
            }
            _status = status;
            c.disconnect();
        } catch (Exception e) {
            _status = -1;
            _text = "";
        }
        _running = false;
    }

    boolean IsRunning() {
        return _running;
    }

    int Status() {
        return _status;
    }

    String ResponseText() {
        return _text;
    }
}
