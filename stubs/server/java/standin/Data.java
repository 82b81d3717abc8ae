package standin;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the app's backend: its data files, stubs/server/data/*.json (on the classpath under
 * standin/).
 */
public final class Data {

    public static final Gson GSON = new Gson();

    private Data() {
    }

    public static JsonElement json(String file) {
        InputStream in = Data.class.getClassLoader().getResourceAsStream("standin/" + file);
        try {
            if (in == null) {
                File f = new File("stubs/server/data", file);
                if (!f.isFile()) {
                    throw new IllegalArgumentException("no data file " + file);
                }
                in = new FileInputStream(f);
            }
            Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
            try {
                return new JsonParser().parse(reader);
            } finally {
                reader.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("cannot read data file " + file, e);
        }
    }

    public static JsonArray array(String file) {
        return json(file).getAsJsonArray();
    }

    public static JsonObject object(String file) {
        return json(file).getAsJsonObject();
    }

    /** The file read into a type, e.g. new TypeToken&lt;List&lt;Line&gt;&gt;(){}.getType(). */
    public static <T> T read(String file, Type type) {
        return GSON.fromJson(json(file), type);
    }
}
