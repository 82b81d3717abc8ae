package standin.commands;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import standin.Command;
import standin.CommandFamily;
import standin.Crypto;
import standin.Refusal;
import standin.Registry;
import standin.Request;
import standin.State;

/**
 * Stand-in for the app's usage-statistics server: the upload of a zip of record files
 * (mobile_monitor/rang/upload, cmd "upload", multipart form data). FILE_LOCK holds the AES key of
 * the records wrapped with the server's RSA key; each UI_ACTION line is one page record, AES and
 * Base64 (URL safe). The page records go to the table "statistics".
 */
public final class StatisticsCommands implements CommandFamily {

    @Override
    public void register(Registry registry) {
        registry.on("upload", new Command() {
            @Override
            public Object run(Request request) throws Exception {
                return upload(request);
            }
        });
    }

    static Object upload(Request request) throws Exception {
        byte[] zip = filePart(request.body(), request.contentType());
        if (zip == null) {
            throw new Refusal("1", "没有上传文件");
        }
        Map<String, byte[]> files = unzip(zip);
        byte[] lock = files.get("FILE_LOCK");
        if (lock == null || lock.length == 0) {
            throw new Refusal("1", "缺少密钥文件");
        }
        String key = new String(Crypto.rsaDecrypt(lock), StandardCharsets.UTF_8);
        int count = 0;
        byte[] actions = files.get("UI_ACTION");
        if (actions != null) {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(new ByteArrayInputStream(actions), StandardCharsets.UTF_8));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.trim().isEmpty()) {
                    continue;
                }
                String json = new String(Crypto.aesDecrypt(Base64.getUrlDecoder().decode(line.trim()), key),
                        StandardCharsets.UTF_8);
                JsonObject record = new JsonParser().parse(json).getAsJsonObject();
                State.table("statistics").put(State.nextId("S"), record);
                count++;
            }
        }
        JsonObject detail = new JsonObject();
        detail.addProperty("records", count);
        return detail;
    }

    /** The file of a multipart body (the first part with a filename). */
    private static byte[] filePart(byte[] body, String contentType) {
        if (body == null || contentType == null || !contentType.startsWith("multipart/form-data")) {
            return null;
        }
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).trim();
        // ISO-8859-1 keeps one char per byte, so indexes into the text are indexes into the body.
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int part = text.indexOf(boundary);
        while (part >= 0) {
            int headersEnd = text.indexOf("\r\n\r\n", part);
            int next = text.indexOf("\r\n" + boundary, headersEnd < 0 ? part : headersEnd);
            if (headersEnd < 0 || next < 0) {
                return null;
            }
            if (text.substring(part, headersEnd).contains("filename=")) {
                return text.substring(headersEnd + 4, next).getBytes(StandardCharsets.ISO_8859_1);
            }
            part = next + 2;
        }
        return null;
    }

    /** The zip's files by name, whatever folder they are in. */
    private static Map<String, byte[]> unzip(byte[] zip) throws Exception {
        Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
        ZipInputStream in = new ZipInputStream(new ByteArrayInputStream(zip));
        try {
            ZipEntry entry;
            while ((entry = in.getNextEntry()) != null) {
                if (entry.isDirectory()) {
                    continue;
                }
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
                String name = entry.getName().replace('\\', '/');
                files.put(name.substring(name.lastIndexOf('/') + 1), out.toByteArray());
            }
        } finally {
            in.close();
        }
        return files;
    }
}
