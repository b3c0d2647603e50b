// Stand-in for the enquiry web service that Enquiry posts to
// (https://api.example/ServiceImplementation/Service1.svc/HaksLifestyle), which can't be had here.
// Tests start it in-process on 127.0.0.1:443; stubs/hosts maps api.example there and
// stubs/api.example.p12 holds its self-signed certificate.
package api.example;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Runs an in-process HTTPS server that reads each request body as JSON and checks that every key
 * in KEYS holds non-blank text and that Email contains '@'. It stores the enquiries that pass, in
 * order, and always replies 200 with "Success" or the first failure reason in
 * HaksLifestyleResult.EmailMaster[0].Message. Call start first and stop when done; accepted
 * returns a copy of the stored list.
 */
public class EnquiryService {

    static final String[] KEYS = {"Name", "Email", "Mobile", "City", "companyname", "additionalinfo"};

    private final HttpsServer server;
    private final List<JSONObject> accepted = new ArrayList<>();

    private EnquiryService(HttpsServer server) {
        this.server = server;
    }

    /** Serves the enquiry path over HTTPS on 127.0.0.1:443 with the certificate in stubs/. */
    public static EnquiryService start() throws Exception {
        char[] password = "changeit".toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream("stubs/api.example.p12")) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keys.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        EnquiryService service = new EnquiryService(server);
        server.createContext("/ServiceImplementation/Service1.svc/HaksLifestyle", service::handle);
        server.start();
        return service;
    }

    public void stop() {
        server.stop(0);
    }

    /** The enquiries taken so far, in the order they came. */
    public synchronized List<JSONObject> accepted() {
        return new ArrayList<>(accepted);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String message = take(body);
        byte[] answer;
        try {
            answer = new JSONObject().put("HaksLifestyleResult", new JSONObject().put("EmailMaster",
                    new JSONArray().put(new JSONObject().put("Message", message))))
                    .toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            throw new IOException(e);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }

    /** Records the enquiry and answers "Success", or says why it can't be taken. */
    private synchronized String take(String body) {
        JSONObject enquiry;
        try {
            enquiry = new JSONObject(body);
        } catch (JSONException e) {
            return "The enquiry is not JSON";
        }
        for (String key : KEYS) {
            if (enquiry.optString(key).trim().isEmpty()) {
                return key + " is missing";
            }
        }
        if (!enquiry.optString("Email").contains("@")) {
            return "Email has no '@' to mail to";
        }
        accepted.add(enquiry);
        return "Success";
    }
}
