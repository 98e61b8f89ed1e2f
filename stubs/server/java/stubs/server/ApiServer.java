// Stand-in for the app's API server (api.agent-registry.example and, for the FCM token,
// api.agent-portal.example, both under /public/index.php/api/v1). JDK HttpServer + Gson only; answers
// from a JSON data file (server-data.json on the class path, or a given file or JSON text).
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public final class ApiServer {
    /** The key AppModule.provideKey() returns; every call but agent/fcm_token must send it as header api_key. */
    public static final String API_KEY = "YOUR_API_KEY";
    public static final String PREFIX = "/public/index.php/api/v1";
    private static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private final JsonObject data;
    private final Map<String, String> sessions = new HashMap<>();   // token -> agent code
    private final Map<String, String> fcmTokens = new HashMap<>();  // agent code -> fcm token
    private final Map<String, Reply> failures = new HashMap<>();    // path suffix -> forced reply
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();
    private final List<String> requests = new CopyOnWriteArrayList<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private String origin;

    /** One stored registration: its text fields and its files (foto, ktp). */
    public static final class Registration {
        public final Map<String, String> fields = new LinkedHashMap<>();
        public final Map<String, Upload> files = new LinkedHashMap<>();
    }

    public static final class Upload {
        public final String filename, contentType;
        public final byte[] bytes;
        Upload(String filename, String contentType, byte[] bytes) { this.filename = filename; this.contentType = contentType; this.bytes = bytes; }
    }

    private static final class Reply {
        final int status; final String type; final byte[] body;
        Reply(int status, String type, byte[] body) { this.status = status; this.type = type; this.body = body; }
    }

    /** Data from server-data.json on the class path (or stubs/server/resources/server-data.json). */
    public ApiServer() { this(null); }

    /** Data from JSON text (starting with '{'), a file path, or, when null, the default data file. */
    public ApiServer(String jsonOrPath) {
        try {
            String text;
            if (jsonOrPath != null && jsonOrPath.trim().startsWith("{")) text = jsonOrPath;
            else if (jsonOrPath != null) text = new String(Files.readAllBytes(new File(jsonOrPath).toPath()), StandardCharsets.UTF_8);
            else {
                InputStream in = ApiServer.class.getResourceAsStream("/server-data.json");
                if (in == null) text = new String(Files.readAllBytes(new File("stubs/server/resources/server-data.json").toPath()), StandardCharsets.UTF_8);
                else try (InputStream s = in) { text = new String(readAll(s), StandardCharsets.UTF_8); }
            }
            data = JsonParser.parseString(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("server data not readable: " + e, e);
        }
    }

    // ---------------------------------------------------------------- test-facing API

    /** Starts on 127.0.0.1:port (0 = any free port); returns the bound port. */
    public synchronized int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.start();
        if (origin == null) origin = "http://127.0.0.1:" + port();
        return port();
    }

    public synchronized void stop() { if (server != null) server.stop(0); server = null; }

    public synchronized int port() { return server.getAddress().getPort(); }

    /** Origin put in front of /files/... in the URLs handed out (default http://127.0.0.1:<port>). */
    public synchronized String origin() { return origin; }
    public synchronized void setOrigin(String origin) { this.origin = origin; }

    /** The whole live data model (as in server-data.json). */
    public JsonObject data() { return data; }

    public synchronized void setAppVersion(int version, boolean force) {
        app().addProperty("version", version);
        app().addProperty("is_force_update", force);
    }

    public synchronized void setRegistrationOpen(boolean open) { app().addProperty("regis_stat", open); }

    /** The live record of an agent (tanggal_lahir, profile, poin_cpd, last_exam, certificate, history_cpd), or null. */
    public synchronized JsonObject agent(String code) {
        for (JsonElement a : data.getAsJsonArray("agents"))
            if (code.equals(str(a.getAsJsonObject().getAsJsonObject("profile"), "kode_agen"))) return a.getAsJsonObject();
        return null;
    }

    public synchronized String fcmTokenOf(String agentCode) { return fcmTokens.get(agentCode); }

    public synchronized boolean isLoggedIn(String agentCode) { return sessions.containsValue(agentCode); }

    public List<Registration> registrations() { return registrations; }

    /** "METHOD /path" of every request received, in order. */
    public List<String> requests() { return requests; }

    /** Until cleared, a request whose path ends with pathSuffix gets this status and raw body. */
    public synchronized void failWith(String pathSuffix, int status, String rawBody) {
        failures.put(pathSuffix, new Reply(status, "application/json; charset=utf-8", rawBody.getBytes(StandardCharsets.UTF_8)));
    }

    public synchronized void clearFailures() { failures.clear(); }

    /** Starts on the port given as first argument (default 8123), data from the optional second argument; blocks. */
    public static void main(String[] args) throws Exception {
        ApiServer s = new ApiServer(args.length > 1 ? args[1] : null);
        int port = s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8123);
        System.out.println("API server stand-in listening on http://127.0.0.1:" + port + PREFIX);
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(ex.getRequestBody());
            String path = ex.getRequestURI().getPath();
            requests.add(ex.getRequestMethod() + " " + path);
            synchronized (this) { reply = route(ex, ex.getRequestMethod(), path, body); }
        } catch (RuntimeException e) {
            reply = error(500, "Terjadi kesalahan pada server: " + e.getMessage());
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) { out.write(reply.body); }
    }

    private Reply route(HttpExchange ex, String method, String path, byte[] body) {
        for (Map.Entry<String, Reply> f : failures.entrySet()) if (path.endsWith(f.getKey())) return f.getValue();
        if (path.startsWith("/files/")) return file(path.substring("/files/".length()));
        if (!path.startsWith(PREFIX + "/")) return error(404, "Alamat tidak ditemukan");
        String p = path.substring(PREFIX.length());
        boolean post = p.equals("/auth/login") || p.equals("/data/save_registration") || p.equals("/agent/fcm_token");
        if (!method.equals(post ? "POST" : "GET")) return error(405, "Metode tidak diizinkan");

        if (p.equals("/agent/fcm_token")) {   // FirebaseMessagingService: Authorization only, no api_key
            String code = session(ex);
            if (code == null) return error(401, "Sesi Anda telah berakhir, silakan masuk kembali");
            String token = fields(ex, body).get("fcm_token");
            if (token == null || token.isEmpty()) return error(400, "fcm_token wajib diisi");
            fcmTokens.put(code, token);
            return ok(new JsonObject());
        }
        if (!API_KEY.equals(ex.getRequestHeaders().getFirst("api_key"))) return error(403, "API key tidak valid");

        JsonObject o = new JsonObject();
        switch (p) {
            case "/apps/checkversion":
                for (String k : new String[]{"version", "is_force_update", "regis_stat"}) o.add(k, app().get(k));
                return ok(o);
            case "/data/company":
                o.add("data_company", data.get("companies"));
                return ok(o);
            case "/data/province": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("provinces")) {
                    JsonObject prov = new JsonObject();
                    prov.add("id", e.getAsJsonObject().get("id"));
                    prov.add("nama", e.getAsJsonObject().get("nama"));
                    list.add(prov);
                }
                o.add("province", list);
                return ok(o);
            }
            case "/auth/login": return login(fields(ex, body));
            case "/data/save_registration": return register(ex, body);
            default:
        }
        if (p.startsWith("/data/city/")) {
            String id = p.substring("/data/city/".length());
            if (id.isEmpty() || id.equals("{id}")) id = String.valueOf(fields(ex, body).get("id"));   // id as a query/body field
            for (JsonElement e : data.getAsJsonArray("provinces"))
                if (id.equals(e.getAsJsonObject().get("id").getAsString())) {
                    o.add("city", e.getAsJsonObject().get("cities"));
                    return ok(o);
                }
            return error(404, "Provinsi tidak ditemukan");
        }

        String code = session(ex);
        JsonObject agent = code == null ? null : agent(code);
        if (agent == null) return error(401, "Sesi Anda telah berakhir, silakan masuk kembali");
        switch (p) {
            case "/auth/logout":
                sessions.remove(bearer(ex));
                o.addProperty("responseMessage", "Berhasil keluar");
                return ok(o);
            case "/agent/profile":
                return ok(agentSummary(agent, o));
            case "/agent/exam/lastexam":
                if (isNull(agent.get("last_exam"))) return error(404, "Data ujian tidak ditemukan");
                o.add("exam_info", agent.get("last_exam"));
                return ok(o);
            case "/agent/certificate/detail":
                if (isNull(agent.get("certificate"))) return error(404, "Sertifikat belum tersedia");
                o.add("exam_info", agent.get("certificate"));
                return ok(o);
            case "/agent/cpd/historycpd":
                o.add("history_cpd", agent.has("history_cpd") ? agent.get("history_cpd") : new JsonArray());
                return ok(o);
            case "/agent/cpd/point":
                o.add("point_info", agent.get("poin_cpd"));
                return ok(o);
            case "/data/qr_code":
                o.add("data_qr", data.get("data_qr"));
                return ok(o);
            case "/agent/lku/download":
            case "/agent/certificate/download": {
                String kind = p.startsWith("/agent/lku") ? "lku" : "certificate";
                if (kind.equals("certificate") && isNull(agent.get("certificate"))) return error(404, "Sertifikat belum tersedia");
                o.addProperty("preview", "/files/" + kind + "/" + code + ".html");
                o.addProperty("data", "/files/" + kind + "/" + code + ".pdf");
                return ok(o);
            }
            default:
                return error(404, "Alamat tidak ditemukan");
        }
    }

    private Reply login(Map<String, String> f) {
        String code = f.get("kode_agen"), birth = f.get("tanggal_lahir"), company = f.get("kode_perusahaan");
        if (empty(code) || empty(birth) || empty(company)) return error(400, "Kode perusahaan, kode agen dan tanggal lahir wajib diisi");
        JsonObject agent = agent(code.trim());
        if (agent == null || !birth.trim().equals(str(agent, "tanggal_lahir"))) return error(404, "Kode agen atau tanggal lahir tidak sesuai");
        if (!company.trim().equals(str(agent.getAsJsonObject("profile"), "kode_perusahaan"))) return error(404, "Kode agen tidak terdaftar pada perusahaan yang dipilih");
        byte[] raw = new byte[24];
        random.nextBytes(raw);
        StringBuilder token = new StringBuilder();
        for (byte b : raw) token.append(String.format("%02x", b));
        sessions.put(token.toString(), code.trim());
        if (!empty(f.get("fcm_token"))) fcmTokens.put(code.trim(), f.get("fcm_token"));
        JsonObject o = new JsonObject();
        o.addProperty("token", token.toString());
        o.addProperty("responseMessage", "Login berhasil");
        return ok(agentSummary(agent, o));
    }

    private JsonObject agentSummary(JsonObject agent, JsonObject o) {
        o.add("profile", agent.get("profile"));
        o.add("poin_cpd", agent.get("poin_cpd"));
        o.add("last_exam", agent.has("last_exam") ? agent.get("last_exam") : JsonNull.INSTANCE);
        return o;
    }

    private Reply register(HttpExchange ex, byte[] body) {
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        if (type == null || !type.startsWith("multipart/form-data")) return error(400, "Data pendaftaran harus dikirim sebagai multipart/form-data");
        Registration r = multipart(type, body);
        for (String k : new String[]{"kode_perusahaan", "nama", "tgl_lahir", "no_ktp"})
            if (empty(r.fields.get(k))) return error(400, "Data pendaftaran tidak lengkap: " + k);
        for (String k : new String[]{"foto", "ktp"})
            if (!r.files.containsKey(k) || r.files.get(k).bytes.length == 0) return error(400, "Berkas " + k + " wajib diunggah");
        registrations.add(r);
        JsonObject o = new JsonObject();
        o.addProperty("responseMessage", "Pendaftaran berhasil disimpan");
        return ok(o);
    }

    /** Agent code of the "Authorization: Bearer <token>" session, or null. */
    private String session(HttpExchange ex) { String t = bearer(ex); return t == null ? null : sessions.get(t); }

    private static String bearer(HttpExchange ex) {
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        return auth == null || !auth.startsWith("Bearer ") ? null : auth.substring("Bearer ".length()).trim();
    }

    // ---------------------------------------------------------------- files: PNG images, PDF documents, HTML previews

    private Reply file(String name) {
        int slash = name.indexOf('/'), dot = name.lastIndexOf('.');
        if (slash < 0 || dot < slash) return error(404, "Berkas tidak ditemukan");
        String dir = name.substring(0, slash), base = name.substring(slash + 1, dot), ext = name.substring(dot + 1);
        if (ext.equals("png")) return new Reply(200, "image/png", png(dir, base));
        JsonObject agent = dir.equals("lku") || dir.equals("certificate") ? agent(base) : null;
        if (agent == null) return error(404, "Berkas tidak ditemukan");
        JsonObject profile = agent.getAsJsonObject("profile");
        String title = dir.equals("lku") ? "Lembar Keterangan Ujian" : "Sertifikat Keagenan";
        String line = str(profile, "nama_agen") + " - " + base + " - " + str(profile, "nama_perusahaan");
        if (ext.equals("pdf")) return new Reply(200, "application/pdf", pdf(title, line));
        if (ext.equals("html")) {
            String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h1>"
                    + esc(title) + "</h1><p>" + esc(line) + "</p><p><a href=\"" + base + ".pdf\">" + base + ".pdf</a></p></body></html>";
            return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
        }
        return error(404, "Berkas tidak ditemukan");
    }

    /** A 64x64 RGB PNG: a block pattern from the name for qr, else a plain colour from the name. */
    static byte[] png(String dir, String name) {
        int size = 64, seed = (dir + "/" + name).hashCode();
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        for (int y = 0; y < size; y++) {
            raw.write(0);
            for (int x = 0; x < size; x++) {
                int rgb;
                if (dir.equals("qr")) rgb = (((x / 8) * 31 + (y / 8) * 17 + seed) >>> 3 & 1) == 0 ? 0x000000 : 0xFFFFFF;
                else rgb = 0x404040 | (seed & 0xBFBFBF);
                raw.write(rgb >> 16 & 255); raw.write(rgb >> 8 & 255); raw.write(rgb & 255);
            }
        }
        try {
            ByteArrayOutputStream z = new ByteArrayOutputStream();
            try (DeflaterOutputStream d = new DeflaterOutputStream(z)) { d.write(raw.toByteArray()); }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
            chunk(out, "IDAT", z.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] payload) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(payload);
        out.write(int32(payload.length)); out.write(t); out.write(payload); out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) { return new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}; }

    /** A one-page PDF with a title and a line of text (xref offsets computed). */
    static byte[] pdf(String title, String line) {
        String text = "BT /F1 18 Tf 50 780 Td (" + pdfEsc(title) + ") Tj 0 -30 Td /F1 12 Tf (" + pdfEsc(line) + ") Tj ET";
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objs.length; i++) {
            offsets.add(sb.length());
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = sb.length();
        sb.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int off : offsets) sb.append(String.format("%010d 00000 n \n", off));
        sb.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return sb.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static String pdfEsc(String s) {
        StringBuilder b = new StringBuilder();
        for (char c : s.toCharArray()) {
            if (c == '(' || c == ')' || c == '\\') b.append('\\');
            b.append(c < 32 || c > 126 ? '?' : c);
        }
        return b.toString();
    }

    private static String esc(String s) { return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;"); }

    // ---------------------------------------------------------------- bodies

    /** Request fields: query string, then a form-encoded, JSON or multipart body. */
    private static Map<String, String> fields(HttpExchange ex, byte[] body) {
        Map<String, String> f = new HashMap<>();
        String type = ex.getRequestHeaders().getFirst("Content-Type");
        form(ex.getRequestURI().getRawQuery(), f);
        String text = new String(body, StandardCharsets.UTF_8);
        if (type != null && type.startsWith("multipart/form-data")) f.putAll(multipart(type, body).fields);
        else if (type != null && type.contains("json") || text.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet())
                if (!e.getValue().isJsonNull()) f.put(e.getKey(), e.getValue().getAsString());
        } else form(text, f);
        return f;
    }

    private static void form(String s, Map<String, String> f) {
        if (s == null || s.isEmpty()) return;
        try {
            for (String pair : s.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) f.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /** multipart/form-data: text parts into fields, parts with a filename into files. */
    static Registration multipart(String contentType, byte[] body) {
        Registration r = new Registration();
        int bi = contentType.indexOf("boundary=");
        if (bi < 0) return r;
        String boundary = contentType.substring(bi + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2;   // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            int end = next - 2;   // CRLF before the next delimiter
            byte[] content = new byte[Math.max(0, end - (headEnd + 4))];
            System.arraycopy(body, headEnd + 4, content, 0, content.length);
            String name = param(head, "name"), filename = param(head, "filename"), ctype = null;
            for (String h : head.split("\r\n"))
                if (h.toLowerCase().startsWith("content-type:")) ctype = h.substring(13).trim();
            if (name != null) {
                if (filename != null) r.files.put(name, new Upload(filename, ctype, content));
                else r.fields.put(name, new String(content, StandardCharsets.UTF_8));
            }
            pos = next;
        }
        return r;
    }

    private static String param(String head, String key) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(?i)[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    private static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }

    // ---------------------------------------------------------------- JSON helpers

    private Reply ok(JsonObject o) {
        if (!o.has("responseMessage")) o.addProperty("responseMessage", "Berhasil");
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(absolute(o)).getBytes(StandardCharsets.UTF_8));
    }

    private static Reply error(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("responseMessage", message);
        return new Reply(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    /** A copy with every string starting with /files/ turned into an absolute URL of this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            JsonObject c = new JsonObject();
            for (Map.Entry<String, JsonElement> m : e.getAsJsonObject().entrySet()) c.add(m.getKey(), absolute(m.getValue()));
            return c;
        }
        if (e.isJsonArray()) {
            JsonArray c = new JsonArray();
            for (JsonElement x : e.getAsJsonArray()) c.add(absolute(x));
            return c;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/"))
            return new JsonPrimitive(origin + e.getAsString());
        return e;
    }

    private JsonObject app() { return data.getAsJsonObject("app"); }

    private static String str(JsonObject o, String key) { return o == null || isNull(o.get(key)) ? null : o.get(key).getAsString(); }

    private static boolean isNull(JsonElement e) { return e == null || e.isJsonNull(); }

    private static boolean empty(String s) { return s == null || s.trim().isEmpty(); }
}
