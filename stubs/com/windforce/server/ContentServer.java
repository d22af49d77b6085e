// Stand-in for the game maker's config and content server (app wall and promotion XML configs, their images and videos):
// serves the files of one directory on 127.0.0.1 with their exact Content-Length; in .xml files "{host}" becomes its own address.
package com.windforce.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import replacement.Http;

public class ContentServer {
    private final HttpServer server;
    private final File root;

    public ContentServer(File root) throws IOException {
        this.root = root;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::serve);
        server.start();
    }

    public String address() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = new File(root, exchange.getRequestURI().getPath());
        byte[] body;
        int status = 200;
        if (file.isFile()) {
            body = Files.readAllBytes(file.toPath());
            if (file.getName().endsWith(".xml")) {
                String host = address().substring("http://".length());
                body = new String(body, StandardCharsets.UTF_8).replace("{host}", host).getBytes(StandardCharsets.UTF_8);
            }
        } else {
            status = 404;
            body = "not found".getBytes(StandardCharsets.UTF_8);
        }
        Http.answer(exchange, status, body);
    }

    public void stop() {
        server.stop(0);
    }
}
