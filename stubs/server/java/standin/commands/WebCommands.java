package standin.commands;

import com.google.gson.JsonObject;

import standin.CommandFamily;
import standin.Refusal;
import standin.Registry;
import standin.Request;
import standin.State;

/**
 * Stand-in for the app's web side: behaviour reports (ccs/dataCenter), H5 pages, deep-link and
 * QR commands, shake, invite and the push feedback services.
 */
public final class WebCommands implements CommandFamily {

    @Override
    public void register(Registry r) {
        r.on("dataCenter", this::dataCenter);
    }

    /** One behaviour report: kept in the table "behavior" with its page and device. */
    private Object dataCenter(Request q) throws Refusal {
        String pageId = q.required("pageId");
        JsonObject record = q.params().deepCopy();
        record.remove("extParams");
        record.addProperty("pageId", pageId);
        State.table("behavior").put(State.nextId("B"), record);
        JsonObject detail = new JsonObject();
        detail.addProperty("records", State.table("behavior").size());
        return detail;
    }
}
